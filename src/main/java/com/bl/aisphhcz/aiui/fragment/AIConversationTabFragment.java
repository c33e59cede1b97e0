/*
 * Puts a chat screen inside a tab. When the view is created, it parses the built-in JSON in mExp
 * into a ToolsBean. It then places a ChatFragment into the content_fl container through the child
 * fragment manager, reusing one already registered under the tag "ChatFragment".
 */
package com.bl.aisphhcz.aiui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.ToolsBean;
import com.bl.aisphhcz.utils.GsonUtils;

public class AIConversationTabFragment extends Fragment {

    private ChatFragment mFragment;

    ToolsBean mToolsBean;

    /**
     * JSON for the tool the chat is started with: a title, description, sub-name and six sample
     * questions with ids 1 to 6, all of type 0. initView parses it into mToolsBean.
     */
    private final String mExp = "{\"desc\":\"你现在需要做些什么呢? 可以尝试这样问我\",\"hotType\":true,\"name\":\"AI智能对话\",\"orderNum\":0,\"questionList\":[{\"hotType\":false,\"orderNum\":0,\"content\":\"给5岁的小朋友解释打雷下雨现象\",\"id\":1,\"imgId\":0,\"imgId2\":0,\"selected\":false,\"type\":0},{\"hotType\":false,\"orderNum\":0,\"content\":\"写一篇《孤注一掷》电影的解说\",\"id\":2,\"imgId\":0,\"imgId2\":0,\"selected\":false,\"type\":0},{\"hotType\":false,\"orderNum\":0,\"content\":\"大学生写简历有哪些思路建议和注意事项\",\"id\":3,\"imgId\":0,\"imgId2\":0,\"selected\":false,\"type\":0},{\"hotType\":false,\"orderNum\":0,\"content\":\"写一篇关于秋天的文章\",\"id\":4,\"imgId\":0,\"imgId2\":0,\"selected\":false,\"type\":0},{\"hotType\":false,\"orderNum\":0,\"content\":\"请给我一份上海旅游攻略\",\"id\":5,\"imgId\":0,\"imgId2\":0,\"selected\":false,\"type\":0},{\"hotType\":false,\"orderNum\":0,\"content\":\"请帮我翻译[天行健，君子以自强不息]\",\"id\":6,\"imgId\":0,\"imgId2\":0,\"selected\":false,\"type\":0}],\"subName\":\"多角度提问，触发深度思考\",\"firstContent\":\"\",\"id\":0,\"imgId\":0,\"imgId2\":0,\"selected\":false,\"title\":\"你好\",\"type\":-1}";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the root's own layout_ attributes are not
        // applied against the container.
        View inflateView = inflater.inflate(R.layout.fragment_ai_conversation_tab, null);

        // initView runs before the view is returned, but the transaction is only committed, not
        // executed at once, so content_fl is resolved after this view is in place.
        initView();
        return inflateView;
    }

    private void initView() {
        mToolsBean = GsonUtils.jsonToBean(mExp, ToolsBean.class);
        FragmentManager fragmentManager = getChildFragmentManager();
        // After recreation the child manager may still hold the old ChatFragment under this tag;
        // reusing it avoids stacking a second instance.
        mFragment = (ChatFragment) fragmentManager.findFragmentByTag("ChatFragment");
        if (mFragment == null) {
            mFragment = ChatFragment.newInstance("", "", mToolsBean);
        }
        // commitAllowingStateLoss does not throw if state was already saved; the replacement may
        // then be lost on restore.
        fragmentManager.beginTransaction()
                .replace(R.id.content_fl, mFragment, "ChatFragment")
                .commitAllowingStateLoss();
    }

}
