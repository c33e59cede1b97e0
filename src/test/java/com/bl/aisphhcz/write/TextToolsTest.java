/*
 * Drives the segmentation and sensitive-word screens under Robolectric, then checks the text,
 * toasts and next activities they produce. Each test calls Flow.main() first, builds the tool
 * activity, types into its EditTexts by resource id and clicks the button. Work that ends later is
 * awaited with Flow.until before a toast or a started intent is read. The tools share one use
 * count in SPUtils under TOOLS_RESTRICT: a segmentation run raises it to 1, and a preset of 3
 * makes the check refuse.
 */
package com.bl.aisphhcz.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.aiui.activity.main.CheckWordsActivity;
import com.bl.aisphhcz.aiui.activity.tools.ArticleSegmentationActivity;
import com.bl.aisphhcz.aiui.activity.tools.ArticleSegmentationResultActivity;
import com.bl.aisphhcz.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** C5 text segmentation, and the daily tool counter it shares with the C6 sensitive-word check. */
@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    @Test
    public void segmentationSplitsTheTextIntoPiecesOfTheGivenLength() {
        MainActivity main = Flow.main();
        // The screen is built from the intent Flow.tool returns for this tool name, not from a
        // bare intent.
        Intent open = Flow.tool(main, "剧本分段");
        ArticleSegmentationActivity split = Robolectric.buildActivity(ArticleSegmentationActivity.class, open).setup().get();
        ((EditText) split.findViewById(R.id.input_et)).setText("第一幕开场。第二幕冲突。第三幕结局。");
        ((EditText) split.findViewById(R.id.text_size_tv)).setText("6");
        // The text is 18 characters and the length is 6, so three pieces of six are expected, each
        // ending at its full stop.
        split.findViewById(R.id.tv_apply).performClick();
        // The result screen starts later, so the test polls until an intent is pending before it
        // uses one.
        Flow.until(() -> shadowOf(split).peekNextStartedActivity() != null);
        ArticleSegmentationResultActivity result = Robolectric.buildActivity(ArticleSegmentationResultActivity.class, Flow.next(split)).setup().get();
        // Idling the main looper runs the queued work before the result views are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (String piece : new String[]{"第一幕开场。", "第二幕冲突。", "第三幕结局。"}) {
            // Each piece must appear as text under the result window's decor view, and the piece
            // is the failure message.
            assertNotNull(piece, Flow.find(result.getWindow().getDecorView(), piece));
        }
        // SPUtils.get returns an Object, so the value is cast through Integer; the default 0
        // covers a missing key.
        assertEquals("one use is counted", 1, (int) (Integer) SPUtils.get("TOOLS_RESTRICT", 0));
    }

    @Test
    public void segmentationRefusesEmptyTextAndALengthOverTheText() {
        Flow.main();
        ArticleSegmentationActivity split = Robolectric.buildActivity(ArticleSegmentationActivity.class).setup().get();
        // Both fields are still empty, so the first refusal is for missing text.
        split.findViewById(R.id.tv_apply).performClick();
        assertEquals("请输入文案", ShadowToast.getTextOfLatestToast());
        ((EditText) split.findViewById(R.id.input_et)).setText("短文本");
        ((EditText) split.findViewById(R.id.text_size_tv)).setText("10");
        // A length of 10 is longer than the 3-character text, so the split is refused with the
        // failure toast.
        split.findViewById(R.id.tv_apply).performClick();
        assertEquals("分段失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLengthPastTheIntRangeIsCutTo5000() {
        Flow.main();
        ArticleSegmentationActivity split = Robolectric.buildActivity(ArticleSegmentationActivity.class).setup().get();
        ((EditText) split.findViewById(R.id.text_size_tv)).setText("99999999999");
        // Eleven digits exceed Integer.MAX_VALUE (2147483647), and the field already reads 5000
        // after setText, before any click.
        assertEquals("5000", ((EditText) split.findViewById(R.id.text_size_tv)).getText().toString());
        ((EditText) split.findViewById(R.id.input_et)).setText("短文本");
        // The capped 5000 is still longer than the 3-character text, so the click fails in the
        // same way.
        split.findViewById(R.id.tv_apply).performClick();
        assertEquals("分段失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sensitiveWordsAreMarkedAndACleanTextPasses() {
        MainActivity main = Flow.main();
        CheckWordsActivity check = Robolectric.buildActivity(CheckWordsActivity.class, new Intent(main, CheckWordsActivity.class)).setup().get();
        EditText input = check.findViewById(R.id.m_input_et);
        input.setText("今天天气很好");
        check.findViewById(R.id.m_check_tv).performClick();
        // The check answers later, so the test waits for the toast instead of reading it at once.
        Flow.until(() -> "无敏感词".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("无敏感词", ShadowToast.getTextOfLatestToast());
        input.setText("远离赌博");
        check.findViewById(R.id.m_check_tv).performClick();
        Flow.until(() -> "敏感词：赌博".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("敏感词：赌博", ShadowToast.getTextOfLatestToast());
        // Exactly one ForegroundColorSpan must be present, and it must start at index 2, where 赌博
        // begins in 远离赌博.
        ForegroundColorSpan[] marks = input.getText().getSpans(0, input.length(), ForegroundColorSpan.class);
        assertEquals("the word is marked", 1, marks.length);
        assertEquals(2, input.getText().getSpanStart(marks[0]));
    }

    @Test
    public void aNonVipWhoUsedTheTrialIsSentToTheVipCenter() {
        Flow.main();
        // Three uses are stored before the screen is built, so the click must be refused.
        SPUtils.put("TOOLS_RESTRICT", 3);
        CheckWordsActivity check = Robolectric.buildActivity(CheckWordsActivity.class).setup().get();
        ((EditText) check.findViewById(R.id.m_input_et)).setText("今天天气很好");
        check.findViewById(R.id.m_check_tv).performClick();
        assertEquals("试用次数已用尽，请开通会员", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity also takes the intent off the queue, and the check only needs the
        // target class name to contain Vip.
        Intent vip = shadowOf(check).getNextStartedActivity();
        assertTrue(vip.getComponent().getClassName(), vip.getComponent().getClassName().contains("Vip"));
    }
}
