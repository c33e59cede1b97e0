/*
 * Robolectric tests of template writing and free writing. The Tools tab's 爆款标题 tile opens
 * Creater2Activity; its rows are filled and sent to ResultShowActivity. The result is saved once,
 * then read back through HistoryRecordsActivity and ShowHistoryRecordsActivity. Other tests build
 * CreaterActivity straight from prompt entries that ReadAssetManager loads, and check the quoted
 * conditions in the ParamsInfos it sends. saved() polls the history DAO and is meant to be called
 * inside Flow.until.
 */
package com.bl.aisphhcz.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.CreaterActivity;
import com.bl.aisphhcz.aiui.activity.HistoryRecordsActivity;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.aiui.activity.ResultShowActivity;
import com.bl.aisphhcz.aiui.activity.ShowHistoryRecordsActivity;
import com.bl.aisphhcz.aiui.activity.main.AllCreateActivity;
import com.bl.aisphhcz.aiui.activity.main.Creater2Activity;
import com.bl.aisphhcz.db.DBManager;
import com.bl.aisphhcz.manager.ReadAssetManager;
import com.bl.aisphhcz.network.bean.ParamsInfos;
import com.bl.aisphhcz.network.bean.SortInfo;
import com.bl.aisphhcz.widget.StreamEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;

/** C1: the Tools tab's "爆款标题" template, its form, the streamed result, saving it and reading it back in history. */
@RunWith(RobolectricTestRunner.class)
public class TemplateWritingTest {

