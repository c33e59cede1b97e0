/*
 * Shows each text segment in an editable field, with a label giving its ordinal and character
 * count, and writes edits back into the list's TextBean. A text watcher is attached to the field
 * only while it has focus. It is kept in the view's tag so the next focus change can detach it,
 * which stops a recycled holder from piling up watchers. The copy button is registered as a child
 * click view, so taps on it are reported through the adapter's child click listener.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class ArticleSegmentationResultRVAdapter extends BaseQuickAdapter<TextBean, ArticleSegmentationResultRVAdapter.Holder> {

    public ArticleSegmentationResultRVAdapter() {
        super(R.layout.item_article_segmentation_result);
        addChildClickViewIds(R.id.copy_tv);
    }

    public ArticleSegmentationResultRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    public static class Holder extends BaseViewHolder {

        private final EditText mContentEt = findView(R.id.content_et);
        private final TextView mSizeTv = findView(R.id.size_tv);

        public Holder(@NonNull View view) {
            super(view);
        }
    }

    @Override
    protected void convert(@NonNull Holder holder, TextBean item) {
        if (item == null) {
            return;
        }
        // The position is captured at bind time, so the watcher writes to the row this holder
        // showed when it was bound, even if the holder later has focus again.
        final int itemPosition;
        itemPosition = getItemPosition(item);
        holder.mContentEt.setOnFocusChangeListener((v, hasFocus) -> {
            // Removes the watcher saved at the previous focus gain, so each focus cycle leaves at
            // most one watcher attached.
            TextWatcher textWatcher = (TextWatcher) holder.mContentEt.getTag(R.id.content_tv);
            if (textWatcher != null) {
                holder.mContentEt.removeTextChangedListener(textWatcher);
            }
            if (hasFocus) {
                textWatcher = new TextWatcher() {

                    private final int position = itemPosition;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Stores the edited text into the list item at the captured position, then
                        // redraws the label from the bound item's title.
                        getItem(position).title = s.toString();
                        holder.mSizeTv.setText(String.format("第%s段 %s", itemPosition + 1, item.title.length()));
                    }
                };
                holder.mContentEt.addTextChangedListener(textWatcher);
                holder.mContentEt.setTag(R.id.content_tv, textWatcher);
            }
        });
        holder.mContentEt.setText(item.title);
        // For the first item with a 12-character title, the label reads 第1段 12.
        holder.mSizeTv.setText(String.format("第%s段 %s", itemPosition + 1, item.title.length()));
    }

}
