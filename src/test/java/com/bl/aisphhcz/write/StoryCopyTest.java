/*
 * Robolectric tests of the story path. A genre tapped in AICopyWritingActivity opens the
 * AICopyGenerationUnifyActivity form. There a theme, and optionally a style, is entered, and
 * applying opens GalleryFilmConfirmationActivity, where the streamed text is awaited until it is
 * final. The tests copy that text through an agreement dialog, generate it again, or apply with no
 * theme.
 */
package com.bl.aisphhcz.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.aiui.activity.main.GalleryFilmConfirmationActivity;
import com.bl.aisphhcz.aiui.activity.tools.AICopyGenerationUnifyActivity;
import com.bl.aisphhcz.aiui.activity.tools.AICopyWritingActivity;
import com.bl.aisphhcz.widget.StreamEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** C4: a story by genre from the home tab, with its theme, style and length, streamed and copied whole. */
@RunWith(RobolectricTestRunner.class)
public class StoryCopyTest {

    @Test
    public void aGenreStoryIsStreamedFromTheThemeAndCopied() {
        MainActivity main = Flow.main();
        main.findViewById(R.id.m_home_ll).performClick();
        // The home tab is selected first, so that iv_create_story is the view that gets clicked.
        main.findViewById(R.id.iv_create_story).performClick();
        AICopyWritingActivity genres = Robolectric.buildActivity(AICopyWritingActivity.class, Flow.next(main)).setup().get();
        Flow.tap(genres.getWindow().getDecorView(), "江湖武侠");
        AICopyGenerationUnifyActivity form = Robolectric.buildActivity(AICopyGenerationUnifyActivity.class, Flow.next(genres)).setup().get();
        // 惊悚 is picked as the style and must come back in the text as style：惊悚.
        Flow.tap(form.getWindow().getDecorView(), "惊悚");
        ((EditText) form.findViewById(R.id.input_et)).setText("少年夜闯古寺");
        form.findViewById(R.id.tv_apply).performClick();
        Intent run = Flow.next(form);
        // The story run carries key 14038, the same key the title template run carries.
        assertEquals("14038", run.getStringExtra("key"));

        GalleryFilmConfirmationActivity confirm = Robolectric.buildActivity(GalleryFilmConfirmationActivity.class, run).setup().get();
        StreamEditText text = confirm.findViewById(R.id.et);
        // The wait needs the full-width colon of theme： and both typing and sending finished, so
        // that the text read next is final.
        Flow.until(() -> text.getText().toString().contains("theme：") && !text.isTyping() && !text.isSend());
        String shown = text.getText().toString();
        assertTrue(shown, shown.contains("theme：少年夜闯古寺") && shown.contains("style：惊悚"));
        confirm.findViewById(R.id.tv_apply).performClick();
        // Copying goes through a dialog; 同意 must be tapped before the clipboard is filled.
        Flow.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        ClipboardManager clip = (ClipboardManager) confirm.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the shown text, with nothing added or cut.
        assertEquals(shown, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Writing it again (refresh) streams the whole story once more, from its first chunk. */
    @Test
    public void aStoryWrittenAgainIsShownWhole() {
        MainActivity main = Flow.main();
        // Built straight from an intent here, not through the home tab.
        AICopyWritingActivity genres = Robolectric.buildActivity(AICopyWritingActivity.class, new Intent(main, AICopyWritingActivity.class)).setup().get();
        Flow.tap(genres.getWindow().getDecorView(), "江湖武侠");
        AICopyGenerationUnifyActivity form = Robolectric.buildActivity(AICopyGenerationUnifyActivity.class, Flow.next(genres)).setup().get();
        ((EditText) form.findViewById(R.id.input_et)).setText("少年夜闯古寺");
        form.findViewById(R.id.tv_apply).performClick();
        GalleryFilmConfirmationActivity confirm = Robolectric.buildActivity(GalleryFilmConfirmationActivity.class, Flow.next(form)).setup().get();
        StreamEditText text = confirm.findViewById(R.id.et);
        Flow.until(() -> text.getText().toString().contains("theme：") && !text.isTyping() && !text.isSend());
        String shown = text.getText().toString();
        // Refresh generates into the same view; an equal text afterwards shows the new stream
        // started from its first chunk and did not add to the old text.
        confirm.findViewById(R.id.refresh_ll).performClick();
        Flow.until(() -> text.getText().toString().contains("theme：") && !text.isTyping() && !text.isSend());
        assertEquals(shown, text.getText().toString());
    }

    @Test
    public void anEmptyThemeIsRefused() {
        MainActivity main = Flow.main();
        Intent open = new Intent(main, AICopyWritingActivity.class);
        AICopyWritingActivity genres = Robolectric.buildActivity(AICopyWritingActivity.class, open).setup().get();
        Flow.tap(genres.getWindow().getDecorView(), "民间故事");
        AICopyGenerationUnifyActivity form = Robolectric.buildActivity(AICopyGenerationUnifyActivity.class, Flow.next(genres)).setup().get();
        // No theme was typed, so applying must end in the 请输入具体内容 toast.
        form.findViewById(R.id.tv_apply).performClick();
        assertEquals("请输入具体内容", ShadowToast.getTextOfLatestToast());
    }
}
