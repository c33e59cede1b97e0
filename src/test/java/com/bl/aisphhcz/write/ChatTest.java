/*
 * Exercises the AI chat, its favourites, the assistant and creation lists and the conversation tab
 * against BackendServer's streamed answers. open() rebuilds ChatActivity from the first assistant
 * in the assets with the same TITLE and TEXT extras the assistant list sends. host() puts a
 * fragment into a bare activity, because no app screen hosts those tabs. Points are set in the
 * callback given to Flow.main, and withoutPointsANonVipIsSentToTheVipCenter leaves them unset to
 * reach the out-of-trials path.
 */
package com.bl.aisphhcz.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.AggregateSearchActivity;
import com.bl.aisphhcz.aiui.activity.ChatActivity;
import com.bl.aisphhcz.aiui.activity.main.Creater2Activity;
import com.bl.aisphhcz.aiui.activity.FavoriteRecordsActivity;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.aiui.adapter.rv.ChatRVAdapter2;
import com.bl.aisphhcz.aiui.fragment.AIConversationTabFragment;
import com.bl.aisphhcz.aiui.fragment.PrivateAssistantSortFragment;
import com.bl.aisphhcz.aiui.fragment.RoleChatFragment;
import com.bl.aisphhcz.aiui.fragment.SortFragment;
import com.bl.aisphhcz.manager.CoinManager;
import com.bl.aisphhcz.manager.ReadAssetManager;
import com.bl.aisphhcz.network.bean.SortInfo;
import com.bl.aisphhcz.network.bean.StreamInfo;
import com.bl.aisphhcz.network.bean.ToolsBean;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;

