/*
 * Checks the save step of the text-to-pictures screen. typed enters the text through the editor
 * screen it starts and hands the editor's result back by hand. Tapping save then either opens the
 * VIP centre for a non-VIP user or writes the pages to the gallery for a VIP. The VIP test reads
 * the first saved page back from the media store and decodes it to check its colours.
 */
package com.bl.aisphhcz.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.EditText;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.mine.VipCenterActivity2;
import com.bl.aisphhcz.aiui.activity.tools.EditeTextActivity;
import com.bl.aisphhcz.aiui.activity.tools.GraphicPictureActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** B9 text to picture pages: saving them to the gallery is a VIP job. */
@RunWith(RobolectricTestRunner.class)
public class PicturePagesTest {

    /**
     * Opens the picture screen, taps add-text, types into the editor it starts, asserts the editor
     * answered RESULT_OK and forwards that result to the screen.
     */
    private static GraphicPictureActivity typed(String text) {
        GraphicPictureActivity screen = VideoToolsTest.open(GraphicPictureActivity.class);
        screen.findViewById(R.id.add_text_ll).performClick();
        Intent edit = ToolScreens.awaitStarted(screen, EditeTextActivity.class);
        EditeTextActivity editor = Robolectric.buildActivity(EditeTextActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.input_et)).setText(text);
        editor.findViewById(R.id.submit_tv).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        return screen;
    }

    @Test
    public void aNonVipIsSentToTheVipCentre() {
        ToolScreens.startAsNewUser();
        GraphicPictureActivity screen = typed("春天来了，花开了。");
        screen.findViewById(R.id.m_right_tv2).performClick();
        ToolScreens.awaitStarted(screen, VipCenterActivity2.class);
        assertTrue(ToolScreens.gallery().isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the saved pages are drawn for real
    public void aVipSavesThePagesToTheGallery() throws Exception {
        ToolScreens.startAsNewUser(true);
        GraphicPictureActivity screen = typed("春天来了，花开了。小河的水哗哗地流。");
        screen.findViewById(R.id.m_right_tv2).performClick();
        StandIn.idleUntil(() -> "保存成功，请到相册查看".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("保存成功，请到相册查看", ShadowToast.getTextOfLatestToast());
        assertFalse(ToolScreens.gallery().isEmpty());
        // the default page: its text, dark on a light ground
        byte[] jpg = ToolScreens.galleryFile(0);
        Bitmap page = BitmapFactory.decodeByteArray(jpg, 0, jpg.length);
        int[] px = new int[page.getWidth() * page.getHeight()];
        page.getPixels(px, 0, page.getWidth(), 0, 0, page.getWidth(), page.getHeight());
        // The last pixel is the bottom-right corner, taken as ground; only the red channel is
        // tested, above 200 for light, and any pixel under 100 counts as text.
        assertTrue("a light ground", Color.red(px[px.length - 1]) > 200);
        assertTrue("dark text", Arrays.stream(px).anyMatch(p -> Color.red(p) < 100));
    }
}
