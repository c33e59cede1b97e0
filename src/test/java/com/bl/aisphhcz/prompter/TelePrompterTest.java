/*
 * Opens the teleprompter screen on scripts saved through ScriptLibraryTest.save() and checks its
 * two modes, speech-follow and auto-scroll, plus its settings, mirroring and rotation. The setup
 * resets the database, DialogX and the recogniser's scripted text before each test, because all
 * three are process-wide. The speech test feeds a generated tone through ShadowAudioRecord and
 * sets the text that AAIClient reports back. The screen then colours the part of the script that
 * was read. The other tests step the main looper for fixed stretches of time and then read views
 * from the screen or from its dialogs' decor view.
 */
package com.bl.aisphhcz.prompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.cyranor.camera.activity.DialogUpdateActivity;
import com.cyranor.camera.activity.TelePlantActivity;
import com.cyranor.camera.widget.AutoScrollView;
import com.cyranor.camera.widget.HighlightTextView;
import com.cyranor.camera.utils.PrefsStore;
import com.cyranor.camera.utils.SpeechRecognizeManager;
import com.cyranor.cameralibrary.R;
import com.tencent.aai.AAIClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.dialog.DialogDatabaseHelper;

/** M1: the teleprompter screen, opened on a script from the library. */
@RunWith(RobolectricTestRunner.class)
public class TelePrompterTest {

    /**
     * The script contains full-width punctuation that the recognised text in the speech test
     * leaves out, so the highlight has to step over it.
     */
    static final String SCRIPT = "大家好，欢迎来到直播间。今天给大家介绍三款新品，第一款是保温杯，第二款是雨伞，第三款是背包。";

    @Before
    public void emptyLibrary() {
        // StandIn.start() runs first, before the database is cleared.
        com.bl.aisphhcz.StandIn.start(); // the device the app runs on
        DialogDatabaseHelper.Companion.getInstance().clearDialogs();
        // DialogX follows the activities of the Application it was first used with; each test has a new one.
        com.kongzue.dialogx.DialogX.init(RuntimeEnvironment.getApplication());
        // The recognised text is static on AAIClient, so it is cleared here to stop one test's
        // text from reaching the next.
        AAIClient.setRecognizedTextForTest(null);
    }

    /**
     * An id of -1 opens the screen with no script loaded.
     */
    static TelePlantActivity open(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TelePlantActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(TelePlantActivity.class, intent).setup().get();
    }

