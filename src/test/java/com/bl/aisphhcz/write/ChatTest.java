package com.bl.aisphhcz.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.ChatActivity;
import com.bl.aisphhcz.aiui.activity.FavoriteRecordsActivity;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.manager.ReadAssetManager;
import com.bl.aisphhcz.network.bean.ToolsBean;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;

/** C7: the AI chat with an assistant from sort_assistant.data (opened with the intent the assistant list sends), its favourites. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    static ChatActivity open(MainActivity main) {
        ToolsBean assistant = ReadAssetManager.getInstance().getSortAssistantList().get(0);
        Intent intent = new Intent(main, ChatActivity.class).putExtra("TITLE", assistant.title).putExtra("TEXT", assistant);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    @Test
    public void aQuestionIsAnsweredAsAStreamAndTheChatKept() {
        ChatActivity chat = open(Flow.main(() -> BackendServer.setPoints(5)));
        ((EditText) chat.findViewById(R.id.m_input_et)).setText("怎么写好开头");
        Utils.lastClickTime = 0;
        chat.findViewById(R.id.m_send_iv).performClick();
        String answer = "关于“怎么写好开头”：怎么写好开头";
        Flow.until(() -> Flow.find(chat.getWindow().getDecorView(), answer) != null
                && ((String) SPUtils.get("chat_data", "写作助手", "[]")).contains(answer));
        assertNotNull(Flow.find(chat.getWindow().getDecorView(), answer));
        assertTrue("the chat is kept", ((String) SPUtils.get("chat_data", "写作助手", "[]")).contains(answer));

        View item = Flow.find(chat.getWindow().getDecorView(), answer);
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performLongClick();
        shadowOf(chat.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.collect_tv).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        chat.findViewById(R.id.m_send_iv).performClick();
        Flow.tap(chat.findViewById(R.id.send_bottom_recycler), "收藏记录");
        FavoriteRecordsActivity favorites = Robolectric.buildActivity(FavoriteRecordsActivity.class, Flow.next(chat)).setup().get();
        Flow.until(() -> Flow.find(favorites.getWindow().getDecorView(), answer) != null);
        assertNotNull("the answer is among the favourites", Flow.find(favorites.getWindow().getDecorView(), answer));
    }

    @Test
    public void withoutPointsANonVipIsSentToTheVipCenter() {
        ChatActivity chat = open(Flow.main());
        ((EditText) chat.findViewById(R.id.m_input_et)).setText("你好");
        Utils.lastClickTime = 0;
        chat.findViewById(R.id.m_send_iv).performClick();
        assertEquals("试用次数已用完", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(chat).getNextStartedActivity().getComponent().getClassName().contains("Vip"));
    }
}
