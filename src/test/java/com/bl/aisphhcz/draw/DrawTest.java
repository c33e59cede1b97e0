/*
 * Drives the AI drawing tab under Robolectric. Each test logs a new user in through
 * DrawApp.openMain, taps into the drawing area and steps from screen to screen with
 * DrawApp.follow. It then checks what the screens show, the toasts and dialogs, the saved files,
 * and BackendServer's points and uploaded files. find, openExample, openCreate, openYearEnd,
 * styleGrid and pickAndSubmit are the shared steps the tests build on. BackendServer and the
 * manager singletons keep their state through a test, so points are set just before each submit.
 * Waits use StandIn.idleUntil or DrawApp.layoutUntil, which stop when the condition holds or time
 * runs out.
 */
package com.bl.aisphhcz.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.AIDrawActivity;
import com.bl.aisphhcz.aiui.activity.AIDrawCursesActivity;
import com.bl.aisphhcz.aiui.activity.AIDrawInfoActivity;
import com.bl.aisphhcz.aiui.activity.AIDrawSoleActivity;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.aiui.fragment.AIDrawListFragment;
import com.bl.aisphhcz.aiui.fragment.AiDrawFragment;
import com.bl.aisphhcz.aiui.fragment.AiDrawImageToImageFragment;
import com.bl.aisphhcz.aiui.fragment.AiDrawTextToImageFragment;
import com.bl.aisphhcz.aiui.fragment.AiDrawTextToImageYearEndFragment;
import com.bl.aisphhcz.utils.CommonConfig;
import com.dmcbig.mediapicker.entity.Media;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import standin.BackendServer;

/** AI drawing (tab 3): examples (E1), text to image (E2), image to image (E3). */
@RunWith(RobolectricTestRunner.class)
public class DrawTest {

    /**
     * Logs in a new user, VIP or not as the flag says, and taps the drawing tab's bottom entry.
     * The tab's fragment may still be attaching when this returns, so callers wait for it before
     * using it.
     */
    private static MainActivity drawTab(boolean vip) {
        MainActivity main = DrawApp.openMain(vip);
        main.findViewById(R.id.ai_painting_ll).performClick();
        return main;
    }

    /**
     * Searches two levels: each top-level fragment, then that fragment's children, and returns the
     * first match in that order. AiDrawFragment is found at the top level and AIDrawListFragment
     * inside it. Deeper levels are not searched.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(c)) {
                    return type.cast(c);
                }
            }
        }
        // No fragment of the type at either level fails the test, and the message names the type's
        // simple name.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static AIDrawInfoActivity openExample(MainActivity main) {
        // Lays the screen out and lets looper time pass until the drawing fragment holds its
        // example list as a child. Only then can find below reach the list.
        DrawApp.layoutUntil(main, () -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AiDrawFragment
                && f.getChildFragmentManager().getFragments().stream().anyMatch(c -> c instanceof AIDrawListFragment)));
        AIDrawListFragment list = find(main, AIDrawListFragment.class);
        // firstItem waits until the RecyclerView has a laid-out child, so the click lands on a
        // bound row and not on an empty list.
        DrawApp.firstItem(main, list.requireView().findViewById(R.id.ai_draw_rv)).performClick();
        return DrawApp.follow(main, AIDrawInfoActivity.class);
    }

    @Test
    public void anExampleShowsItsPromptToCopy() {
        // A non-VIP user opens the first example, checks its prompt, copies it, then tries to
        // download it.
        AIDrawInfoActivity info = openExample(drawTab(false));
        String prompt = ((TextView) info.findViewById(R.id.call_word_tv)).getText().toString();
        // The prompt is also the assertion message, so a failure shows the text that was there
        // instead.
        assertTrue(prompt, prompt.startsWith("示例画作"));
        info.findViewById(R.id.copy_gv).performClick();
        // the first use of the clipboard asks for consent
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        ClipboardManager clip = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the platform clipboard back: its first item must equal the shown prompt exactly.
        assertEquals(prompt, clip.getPrimaryClip().getItemAt(0).getText().toString());

        info.findViewById(R.id.download_gv).performClick();
        // DrawApp.toast idles the main looper first, so the toast posted by the download click is
        // the latest one. A non-VIP is refused with the membership toast.
        assertEquals("请开通会员", DrawApp.toast());
    }

    @Test
    public void aVipDownloadsTheExampleImage() {
        // Logged in with the VIP flag, the same example's download saves a file instead of showing
        // the membership toast.
        download(openExample(drawTab(true)));
    }

    /**
     * Taps download and expects exactly one file in the works folder, so this relies on that
     * folder being empty at the start of each test.
     */
    private static void download(AIDrawInfoActivity info) {
        info.findViewById(R.id.download_gv).performClick();
        // Polls the works folder until it holds any file, or until the ten-second limit of
        // DrawApp.layoutUntil has passed.
        DrawApp.layoutUntil(info, () -> new File(CommonConfig.getWorksPath()).list().length > 0);
        File[] saved = new File(CommonConfig.getWorksPath()).listFiles();
        // The latest toast goes into the message, so a save that never happened shows what the app
        // said instead.
        assertEquals("saved (" + DrawApp.toast() + ")", 1, saved.length);
        // The one file must be a PNG by its name and must not be empty.
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
    }