    /**
     * Sleeps on the real clock so background threads, such as the audio reader, get time that
     * main-looper idling does not give them.
     */
    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Sets the interrupt flag again instead of swallowing it, so the caller can still see
            // the interrupt.
            Thread.currentThread().interrupt();
        }
    }

    static long savedScript() {
        DialogUpdateActivity saved = ScriptLibraryTest.save(-1, SCRIPT);
        // Returns -1 if the editor did not put an id into its result.
        return shadowOf(saved).getResultIntent().getLongExtra("id", -1);
    }

    /** Speech-follow mode (the default): what the microphone hears is marked as read in the script. */
    @Test
    public void speechFollowMarksWhatWasRead() throws Exception {
        // Set before the screen opens, so whatever the recogniser delivers comes back as this
        // text.
        AAIClient.setRecognizedTextForTest("大家好欢迎来到");
        // The microphone hears the user read (a tone stands for the voice), which the recogniser turns into that text.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    // Fills each buffer with a 440 Hz sine wave at 16000 samples per second and
                    // amplitude 8000. The phase restarts at zero on every read.
                    data[offset + i] = (short) (8000 * Math.sin(i * 2 * Math.PI * 440 / 16000));
                }
                // Reports the whole requested size as read, so the recorder never sees a short
                // read.
                return size;
            }
        });
        TelePlantActivity screen = open(savedScript());
        HighlightTextView text = screen.findViewById(R.id.tvContent);
        assertEquals(SCRIPT, text.getText().toString());
        // The add-script button is hidden once a script is loaded;
        // startingWithoutAScriptAsksForOne checks the opposite case.
        assertEquals(View.GONE, screen.findViewById(R.id.btnAddDialogs).getVisibility());

        screen.findViewById(R.id.llStart).performClick();
        assertEquals("结束提词", ((TextView) screen.findViewById(R.id.tvBtnText)).getText().toString());
        // Waits in real time, not on the looper, so the recording thread reads some audio before
        // the pause.
        Thread.sleep(300);
        screen.findViewById(R.id.btPause).performClick();
        // The text becomes a Spanned once the recognised text is applied as a highlight.
        com.bl.aisphhcz.StandIn.idleUntil(() -> text.getText() instanceof Spanned);
        ForegroundColorSpan[] read = ((Spanned) text.getText()).getSpans(0, SCRIPT.length(), ForegroundColorSpan.class);
        assertEquals(1, read.length);
        // The recognised text "大家好欢迎来到" has no comma, yet the span still runs through the script's
        // comma: it ends at index 8 (3 characters, the comma, then 4 more), which is where "直播间"
        // starts.
        assertEquals(SCRIPT.indexOf("直播间"), ((Spanned) text.getText()).getSpanEnd(read[0]));
    }

    /** A script picked from the library list; auto-scroll mode chosen in the settings; mirror and rotate. */
    @Test
    public void pickedScriptAutoScrollsMirroredAndRotated() {
        // Thirty copies joined by newlines make the text taller than the view, so auto-scroll has
        // room to move.
        String longScript = String.join("\n", java.util.Collections.nCopies(30, SCRIPT));
        ScriptLibraryTest.save(-1, longScript);
        TelePlantActivity screen = open(-1);
        View window = screen.getWindow().getDecorView();
        screen.findViewById(R.id.btnAddDialogs).performClick();
        // Tries up to 50 times, idling 100 ms and sleeping 20 ms each time, until a row of the
        // picker list has been inflated into the window.
        for (int i = 0; i < 50 && (window.findViewById(R.id.tvDate) == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(20);
        }
        ((View) window.findViewById(R.id.tvDate).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(longScript, ((TextView) screen.findViewById(R.id.tvContent)).getText().toString());

        screen.findViewById(R.id.btSetting).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        window.findViewById(R.id.rbView2).performClick();
        // Choosing the second radio button stores TEXT_TYPE 1, the value that selects auto-scroll.
        assertEquals(1, PrefsStore.openDefault().getInt("TEXT_TYPE", 0));
        window.findViewById(R.id.ivClose).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        screen.findViewById(R.id.llStart).performClick();
        // Three seconds of looper time let the scroll animation move; only a non-zero offset is
        // checked, not how far it went.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AutoScrollView scroll = screen.findViewById(R.id.autoScrollView);
        assertTrue("the script scrolls by itself", scroll.getScrollY() > 0);

        screen.findViewById(R.id.btFlip).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Mirroring is done by setting the text view's horizontal scale to -1.
        assertEquals(-1f, screen.findViewById(R.id.tvContent).getScaleX(), 0.01f);
        screen.findViewById(R.id.btRotate).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
    }

    /** Back to speech-follow, the settings drop the scroll-speed row and keep the font size. */
    @Test
    public void speechFollowAgainDropsTheSpeedRow() {
        TelePlantActivity screen = open(-1);
        View window = screen.getWindow().getDecorView();
        screen.findViewById(R.id.btSetting).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        window.findViewById(R.id.rbView2).performClick();
        // Switching to auto-scroll and then back checks that the speed row added for auto-scroll
        // is removed again.
        window.findViewById(R.id.rbView).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(window.findViewById(R.id.seekScroll));
        assertNotNull(window.findViewById(R.id.seekBarTextSize));
    }

    /** The recogniser's keys as kept for a real account: the screen starts on its script. */
    @Test
    public void storedRecognizerKeysStartTheScreen() {
        PrefsStore.openDefault().putString2("getRecognizerSecretId", "AKIDtest0000000000000000000000000000");
        PrefsStore.openDefault().putString2("getRecognizerAppId", "1300000000");
        // The manager is a singleton that reads the keys once, so it is cleared to make the next
        // use read the keys just stored.
        ReflectionHelpers.setStaticField(SpeechRecognizeManager.class, "instance", null); // a new process reads them
        assertEquals(SCRIPT, ((TextView) open(savedScript()).findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void startingWithoutAScriptAsksForOne() {
        TelePlantActivity screen = open(-1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnAddDialogs).getVisibility());
        screen.findViewById(R.id.llStart).performClick();
        assertEquals("请先选择台词!", ScriptLibraryTest.toast());
        // Start is refused: the button text stays on its start label.
        assertEquals("开始提词", ((TextView) screen.findViewById(R.id.tvBtnText)).getText().toString());
    }
}
