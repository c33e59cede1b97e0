/*
 * Lists chat example texts, binding each TextBean's content into a single text view. That view is
 * registered as a child click view, so taps on it are reported through the adapter's child click
 * listener with the item's position.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class ChatExpRVAdapter extends BaseQuickAdapter<TextBean, ChatExpRVAdapter.Holder> {

    static class Holder extends BaseViewHolder {

        private final TextView tv = findView(R.id.tv);

        public Holder(@NonNull View view) {
            super(view);
        }
    }

    public ChatExpRVAdapter() {
        super(R.layout.item_chat_exp);
        addChildClickViewIds(R.id.tv);
    }

    @Override
    protected void convert(@NonNull Holder holder, TextBean item) {
        // Binds the bean's content field, not its title.
        holder.tv.setText(item.content);
    }

}
