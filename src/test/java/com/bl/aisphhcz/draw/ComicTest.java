package com.bl.aisphhcz.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import com.bl.aisphhcz.aiui.aicomic.fragment.AiComicFragment;
import com.bl.aisphhcz.aiui.aicomic.fragment.ComicListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendServer;

/** AI comic dramas (F1 browse, F2 create) from the start tab. */
@RunWith(RobolectricTestRunner.class)
public class ComicTest {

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
        throw new AssertionError("no comic tab");
    }

    @Test
    public void browseAnExampleAndMakeTheSame() {
        MainActivity main = DrawApp.openMain();
        DrawApp.layoutUntil(main, () -> child(main, ComicListFragment.class) instanceof ComicListFragment);
        Fragment list = child(main, ComicListFragment.class);
        DrawApp.firstItem(main, list.requireView().findViewById(R.id.rv_comics)).performClick();
        AiComicDetailActivity detail = DrawApp.follow(main, AiComicDetailActivity.class);
        assertEquals("漫剧1-1", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());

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
        create.findViewById(R.id.ll_more).performClick();
        AiComicStyleMoreActivity more = DrawApp.follow(create, AiComicStyleMoreActivity.class);
        DrawApp.firstItem(more, more.findViewById(R.id.rv_style_grid)).performClick();
        assertTrue(more.isFinishing());
        org.robolectric.Shadows.shadowOf(create).receiveResult(new android.content.Intent(create, AiComicStyleMoreActivity.class),
                android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(more).getResultIntent());
        BackendServer.setPoints(5);
        create.findViewById(R.id.ll_generate).performClick();
        StandIn.idleUntil(() -> !BackendServer.state().tasks.isEmpty());
        assertEquals(1, BackendServer.state().tasks.size());
        assertTrue(BackendServer.state().tasks.get(0).toString().contains("少年拔剑"));
        DrawApp.follow(create, WorkActivity.class);
    }

    @Test
    public void anEmptyScriptOrNoPointsIsRefused() {
        MainActivity main = DrawApp.openMain();
        child(main, AiComicFragment.class).requireView().findViewById(R.id.iv_create_banner).performClick();
        AiComicCreateActivity create = DrawApp.follow(main, AiComicCreateActivity.class);
        create.findViewById(R.id.ll_generate).performClick();
        assertEquals(create.getString(R.string.ai_comic_create_script_empty), DrawApp.toast());

        ((EditText) create.findViewById(R.id.et_script)).setText("少年拔剑，月下斩妖。");
        create.findViewById(R.id.ll_generate).performClick();
        DrawApp.layoutUntil(create, () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertTrue("a new user has no points: nothing is made", BackendServer.state().tasks.isEmpty());
        assertFalse(DrawApp.hasNext(create));
    }
    /** The document picker's side: a text document named 故事.txt. */
    public static class Docs extends android.content.ContentProvider {

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{android.provider.OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"故事.txt"});
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "text/plain";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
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
        android.net.Uri doc = android.net.Uri.parse("content://docs.test/story");
        org.robolectric.Robolectric.setupContentProvider(Docs.class, "docs.test");
        org.robolectric.Shadows.shadowOf(create.getContentResolver()).registerInputStream(doc,
                new java.io.ByteArrayInputStream("第一幕：雨夜，书生推门而入。".getBytes(java.nio.charset.StandardCharsets.UTF_8)));

        create.findViewById(R.id.tv_import_doc).performClick();
        android.content.Intent picker = org.robolectric.Shadows.shadowOf(create).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        org.robolectric.Shadows.shadowOf(create).receiveResult(picker, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(doc));
        EditText script = create.findViewById(R.id.et_script);
        DrawApp.layoutUntil(create, () -> script.getText().length() > 0);
        assertEquals("imported (" + DrawApp.toast() + ")", "第一幕：雨夜，书生推门而入。", script.getText().toString());
    }
}
