/*
 * Drives the script editor screen and the script database the way a user would, then reads the
 * stored rows straight from DialogDatabaseHelper to check what was saved. Before each test,
 * StandIn.start() runs and the shared database is emptied, so every test starts with no scripts.
 * The helpers save() and toast() are static so that TelePrompterTest can reuse them to store a
 * script and read toasts. Writing through the screen and then reading through the helper checks
 * both halves against each other. The user id is a static field, and the database file is shared,
 * so tests that change either put it back before they end.
 */
package com.bl.aisphhcz.prompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.cyranor.camera.activity.DialogUpdateActivity;
import com.cyranor.cameralibrary.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.dialog.Dialog2;
import app.dialog.DialogDatabaseHelper;

/** M4: the script library behind the prompters (DialogUpdateActivity, local dialog_db). */
@RunWith(RobolectricTestRunner.class)
public class ScriptLibraryTest {

    /**
     * Runs before every test, so the script count each test asserts counts only the scripts that
     * test saved.
     */
    @Before
    public void emptyLibrary() {
        com.bl.aisphhcz.StandIn.start(); // the device the app runs on
        DialogDatabaseHelper.Companion.getInstance().clearDialogs();
    }

    /** The text of the last toast (the module's own toasts have their own layout). */
    static String toast() {
        // The module's own toasts carry a custom view. Plain makeText toasts either have no view
        // or have no tv_prompt in it, so those fall back to the text Robolectric recorded.
        android.widget.Toast last = ShadowToast.getLatestToast();
        if (last == null || last.getView() == null || last.getView().findViewById(R.id.tv_prompt) == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((android.widget.TextView) last.getView().findViewById(R.id.tv_prompt)).getText().toString();
    }

    /**
     * Opens the editor for an id, where -1 means a new script. It types the text, taps the
     * complete button, and then drains the main looper so the posted toast and finish() have run
     * before the caller asserts anything. The screen is returned so the caller can check
     * isFinishing() and the result intent.
     */
    static DialogUpdateActivity save(long id, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogUpdateActivity.class).putExtra("id", id);
        DialogUpdateActivity screen = Robolectric.buildActivity(DialogUpdateActivity.class, intent).setup().get();
        EditText content = screen.findViewById(R.id.etContent);
        content.setText(text);
        screen.findViewById(R.id.llComplete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Adds a script, edits it, lists it; clearing removes the user's scripts. */
    @Test
    public void addEditListAndClearScripts() {
        // The surrounding spaces check that the content is trimmed before it is stored: 15
        // characters are typed and 11 are kept.
        DialogUpdateActivity added = save(-1, "  大家好，欢迎来到直播间  ");
        assertTrue(added.isFinishing());
        assertEquals("保存成功", toast());
        List<Dialog2> rows = DialogDatabaseHelper.Companion.getInstance().getRecentDialogs();
        assertEquals(1, rows.size());
        assertEquals("大家好，欢迎来到直播间", rows.get(0).getContent());
        // The count is taken after trimming and includes the full-width comma: 3 characters before
        // the comma, 1 for the comma and 7 after it make 11.
        assertEquals(11, rows.get(0).getWordCount());
        // The -2 default cannot match an AUTOINCREMENT row id, so a result intent without an id
        // fails the next assertion.
        long id = shadowOf(added).getResultIntent().getLongExtra("id", -2);
        assertEquals(rows.get(0).getId(), id);

        // Reopening with the new id checks that the editor loads the stored content into the text
        // field before any change is made.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), DialogUpdateActivity.class).putExtra("id", id);
        DialogUpdateActivity editor = Robolectric.buildActivity(DialogUpdateActivity.class, edit).setup().get();
        assertEquals("大家好，欢迎来到直播间", ((EditText) editor.findViewById(R.id.etContent)).getText().toString());
        // Saving with an existing id has to update that row in place; the row count of 2 below
        // shows that no copy was added.
        save(id, "今天介绍三款新品");
        save(-1, "第二条台词");
        rows = DialogDatabaseHelper.Companion.getInstance().getRecentDialogs();
        assertEquals(2, rows.size());
        assertEquals("今天介绍三款新品", DialogDatabaseHelper.Companion.getInstance().getDialog(id).getContent());

        // deleteDialog returns the number of rows it removed. Only the second script should be
        // left afterwards.
        assertEquals(1, DialogDatabaseHelper.Companion.getInstance().deleteDialog(id));
        assertEquals(1, DialogDatabaseHelper.Companion.getInstance().getAllDialogs().size());
    }

    /** Each signed-in user has a library of their own. */
    @Test
    public void scriptsAreKeptPerUser() {
        // UserBizInfo.userid is a static field, and the helper picks rows by it on each query, so
        // changing it switches libraries without reopening anything.
        com.bl.aisphhcz.manager.UserBizInfo.userid = "1001";
        save(-1, "第一位用户的台词");
        com.bl.aisphhcz.manager.UserBizInfo.userid = "1002";
        assertTrue(DialogDatabaseHelper.Companion.getInstance().getAllDialogs().isEmpty());
        com.bl.aisphhcz.manager.UserBizInfo.userid = "1001";
        assertEquals("第一位用户的台词", DialogDatabaseHelper.Companion.getInstance().getAllDialogs().get(0).getContent());
        // The field is set back because it is static and would otherwise carry the second user id
        // into later tests.
        com.bl.aisphhcz.manager.UserBizInfo.userid = "";
    }

    /** A library kept by the app's first version (schema 1) opens and keeps its scripts. */
    @Test
    public void aFirstVersionLibraryIsUpgraded() {
        // The path is read through the helper so the old-format file is written exactly where the
        // helper will look for it.
        DialogDatabaseHelper helper = DialogDatabaseHelper.Companion.getInstance();
        java.io.File file = new java.io.File(helper.getReadableDatabase().getPath());
        // The helper is closed first, so its open handle does not keep the file that is deleted
        // and replaced next.
        helper.close();
        android.database.sqlite.SQLiteDatabase.deleteDatabase(file);
        android.database.sqlite.SQLiteDatabase old = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null);
        // Builds the table with only the first version's columns, and fills created_at as epoch
        // seconds through its default.
        old.execSQL("CREATE TABLE dialogs (id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT NOT NULL, "
                + "word_count INTEGER NOT NULL, created_at INTEGER NOT NULL DEFAULT (strftime('%s', 'now')))");
        old.execSQL("INSERT INTO dialogs (content, word_count) VALUES ('旧台词', 3)");
        // Marking the file as version 1 makes the helper's next open see an older version and take
        // its upgrade path before it reads.
        old.setVersion(1);
        old.close();
        try {
            List<Dialog2> rows = helper.getAllDialogs();
            assertEquals(1, rows.size());
            assertEquals("旧台词", rows.get(0).getContent());
            // The date is derived from the created_at seconds and formatted as year.month.day
            // hour:minute.
            assertTrue(rows.get(0).getDate().matches("\\d{4}\\.\\d{2}\\.\\d{2} \\d{2}:\\d{2}"));
        } finally {
            helper.close();
            // The file is deleted again so later tests, which open the helper normally, get a
            // freshly created database.
            android.database.sqlite.SQLiteDatabase.deleteDatabase(file); // the next test starts on a new library
        }
    }

    @Test
    public void emptyScriptIsNotSaved() {
        // A text of spaces only trims to nothing, which is what triggers the prompt toast.
        DialogUpdateActivity screen = save(-1, "   ");
        assertEquals("请输入台词内容", toast());
        // The editor must stay open so the user can keep typing, and nothing may be written.
        assertTrue(!screen.isFinishing());
        assertTrue(DialogDatabaseHelper.Companion.getInstance().getAllDialogs().isEmpty());
    }
}
