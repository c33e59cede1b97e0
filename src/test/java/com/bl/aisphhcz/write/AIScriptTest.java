/*
 * Follows the AI script tool from its preset screen to the detail form and the streamed result,
 * rebuilding each next screen from the intent the previous one started, as Flow.next returns it.
 * The second test checks the form's guard against empty input and that the result screen refuses
 * to save while the answer is still streaming.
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
import com.bl.aisphhcz.aiui.activity.ResultShowActivity;
import com.bl.aisphhcz.aiui.activity.main.AIScriptDetailActivity;
import com.bl.aisphhcz.aiui.activity.tools.AIScriptActivity;
import com.bl.aisphhcz.widget.StreamEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** C2: the AI script presets, the detail form and the streamed script, copied to the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class AIScriptTest {

    @Test
    public void salesCopyPresetStreamsAScriptThatIsCopied() {
        MainActivity main = Flow.main();
        AIScriptActivity presets = Robolectric.buildActivity(AIScriptActivity.class, Flow.tool(main, "剧本创作")).setup().get();
        // Tapping the preset by its visible text must start the form with that preset as its
        // "title" extra.
        Flow.tap(presets.getWindow().getDecorView(), "带货文案");
        Intent form = Flow.next(presets);
        assertEquals("带货文案", form.getStringExtra("title"));

        AIScriptDetailActivity detail = Robolectric.buildActivity(AIScriptDetailActivity.class, form).setup().get();
        ((EditText) detail.findViewById(R.id.m_input_et1)).setText("便携充电宝");
        ((EditText) detail.findViewById(R.id.m_input_et)).setText("超薄小巧");
        // The two fields hold the product and its selling point; the create tap starts the result
        // screen with "14012" under "key".
        detail.findViewById(R.id.m_create_tv).performClick();
        Intent run = Flow.next(detail);
        assertEquals("14012", run.getStringExtra("key"));

        ResultShowActivity result = Robolectric.buildActivity(ResultShowActivity.class, run).setup().get();
        StreamEditText text = result.findViewById(R.id.m_result_tv);
        // The prompt built from both fields, product first and selling point second; finding it in
        // the streamed text shows that both fields reached the request.
        String asked = "请以便携充电宝为产品;超薄小巧为产品卖点写带货文案";
        // Waits until typing and sending have both stopped, since copying mid-stream would copy a
        // partial answer.
        Flow.until(() -> text.getText().toString().contains(asked) && !text.isTyping() && !text.isSend());
        assertTrue(text.getText().toString(), text.getText().toString().contains(asked));
        result.findViewById(R.id.m_copy).performClick();
        // Copy first shows a consent dialog, and the clipboard is filled only after it is agreed
        // to.
        Flow.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        ClipboardManager clip = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text.getText().toString(), clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anEmptyFormStartsNothingAndAResultIsBusyWhileStreaming() {
        Flow.main();
        Intent form = new Intent().putExtra("title", "自由编写");
        AIScriptDetailActivity detail = Robolectric.buildActivity(AIScriptDetailActivity.class, form).setup().get();
        detail.findViewById(R.id.m_create_tv).performClick();
        assertEquals("请输入您的文章需求!", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.m_input_et)).setText("一只猫的冒险");
        detail.findViewById(R.id.m_create_tv).performClick();
        // The result is built and save is tapped with no polling in between, so the answer is
        // still streaming and save is refused with the busy toast.
        ResultShowActivity result = Robolectric.buildActivity(ResultShowActivity.class, Flow.next(detail)).setup().get();
        result.findViewById(R.id.save_tv).performClick();
        assertEquals("思考中，请稍后尝试", ShadowToast.getTextOfLatestToast());
    }
}