    /**
     * Blocks on the DAO's future; any exception, from the query or the wait, counts as not saved,
     * so Flow.until keeps polling.
     */
    static boolean saved(String record) {
        try {
            return DBManager.getHistoryRecordsDao().isRecordExist(record).get();
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void titleTemplateStreamsTheResultWhichIsSavedToHistory() {
        MainActivity main = Flow.main();
        Intent form = Flow.tool(main, "爆款标题");
        assertEquals(Creater2Activity.class.getName(), form.getComponent().getClassName());

        Creater2Activity creater = Robolectric.buildActivity(Creater2Activity.class, form).setup().get();
        View rows = creater.findViewById(R.id.layout);
        ((EditText) rows.findViewWithTag("0").findViewById(R.id.m_input_et)).setText("周末去海边");
        ((EditText) rows.findViewWithTag("2").findViewById(R.id.m_input_et)).setText("30");
        // Typing 30 into row 2 leaves 20, that row's maximum; the streamed text must then contain
        // 20.
        assertEquals("a count over the row's limit is cut to it", "20",
                ((EditText) rows.findViewWithTag("2").findViewById(R.id.m_input_et)).getText().toString());
        creater.findViewById(R.id.m_create_tv).performClick();
        Intent run = Flow.next(creater);
        assertEquals("14038", run.getStringExtra("key"));

        ResultShowActivity result = Robolectric.buildActivity(ResultShowActivity.class, run).setup().get();
        StreamEditText text = result.findViewById(R.id.m_result_tv);
        // Done when the typed topic appears and typing and sending have both stopped.
        Flow.until(() -> text.getText().toString().contains("周末去海边") && !text.isTyping() && !text.isSend());
        String shown = text.getText().toString();
        // 有说服力 is not typed by the test; it comes from a row the test leaves as it is.
        assertTrue(shown, shown.contains("有说服力") && shown.contains("20"));
        // The size label counts every character of the shown text; a 57-character result would
        // read 共57字.
        assertEquals("共" + shown.length() + "字", ((TextView) result.findViewById(R.id.size_tv)).getText().toString());

        result.findViewById(R.id.save_tv).performClick();
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        // The toast comes at the click, but the row reaches the database later, so the test waits
        // before asserting it.
        Flow.until(() -> saved(shown));
        assertTrue("the history row is stored", saved(shown));
        result.findViewById(R.id.save_tv).performClick();
        // The second save of the same text is refused with this toast and adds no row.
        assertEquals("您已保存过该文案，无需再次保存", ShadowToast.getTextOfLatestToast());

        result.findViewById(R.id.m_right_tv).performClick();
        HistoryRecordsActivity history = Robolectric.buildActivity(HistoryRecordsActivity.class, Flow.next(result)).setup().get();
        Flow.until(() -> Flow.find(history.getWindow().getDecorView(), shown) != null);
        // The history list row showing the saved text is tapped to open that record.
        Flow.tap(history.getWindow().getDecorView(), shown);
        ShowHistoryRecordsActivity record = Robolectric.buildActivity(ShowHistoryRecordsActivity.class, Flow.next(history)).setup().get();
        Flow.until(() -> Flow.find(record.getWindow().getDecorView(), shown) != null);
        assertTrue(Flow.find(record.getWindow().getDecorView(), shown) != null);
    }

    @Test
    public void freeCreationTakesTheOptionsOfItsDialogs() {
        // Flow.main() is only for the login; AllCreateActivity is built without an intent.
        Flow.main();
        AllCreateActivity create = Robolectric.buildActivity(AllCreateActivity.class).setup().get();
        create.findViewById(R.id.m_create_tv).performClick();
        // An empty input makes the create click show this toast.
        assertEquals("请输入您的文章需求!", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.m_input_et)).setText("写一篇春游作文");
        create.findViewById(R.id.m_mark_ll).performClick();
        Dialog marks = ShadowDialog.getLatestDialog();
        GridView grid = marks.findViewById(R.id.m_mark_gv);
        // Grid positions 5 and 9 are picked; after m_sure_tv the label joins them with 、 as 幽默、悬疑.
        grid.performItemClick(null, 5, 5);
        grid.performItemClick(null, 9, 9);
        marks.findViewById(R.id.m_sure_tv).performClick();
        assertEquals("幽默、悬疑", ((TextView) create.findViewById(R.id.m_mark_tv)).getText().toString());
        create.findViewById(R.id.m_number_ll).performClick();
        // m_s800_tv sets the length to 800 in the label.
        ShadowDialog.getLatestDialog().findViewById(R.id.m_s800_tv).performClick();
        assertEquals("800", ((TextView) create.findViewById(R.id.m_number_tv)).getText().toString());

        create.findViewById(R.id.m_create_tv).performClick();
        ResultShowActivity result = Robolectric.buildActivity(ResultShowActivity.class, Flow.next(create)).setup().get();
        StreamEditText text = result.findViewById(R.id.m_result_tv);
        Flow.until(() -> text.getText().toString().contains("800") && !text.isTyping() && !text.isSend());
        // The options must come through as quoted, comma-joined values: "幽默、悬疑","800".
        assertTrue(text.getText().toString(), text.getText().toString().contains("写一篇春游作文") && text.getText().toString().contains("\"幽默、悬疑\",\"800\""));
    }

    @Test
    public void aTemplateRowLeftEmptyBlocksCreation() {
        Flow.main();
        SortInfo prompt = ReadAssetManager.getInstance().findByPromptId("66");
        Intent form = new Intent().putExtra("title", prompt.title).putExtra("promptId", prompt.promptId)
                .putExtra("creaters", (Serializable) prompt.creaters);
        CreaterActivity creater = Robolectric.buildActivity(CreaterActivity.class, form).setup().get();
        ViewGroup rows = creater.findViewById(R.id.layout);
        ((EditText) rows.getChildAt(0).findViewById(R.id.m_input_et)).setText("周末去海边");
        creater.findViewById(R.id.m_create_tv).performClick();
        // Row 2 is still empty, so creation is refused with this toast.
        assertEquals("请输入你想输入的内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) rows.getChildAt(2).findViewById(R.id.m_input_et)).setText("5");
        creater.findViewById(R.id.m_create_tv).performClick();
        ParamsInfos sent = (ParamsInfos) Flow.next(creater).getSerializableExtra("key_index");
        // Each condition is quoted and they follow row order: the typed 周末去海边, row 1's untouched
        // 有说服力, then the typed 5.
        assertEquals(java.util.Arrays.asList("\"周末去海边\"", "\"有说服力\"", "\"5\""), sent.conditions);
    }

    @Test
    public void anOptionPickedInItsDialogIsTheOneSent() {
        Flow.main();
        SortInfo prompt = ReadAssetManager.getInstance().findByPromptId("58");
        // The rows are copied into a new list, so adding a row does not change prompt.creaters.
        java.util.List<com.bl.aisphhcz.network.bean.CreaterInfo> rows = new java.util.ArrayList<>(prompt.creaters);
        com.bl.aisphhcz.network.bean.CreaterInfo tone = new com.bl.aisphhcz.network.bean.CreaterInfo(); // a second option row: both open a dialog
        tone.type = 1;
        // An option row (type 1) whose value fills condition index 2; left untouched, it sends its
        // first option, 正式.
        tone.promptIndex = 2;
        tone.title = "语气";
        tone.infos = new String[]{"正式", "轻松"};
        rows.add(tone);
        Intent form = new Intent().putExtra("title", prompt.title).putExtra("promptId", prompt.promptId)
                .putExtra("creaters", (Serializable) rows);
        CreaterActivity creater = Robolectric.buildActivity(CreaterActivity.class, form).setup().get();
        ((EditText) ((ViewGroup) creater.findViewById(R.id.layout)).getChildAt(0).findViewById(R.id.m_input_et)).setText("秋天的奶茶");
        // Option rows sit under build_setup_ll; child 0 is prompt 58's own style row.
        TextView style = ((ViewGroup) creater.findViewById(R.id.build_setup_ll)).getChildAt(0).findViewById(R.id.value_tv);
        style.performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        ((GridView) options.findViewById(R.id.m_table_gv)).performItemClick(null, 1, 1);
        options.findViewById(R.id.ok_tv).performClick();
        assertEquals("幽默", style.getText().toString());
        style.performClick(); // opened again and closed
        // Closing with close_iv must keep 幽默; the sent conditions below prove it neither reverts
        // nor clears the choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.close_iv).performClick();
        creater.findViewById(R.id.m_create_tv).performClick();
        ParamsInfos sent = (ParamsInfos) Flow.next(creater).getSerializableExtra("key_index");
        // The topic, the style picked in the dialog, and the added row's default, in row order.
        assertEquals(java.util.Arrays.asList("\"秋天的奶茶\"", "\"幽默\"", "\"正式\""), sent.conditions);
    }
}