/** C7: the AI chat with an assistant from sort_assistant.data (opened with the intent the assistant list sends), its favourites. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    static ChatActivity open(MainActivity main) {
        // Index 0 of the asset list, the same assistant that the list test taps by title.
        ToolsBean assistant = ReadAssetManager.getInstance().getSortAssistantList().get(0);
        Intent intent = new Intent(main, ChatActivity.class).putExtra("TITLE", assistant.title).putExtra("TEXT", assistant);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    @Test
    public void aQuestionIsAnsweredAsAStreamAndTheChatKept() {
        ChatActivity chat = open(Flow.main(() -> BackendServer.setPoints(5)));
        ((EditText) chat.findViewById(R.id.m_input_et)).setText("怎么写好开头");
        // Reset to 0 before every send in this file, so the tap is not dropped as coming too soon
        // after another click.
        Utils.lastClickTime = 0;
        chat.findViewById(R.id.m_send_iv).performClick();
        // The answer echoes the question: for "怎么写好开头" it is the prefix with the question quoted,
        // followed by the question again.
        String answer = "关于“怎么写好开头”：怎么写好开头";
        // Waits for both the bubble on screen and the chat saved under "chat_data" with key
        // "写作助手", since the two are written at different times.
        Flow.until(() -> Flow.find(chat.getWindow().getDecorView(), answer) != null
                && ((String) SPUtils.get("chat_data", "写作助手", "[]")).contains(answer));
        assertNotNull(Flow.find(chat.getWindow().getDecorView(), answer));
        assertTrue("the chat is kept", ((String) SPUtils.get("chat_data", "写作助手", "[]")).contains(answer));

        View item = Flow.find(chat.getWindow().getDecorView(), answer);
        // Climbs from the matched text view to the row that is a direct child of the RecyclerView,
        // the view that takes the long click.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performLongClick();
        // The long click shows a popup window, and its collect entry stores the answer as a
        // favourite.
        shadowOf(chat.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.collect_tv).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // With the input now empty, the send button opens the bottom menu, whose favourites entry
        // starts FavoriteRecordsActivity.
        chat.findViewById(R.id.m_send_iv).performClick();
        Flow.tap(chat.findViewById(R.id.send_bottom_recycler), "收藏记录");
        FavoriteRecordsActivity favorites = Robolectric.buildActivity(FavoriteRecordsActivity.class, Flow.next(chat)).setup().get();
        Flow.until(() -> Flow.find(favorites.getWindow().getDecorView(), answer) != null);
        assertNotNull("the answer is among the favourites", Flow.find(favorites.getWindow().getDecorView(), answer));
    }

    @Test
    public void anOverlongQuestionIsRefusedAndNoAnswerIsAwaited() {
        ChatActivity chat = open(Flow.main(() -> BackendServer.setPoints(5)));
        java.util.List<StreamInfo> rows = ((ChatRVAdapter2) ((RecyclerView) chat.findViewById(R.id.recycler_view)).getAdapter()).getData();
        // The greeting's thinking row has to clear first; otherwise the final check could see that
        // row instead of one left by the refused send.
        Flow.until(() -> rows.stream().noneMatch(r -> "load".equals(r.getRole()))); // the greeting is answered
        ((EditText) chat.findViewById(R.id.m_input_et)).setText("秋".repeat(2000));
        Utils.lastClickTime = 0;
        chat.findViewById(R.id.m_send_iv).performClick();
        assertEquals("请精简提问内容后重试", ShadowToast.getTextOfLatestToast());
        assertTrue("no thinking bubble is left", rows.stream().noneMatch(r -> "load".equals(r.getRole())));
    }

    /** The chat tab's fragments are hosted by no screen of the app: a plain activity holds them, as a tab would. */
    static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, and idling the looper runs what its views post,
        // so callers can look up views straight away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the chat list gets room below the offered questions
    public void theConversationTabAnswersAnOfferedQuestion() {
        Flow.main(() -> BackendServer.setPoints(5));
        View tab = host(new AIConversationTabFragment()).getWindow().getDecorView();
        // The offered question is tapped only after the coin count is above 0.
        Flow.until(() -> CoinManager.getInstance().getCoin() > 0); // the account's points have arrived
        Utils.lastClickTime = 0;
        // Tapping an offered question sends it as it stands, so the same echo format as in the
        // first test is expected.
        Flow.tap(tab, "写一篇关于秋天的文章");
        String answer = "关于“写一篇关于秋天的文章”：写一篇关于秋天的文章";
        Flow.until(() -> Flow.find(tab, answer) != null);
        assertNotNull(Flow.find(tab, answer));
    }

    @Test
    public void assistantsAreListedAndFoundAndOpenTheirChat() {
        StandIn.start();
        String title = ReadAssetManager.getInstance().getSortAssistantList().get(0).title;
        AppCompatActivity list = host(new PrivateAssistantSortFragment());
        Flow.tap(list.getWindow().getDecorView(), title);
        Intent chat = Flow.next(list);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent must carry the tapped assistant as a parcelable ToolsBean under "TEXT",
        // as open() builds it.
        assertEquals(title, ((ToolsBean) chat.getParcelableExtra("TEXT")).title);

        AggregateSearchActivity search = Robolectric.buildActivity(AggregateSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_et)).setText(title);
        // Idles so the search text's filtering runs before the assistant row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Flow.tap(search.findViewById(R.id.private_assistant_rv), title);
        assertEquals(ChatActivity.class.getName(), Flow.next(search).getComponent().getClassName());

        // The add-role button only shows a toast.
        host(new RoleChatFragment()).findViewById(R.id.add_role_iv).performClick();
        assertEquals("新增", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCollectedCreationCardIsListedAndOpensTheCreator() {
        StandIn.start();
        SortInfo card = ReadAssetManager.getInstance().getSortInfoList().get(0);
        RecyclerView cards = host(SortFragment.newInstance(0)).findViewById(R.id.rv_create_sort);
        // Collects the first card of sort 0; a SortFragment of COLLECT_TYPE built next must then
        // list that card by its title.
        cards.getChildAt(0).findViewById(R.id.collect_iv).performClick();
        AppCompatActivity collected = host(SortFragment.newInstance(SortFragment.COLLECT_TYPE));
        Flow.tap(collected.findViewById(R.id.rv_create_sort), card.title);
        Intent open = Flow.next(collected);
        assertEquals(Creater2Activity.class.getName(), open.getComponent().getClassName());
        // Opening the collected card passes its promptId to Creater2Activity.
        assertEquals(card.promptId, open.getStringExtra("promptId"));
    }

    @Test
    public void withoutPointsANonVipIsSentToTheVipCenter() {
        // Flow.main() with no callback leaves the points unset, so the send is refused and a
        // screen whose class name contains Vip is started.
        ChatActivity chat = open(Flow.main());
        ((EditText) chat.findViewById(R.id.m_input_et)).setText("你好");
        Utils.lastClickTime = 0;
        chat.findViewById(R.id.m_send_iv).performClick();
        assertEquals("试用次数已用完", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(chat).getNextStartedActivity().getComponent().getClassName().contains("Vip"));
    }
}
