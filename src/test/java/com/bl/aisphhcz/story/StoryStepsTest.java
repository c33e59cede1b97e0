package com.bl.aisphhcz.story;

import static com.bl.aisphhcz.story.StoryVideoTest.appStart;
import static com.bl.aisphhcz.story.StoryVideoTest.next;
import static com.bl.aisphhcz.story.StoryVideoTest.open;
import static com.bl.aisphhcz.story.StoryVideoTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.SelectDubbingActivity;
import com.bl.aisphhcz.aiui.activity.tools.CartoonTweetActivity;
import com.bl.aisphhcz.aiui.fragment.AnchorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The steps the story-video jobs share: here the voice. */
@RunWith(RobolectricTestRunner.class)
public class StoryStepsTest {

    @Test
    public void aVoicePickedFromTheListIsShownOnTheCreationScreen() {
        appStart(5);
        CartoonTweetActivity cartoon = open(CartoonTweetActivity.class, null);
        cartoon.findViewById(R.id.select_dubbing_ll).performClick();
        SelectDubbingActivity dubbing = open(SelectDubbingActivity.class, next(cartoon, SelectDubbingActivity.class));
        StandIn.idleUntil(() -> page(dubbing, "-1") != null && page(dubbing, "-1").getView() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the list's pull-to-refresh runs
        TextView name = row(page(dubbing, "-1").getView().findViewById(R.id.recycler_view), 1).findViewById(R.id.tv_name);
        String voice = name.getText().toString();
        row(page(dubbing, "-1").getView().findViewById(R.id.recycler_view), 1).findViewById(R.id.tv_use).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the voice screen closes", dubbing.isFinishing());
        assertEquals(voice, ((TextView) cartoon.findViewById(R.id.dubbing_tv)).getText().toString());
    }

    static Fragment page(SelectDubbingActivity dubbing, String type) {
        for (Fragment f : dubbing.getSupportFragmentManager().getFragments()) {
            if (f instanceof AnchorFragment && type.equals(f.getArguments().getString("type"))) {
                return f;
            }
        }
        return null;
    }
}
