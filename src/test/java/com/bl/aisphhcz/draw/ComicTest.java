/*
 * Robolectric tests for the AI comic flows reached from the main screen's comic tab: browsing a
 * sample and reusing it, writing a script and creating a task, refusing an empty script or a user
 * without points, streaming an AI script from a theme, and importing a script from text and Word
 * documents. Each test opens the main screen with DrawApp.openMain, finds the tab's fragments with
 * child, and moves from screen to screen with DrawApp.follow. Robolectric does not carry results
 * between activities that were built separately, so the tests hand each one back with
 * receiveResult. BackendServer holds the points and records the tasks.
 */
package com.bl.aisphhcz.draw;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.aiui.activity.tools.WorkActivity;
import com.bl.aisphhcz.aiui.aicomic.activity.AiComicCreateActivity;
import com.bl.aisphhcz.aiui.aicomic.activity.AiComicDetailActivity;
import com.bl.aisphhcz.aiui.aicomic.activity.AiComicStyleMoreActivity;
import com.bl.aisphhcz.aiui.aicomic.activity.AiScriptCreationActivity;
import com.bl.aisphhcz.aiui.activity.main.GalleryFilmConfirmationActivity;
import com.bl.aisphhcz.widget.StreamEditText;
import com.bl.aisphhcz.aiui.aicomic.fragment.AiComicFragment;
import com.bl.aisphhcz.aiui.aicomic.fragment.ComicListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendServer;

/** AI comic dramas (F1 browse, F2 create) from the start tab. */
@RunWith(RobolectricTestRunner.class)
public class ComicTest {