    /** The result screen shows the drawing the stand-in made (512 by 512). */
    private static void showsTheDrawing(AIDrawInfoActivity info) {
        android.widget.ImageView image = info.findViewById(R.id.imageView);
        // The drawable may still be a placeholder while the picture loads, so this waits for a
        // width of 512. The assert then makes a timeout fail here.
        DrawApp.layoutUntil(info, () -> image.getDrawable().getIntrinsicWidth() == 512);
        assertEquals(512, image.getDrawable().getIntrinsicWidth());
    }

    /**
     * Logs in a user who is not a VIP, waits for AiDrawFragment to attach, taps its create entry
     * and follows to AIDrawActivity. That screen holds both the text page and the image page.
     */
    private static AIDrawActivity openCreate() {
        MainActivity main = drawTab(false);
        StandIn.idleUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AiDrawFragment));
        find(main, AiDrawFragment.class).requireView().findViewById(R.id.rl_draw).performClick();
        return DrawApp.follow(main, AIDrawActivity.class);
    }

    @Test
    public void textToImage() {
        AIDrawActivity draw = openCreate();
        AiDrawTextToImageFragment text = find(draw, AiDrawTextToImageFragment.class);
        // Waits until the style grid has an adapter, the sign that the styles have loaded, before
        // the form is filled in.
        StandIn.idleUntil(() -> styleGrid(text) != null);
        ((EditText) text.requireView().findViewById(R.id.input_et)).setText("月光下的小猫");
        // Picks the first picture scale. firstItem lays the list out first so there is a row to
        // click.
        DrawApp.firstItem(draw, text.requireView().findViewById(R.id.picture_scale_rv)).performClick();
        // Sets the points just before the submit. Starting from 3, one drawing should leave 2.
        BackendServer.setPoints(3);
        text.requireView().findViewById(R.id.gv_submit).performClick();
        AIDrawInfoActivity info = DrawApp.follow(draw, AIDrawInfoActivity.class);
        assertEquals("月光下的小猫", ((TextView) info.findViewById(R.id.call_word_tv)).getText().toString());
        // Compares the remaining points as a double within 0.001: 3 minus the single point spent
        // gives 2.0.
        assertEquals(2.0, BackendServer.getPoints(), 0.001);
        // The result screen must show both the typed prompt and the generated drawing.
        showsTheDrawing(info);
    }

    @Test
    public void theDescriptionGeneratorFillsThePrompt() {
        // Picks a term in the description screen and checks that the prompt on the text page is
        // filled with the chosen words.
        AIDrawActivity draw = openCreate();
        AiDrawTextToImageFragment text = find(draw, AiDrawTextToImageFragment.class);
        draw.findViewById(R.id.m_decs_tv).performClick();
        AIDrawCursesActivity curses = DrawApp.follow(draw, AIDrawCursesActivity.class);
        android.view.View section = DrawApp.firstItem(curses, curses.findViewById(R.id.right_rv));
        // Each section row holds its own child list of terms. firstItem on that nested list waits
        // until its terms are laid out, then its first term is clicked.
        DrawApp.firstItem(curses, section.findViewById(R.id.child_rv)).performClick();
        curses.findViewById(R.id.save_tv).performClick();
        // Saving finishes the description screen, so it has set its result by now.
        assertTrue(curses.isFinishing());
        // Hands the result intent set by the description screen to the draw screen through
        // receiveResult, as Android does when that screen returns. The text page reads the terms
        // from this result.
        org.robolectric.Shadows.shadowOf(draw).receiveResult(new Intent(draw, AIDrawCursesActivity.class), AIDrawCursesActivity.OK_RESULT,
                org.robolectric.Shadows.shadowOf(curses).getResultIntent());
        // The text page's input now holds the chosen words.
        assertEquals("少女，长发", ((EditText) text.requireView().findViewById(R.id.input_et)).getText().toString());
    }

    /** The stand-in's "场景" category opens with a section that has no terms. */
    @Test
    public void theDescriptionGeneratorTakesASectionWithoutTerms() {
        // Opens the description screen and picks a category whose section has no terms, then
        // checks that saving still works.
        AIDrawActivity draw = openCreate();
        draw.findViewById(R.id.m_decs_tv).performClick();
        AIDrawCursesActivity curses = DrawApp.follow(draw, AIDrawCursesActivity.class);
        // Waits for the category list to be laid out before reaching into its rows.
        DrawApp.firstItem(curses, curses.findViewById(R.id.left_rv));
        ((androidx.recyclerview.widget.RecyclerView) curses.findViewById(R.id.left_rv)).getChildAt(1).performClick();
        curses.findViewById(R.id.save_tv).performClick(); // 随机
        curses.findViewById(R.id.save_tv).performClick(); // 确定
        // Even with no terms in the section, the two taps finish the screen with OK_RESULT and do
        // not stop it.
        assertTrue(curses.isFinishing());
        assertEquals(AIDrawCursesActivity.OK_RESULT, org.robolectric.Shadows.shadowOf(curses).getResultCode());
    }

    @Test
    public void textToImageNeedsADescriptionAndPoints() {
        // Two refusals on the text page: an empty description, then a filled one from a new user
        // who has no points.
        AIDrawActivity draw = openCreate();
        AiDrawTextToImageFragment text = find(draw, AiDrawTextToImageFragment.class);
        // The empty submit comes first, before the styles or any scale are set, so it is refused
        // for the missing text alone.
        text.requireView().findViewById(R.id.gv_submit).performClick();
        assertEquals("请输入具体描述", DrawApp.toast());

        // Fills the form only after the empty case, so the second submit gets as far as the points
        // check.
        StandIn.idleUntil(() -> styleGrid(text) != null);
        ((EditText) text.requireView().findViewById(R.id.input_et)).setText("月光下的小猫");
        DrawApp.firstItem(draw, text.requireView().findViewById(R.id.picture_scale_rv)).performClick();
        text.requireView().findViewById(R.id.gv_submit).performClick();
        // The refusal dialog can come after a network answer, so layout runs until a showing
        // dialog holds that text. The next assert fails if the wait timed out.
        DrawApp.layoutUntil(draw, () -> DrawApp.dialogSays("体验积分已用完，开通会员立即解锁"));
        assertTrue("a new user has no points", DrawApp.dialogSays("体验积分已用完，开通会员立即解锁"));
        // hasNext idles the looper first, so a screen start posted by the submit would still be
        // seen. There must be none.
        assertFalse(DrawApp.hasNext(draw));
    }

    @Test
    public void imageToImage() throws Exception {
        AIDrawActivity draw = openCreate();
        // Picks a photo, types a prompt and submits on the image page, then checks the result and
        // the upload.
        AiDrawImageToImageFragment image = find(draw, AiDrawImageToImageFragment.class);
        StandIn.idleUntil(() -> styleGrid(image) != null);
        pickAndSubmit(draw, image);
        AIDrawInfoActivity info = DrawApp.follow(draw, AIDrawInfoActivity.class);
        assertEquals("油画风格", ((TextView) info.findViewById(R.id.call_word_tv)).getText().toString());
        showsTheDrawing(info);
        // The photo's upload shows up as a BackendServer file whose key contains AIDraw.
        assertTrue("the photo was uploaded", BackendServer.state().files.keySet().stream().anyMatch(k -> k.contains("AIDraw")));
    }

    /** The drawing page's style grid, once its styles are in. */
    private static androidx.recyclerview.widget.RecyclerView.Adapter<?> styleGrid(androidx.fragment.app.Fragment page) {
        // Returns null until the page's style_rv gets an adapter, which is what callers poll for.
        // requireView throws if the page has no view yet.
        return ((androidx.recyclerview.widget.RecyclerView) page.requireView().findViewById(R.id.style_rv)).getAdapter();
    }

    private static void pickAndSubmit(AIDrawActivity draw, AiDrawImageToImageFragment image) throws Exception {
        // Writes a 64 by 48 blank ARGB PNG into the cache folder to act as the picked photo.
        File photo = new File(draw.getCacheDir(), "cat.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Media> picked = new ArrayList<>();
        picked.add(new Media(photo.getAbsolutePath()));
        // Calls the fragment's onActivityResult directly with request code 900, RESULT_OK and a
        // one-item Media list under select_result, as if the media picker had answered.
        image.onActivityResult(900, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("select_result", picked));
        ((EditText) image.requireView().findViewById(R.id.input_et)).setText("油画风格");
        // Three points are enough to pass the points check on submit.
        BackendServer.setPoints(3);
        image.requireView().findViewById(R.id.gv_submit).performClick();
    }

    /** The style list could not be had (no network as the screen opened): generating says so and sends nothing. */
    @Test
    public void imageToImageWithoutStyles() throws Exception {
        // The style data is gone and the network is off while the draw screen opens, so it cannot
        // load styles. The network is then back for the submit, which must still be refused.
        MainActivity main = drawTab(false);
        StandIn.idleUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AiDrawFragment));
        // Nulls the cached style data in DataManager by reflection, so the draw screen cannot take
        // the styles from memory.
        org.robolectric.util.ReflectionHelpers.setField(com.bl.aisphhcz.manager.DataManager.getInstance(), "mAICopyWritingStyleScaleExample", null);
        android.net.ConnectivityManager net = (android.net.ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = net.getActiveNetworkInfo();
        // Keeps the active network, then sets none, so the style request fails while the screen
        // starts. The saved network is restored right after the screen opens.
        org.robolectric.Shadows.shadowOf(net).setActiveNetworkInfo(null);
        find(main, AiDrawFragment.class).requireView().findViewById(R.id.rl_draw).performClick();
        AIDrawActivity draw = DrawApp.follow(main, AIDrawActivity.class);
        org.robolectric.Shadows.shadowOf(net).setActiveNetworkInfo(online);
        pickAndSubmit(draw, find(draw, AiDrawImageToImageFragment.class));
        assertEquals("风格加载失败，请稍后重试", DrawApp.toast());
        // The condition is never true, so this always runs until layoutUntil's ten-second limit,
        // with looper time and real sleeps between checks.
        DrawApp.layoutUntil(draw, () -> false); // an upload, if one started, has time to finish
        assertFalse(BackendServer.state().files.keySet().stream().anyMatch(k -> k.contains("AIDraw")));
    }
    /** The page is dropped and shown again (the pager adapter adds the same fragment back): the style grid is as before. */
    @Test
    public void imageToImageShownAgainKeepsItsStyles() {
        // Removes the image page and adds the same instance back into its old container, which
        // builds its view anew. The style count must match the count from before.
        AIDrawActivity draw = openCreate();
        AiDrawImageToImageFragment image = find(draw, AiDrawImageToImageFragment.class);
        StandIn.idleUntil(() -> styleGrid(image) != null);
        int shown = styleGrid(image).getItemCount();
        // The container id is read from the parent of the page's view, so the add goes back into
        // the same place.
        int page = ((android.view.View) image.requireView().getParent()).getId();
        // commitNow runs each transaction at once, so the view is gone before the same fragment is
        // added again.
        draw.getSupportFragmentManager().beginTransaction().remove(image).commitNow();
        draw.getSupportFragmentManager().beginTransaction().add(page, image).commitNow();
        StandIn.idleUntil(() -> styleGrid(image) != null);
        assertEquals(shown, styleGrid(image).getItemCount());
    }

    /** The user leaves while the photo is still uploading: its answer, coming later, finds no screen and is dropped. */
    @Test
    public void leavingImageToImageWhileItUploads() throws Exception {
        // Leaves the draw screen while its photo upload is still running, then checks that nothing
        // opens from it afterwards.
        AIDrawActivity draw = openCreate();
        AiDrawImageToImageFragment image = find(draw, AiDrawImageToImageFragment.class);
        StandIn.idleUntil(() -> styleGrid(image) != null);
        pickAndSubmit(draw, image);
        // Pauses, stops and destroys the draw screen through the controller that DrawApp.follow
        // recorded.
        DrawApp.leave(draw);
        // Waits until BackendServer holds the AIDraw upload.
        StandIn.idleUntil(() -> BackendServer.state().files.keySet().stream().anyMatch(k -> k.contains("AIDraw")));
        // Then lets about three more seconds of real time pass with the looper idled, so the
        // upload's answer reaches the destroyed screen.
        long until = System.currentTimeMillis() + 3000;
        StandIn.idleUntil(() -> System.currentTimeMillis() > until); // the upload's answer arrives
        // No result screen may be started from the destroyed screen.
        assertFalse(DrawApp.hasNext(draw));
    }

    /** The year-end topic (a screen Android starts from its manifest entry), its "新年壁纸" entry. */
    private static AIDrawSoleActivity openYearEnd(boolean vip) {
        // Logs in first to set up the session and the VIP flag, then builds the topic screen
        // directly, not from the main screen.
        DrawApp.openMain(vip);
        com.bl.aisphhcz.aiui.activity.year.YearEndTopicActivity topic = org.robolectric.Robolectric.buildActivity(
                com.bl.aisphhcz.aiui.activity.year.YearEndTopicActivity.class).setup().get();
        topic.findViewById(R.id.year_end_xnbz).performClick();
        AIDrawSoleActivity sole = DrawApp.follow(topic, AIDrawSoleActivity.class);
        // find can return the year-end fragment before it has a view, so this waits until getView
        // is non-null.
        DrawApp.layoutUntil(sole, () -> find(sole, AiDrawTextToImageYearEndFragment.class).getView() != null);
        return sole;
    }

    @Test
    public void yearEndWallpaper() {
        AIDrawSoleActivity sole = openYearEnd(true);
        AiDrawTextToImageYearEndFragment year = find(sole, AiDrawTextToImageYearEndFragment.class);
        androidx.recyclerview.widget.RecyclerView styles = year.requireView().findViewById(R.id.style_rv);
        // Waits for a laid-out style row, then checks that there are at least two.
        DrawApp.firstItem(sole, styles);
        assertTrue("the styles are shown", styles.getChildCount() > 1);
        // The second style is chosen, and the label under the input must show its name.
        styles.getChildAt(1).performClick();
        assertEquals("写实", ((TextView) year.requireView().findViewById(R.id.style_tv2)).getText().toString());
        ((EditText) year.requireView().findViewById(R.id.input_et)).setText("蛇年大吉壁纸");
        // One point is given before the submit.
        BackendServer.setPoints(1);
        year.requireView().findViewById(R.id.submit_gv).performClick();
        AIDrawInfoActivity info = DrawApp.follow(sole, AIDrawInfoActivity.class);
        assertEquals("蛇年大吉壁纸", ((TextView) info.findViewById(R.id.call_word_tv)).getText().toString());
        showsTheDrawing(info);
        // The result then downloads as an example does, because this user is a VIP.
        download(info);
    }

    @Test
    public void yearEndWallpaperNeedsVipOrPoints() {
        // A user who is not a VIP and has no points set is refused with a toast when submitting.
        AIDrawSoleActivity sole = openYearEnd(false);
        AiDrawTextToImageYearEndFragment year = find(sole, AiDrawTextToImageYearEndFragment.class);
        ((EditText) year.requireView().findViewById(R.id.input_et)).setText("蛇年大吉壁纸");
        year.requireView().findViewById(R.id.submit_gv).performClick();
        assertEquals("请开通会员再使用", DrawApp.toast());
    }
}