    /**
     * Looks for AiComicFragment among the top-level fragments, then among its children for the
     * wanted type. When no child matches, it returns the tab fragment itself, which is how callers
     * asking for AiComicFragment.class get the tab.
     */
    private static Fragment child(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AiComicFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(c)) {
                        return c;
                    }
                }
                return f;
            }
        }
        // Only reached when the comic tab is not attached at all.
        throw new AssertionError("no comic tab");
    }

    @Test
    public void browseAnExampleAndMakeTheSame() {
        MainActivity main = DrawApp.openMain();
        // child returns the tab fragment until the list child is attached, so the loop waits for a
        // real ComicListFragment.
        DrawApp.layoutUntil(main, () -> child(main, ComicListFragment.class) instanceof ComicListFragment);
        Fragment list = child(main, ComicListFragment.class);
        // firstItem waits until the list has laid out rows before the first row is clicked.
        DrawApp.firstItem(main, list.requireView().findViewById(R.id.rv_comics)).performClick();
        AiComicDetailActivity detail = DrawApp.follow(main, AiComicDetailActivity.class);
        assertEquals("漫剧1-1", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer player = detail.findViewById(R.id.video_player);
        // the sample's clip is being opened (a phone's player would then play it)
        assertEquals(com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer.CURRENT_STATE_PREPAREING, player.getCurrentState());

        // "Make the same" opens the create screen with the sample's title already in the script
        // field, as the assert below checks.
        detail.findViewById(R.id.btn_make_same).performClick();
        AiComicCreateActivity create = DrawApp.follow(detail, AiComicCreateActivity.class);
        assertEquals("漫剧1-1", ((EditText) create.findViewById(R.id.et_script)).getText().toString());
    }

    @Test
    public void writeAScriptAndCreateTheDrama() {
        MainActivity main = DrawApp.openMain();
        child(main, AiComicFragment.class).requireView().findViewById(R.id.iv_create_banner).performClick();
        AiComicCreateActivity create = DrawApp.follow(main, AiComicCreateActivity.class);
        ((EditText) create.findViewById(R.id.et_script)).setText("少年拔剑，月下斩妖。");
        // The style grid opens on its own screen, and picking an entry finishes that screen.
        create.findViewById(R.id.ll_more).performClick();
        AiComicStyleMoreActivity more = DrawApp.follow(create, AiComicStyleMoreActivity.class);
        DrawApp.firstItem(more, more.findViewById(R.id.rv_style_grid)).performClick();
        assertTrue(more.isFinishing());
        // The chosen style is handed back to the create screen by hand, using the result intent
        // the style screen set.
        org.robolectric.Shadows.shadowOf(create).receiveResult(new android.content.Intent(create, AiComicStyleMoreActivity.class),
                android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(more).getResultIntent());
        // Gives the user points, because with none the create request is refused (see
        // anEmptyScriptOrNoPointsIsRefused).
        BackendServer.setPoints(5);
        create.findViewById(R.id.ll_generate).performClick();
        // The task is posted asynchronously, so wait until BackendServer has recorded one.
        StandIn.idleUntil(() -> !BackendServer.state().tasks.isEmpty());
        assertEquals(1, BackendServer.state().tasks.size());
        // The task BackendServer recorded carries the script text entered above.
        assertTrue(BackendServer.state().tasks.get(0).toString().contains("少年拔剑"));
        // The returned screen is not used; follow's own assertions check that WorkActivity is the
        // one started.
        DrawApp.follow(create, WorkActivity.class);
    }

    @Test
    public void anEmptyScriptOrNoPointsIsRefused() {
        MainActivity main = DrawApp.openMain();
        child(main, AiComicFragment.class).requireView().findViewById(R.id.iv_create_banner).performClick();
        AiComicCreateActivity create = DrawApp.follow(main, AiComicCreateActivity.class);
        // With an empty script, a toast refuses the request before anything else happens.
        create.findViewById(R.id.ll_generate).performClick();
        assertEquals(create.getString(R.string.ai_comic_create_script_empty), DrawApp.toast());

        ((EditText) create.findViewById(R.id.et_script)).setText("少年拔剑，月下斩妖。");
        create.findViewById(R.id.ll_generate).performClick();
        // The refusal dialog appears after asynchronous work, so the screen is laid out and the
        // looper advanced until it shows.
        DrawApp.layoutUntil(create, () -> DrawApp.dialogSays("体验积分已用完，开通会员立即解锁"));
        assertTrue(DrawApp.dialogSays("体验积分已用完，开通会员立即解锁"));
        assertTrue("a new user has no points: nothing is made", BackendServer.state().tasks.isEmpty());
        // hasNext runs the pending looper work first, so a start posted late would still be seen.
        assertFalse(DrawApp.hasNext(create));
    }
    @Test
    public void anAiScriptIsStreamedFromTheThemeAndUsed() {
        MainActivity main = DrawApp.openMain();
        child(main, AiComicFragment.class).requireView().findViewById(R.id.iv_create_banner).performClick();
        AiComicCreateActivity create = DrawApp.follow(main, AiComicCreateActivity.class);
        create.findViewById(R.id.tv_ai_create).performClick();
        AiScriptCreationActivity form = DrawApp.follow(create, AiScriptCreationActivity.class);
        form.findViewById(R.id.btn_generate).performClick();
        // Without a theme, the form only shows a toast and opens nothing.
        assertEquals(form.getString(R.string.ai_script_theme_required), DrawApp.toast());
        assertFalse(DrawApp.hasNext(form));
        ((EditText) form.findViewById(R.id.et_theme)).setText("雨夜书生");
        form.findViewById(R.id.btn_generate).performClick();
        GalleryFilmConfirmationActivity confirm = DrawApp.follow(form, GalleryFilmConfirmationActivity.class);
        StreamEditText text = confirm.findViewById(R.id.et);
        // The text arrives as a stream. The wait lasts until the result text is there and
        // StreamEditText reports that it is neither typing nor sending, so the full text is
        // compared.
        DrawApp.layoutUntil(confirm, () -> text.getText().toString().contains("word：") && !text.isTyping() && !text.isSend());
        String shown = text.getText().toString();
        // The finished text includes the theme that was entered.
        assertTrue(shown, shown.contains("theme：雨夜书生") && shown.contains("word：500"));

        confirm.findViewById(R.id.tv_apply).performClick();
        // Applying finishes the confirmation screen with a result.
        assertTrue(confirm.isFinishing());
        // That result is passed back to the theme form, which finishes in turn and passes it on to
        // the create screen.
        shadowOf(form).receiveResult(new Intent(form, GalleryFilmConfirmationActivity.class), Activity.RESULT_OK, shadowOf(confirm).getResultIntent());
        assertTrue(form.isFinishing());
        shadowOf(create).receiveResult(new Intent(create, AiScriptCreationActivity.class), Activity.RESULT_OK, shadowOf(form).getResultIntent());
        // The script field ends up holding exactly the streamed text.
        assertEquals(shown, ((EditText) create.findViewById(R.id.et_script)).getText().toString());
    }

    /** The document picker's side: documents named by the last part of their address. */
    public static class Docs extends android.content.ContentProvider {

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{android.provider.OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "text/plain";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // Writes change nothing: insert gives null, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void importAScriptFromADocument() throws Exception {
        MainActivity main = DrawApp.openMain();
        child(main, AiComicFragment.class).requireView().findViewById(R.id.iv_create_banner).performClick();
        AiComicCreateActivity create = DrawApp.follow(main, AiComicCreateActivity.class);
        org.robolectric.Robolectric.setupContentProvider(Docs.class, "docs.test");
        create.findViewById(R.id.tv_import_doc).performClick();
        // The first pick is a .pdf, delivered against the intent the import button started; no
        // content is registered for it.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://docs.test/故事.pdf")));
        // The .pdf is refused by its name alone, with the type-error toast.
        assertEquals(create.getString(R.string.ai_comic_create_import_type_error), DrawApp.toast());
        assertEquals("第一幕：雨夜，书生推门而入。", pick(create, "故事.txt", "第一幕：雨夜，书生推门而入。".getBytes(UTF_8)));

        // Word documents give their text: a .docx made here, and a .doc a word processor saved
        java.io.ByteArrayOutputStream docx = new java.io.ByteArrayOutputStream();
        // A minimal .docx: a zip holding only word/document.xml, with the text split over two w:t
        // runs that the import has to join.
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(docx)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("word/document.xml"));
            zip.write(("<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>"
                    + "<w:p><w:r><w:t>第二幕：天明，</w:t></w:r><w:r><w:t>书生离去。</w:t></w:r></w:p></w:body></w:document>").getBytes(UTF_8));
        }
        assertEquals("第二幕：天明，书生离去。", pick(create, "故事.docx", docx.toByteArray()));
        // story.doc is read from the test classpath next to this class, because
        // getResourceAsStream resolves a relative name in the class's package.
        assertEquals("第三幕：书生赴考。", pick(create, "故事.doc", getClass().getResourceAsStream("story.doc").readAllBytes()));
    }

    /** Picks the document in the picker the import opens; the script once it changes. */
    private static String pick(AiComicCreateActivity create, String name, byte[] content) {
        // Each call registers content under its own name, so the picker's result points at bytes
        // the resolver can open.
        android.net.Uri doc = android.net.Uri.parse("content://docs.test/" + name);
        shadowOf(create.getContentResolver()).registerInputStream(doc, new java.io.ByteArrayInputStream(content));
        create.findViewById(R.id.tv_import_doc).performClick();
        Intent picker = shadowOf(create).getNextStartedActivity();
        // The import has to start the system picker with ACTION_OPEN_DOCUMENT.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        EditText script = create.findViewById(R.id.et_script);
        // The text from before is kept, so the wait below can tell when the import has replaced
        // it.
        String before = script.getText().toString();
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(doc));
        // If the imported text equalled the old text, this would run to layoutUntil's 10 s limit
        // and return it unchanged, so each call uses a different text.
        DrawApp.layoutUntil(create, () -> !before.contentEquals(script.getText()));
        return script.getText().toString();
    }
}
