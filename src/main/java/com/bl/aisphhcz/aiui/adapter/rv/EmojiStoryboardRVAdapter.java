/*
 * Edits a storyboard list. Each row shows a 1-based index, an EditText holding the item's screen
 * words, and a picture or add-image placeholder with a delete button. While the text field has
 * focus, a TextWatcher writes edits back into the bound StoryboardBean. Enter or Done splits an
 * item at the cursor, and moveUp and moveDown merge text into a neighbour and remove the source
 * row. mSelectPosition tracks one selected row; deleting or merging resets it to -1, and a split
 * shifts it.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.network.bean.StoryboardBean;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.baseutils.glide.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;
import logging.Logger;

public class EmojiStoryboardRVAdapter extends BaseQuickAdapter<StoryboardBean, EmojiStoryboardRVAdapter.ViewHolder> implements ToastAction {
    /**
     * -1 means no row is selected. convert compares it with each item's position to choose the
     * icon.
     */
    private int mSelectPosition = -1;
    /**
     * Shared by all rows. A row's touch-down sets it, and the content field's touch listener reads
     * it.
     */
    private boolean isScrolling = false;
    private final boolean mIsPaintingSettingsLocal;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(@NonNull EmojiStoryboardRVAdapter.ViewHolder viewHolder, StoryboardBean item) {
        // Found by looking the item up in the list. The listeners below capture this position and
        // the item at bind time, so rows after an insert or removal must be rebound to keep them
        // current.
        int itemPosition1 = getItemPosition(item);
        // Lets the watcher write into whichever item the holder shows now, not the item it showed
        // when the watcher was made.
        viewHolder.mBoundItem = item;
        int imageId = R.mipmap.icon_unselect;
        if (mSelectPosition == itemPosition1) {
            imageId = R.mipmap.icon_select;
        }
        viewHolder.mIv.setImageResource(imageId);
        // Shown 1-based: position 0 appears as "1".
        viewHolder.mIndexTv.setText("" + (itemPosition1 + 1));
        viewHolder.mContentTv.setText(item.getScreenWords());
        viewHolder.mLocalImageFl.setVisibility(View.VISIBLE);
        if (StringUtil.isNotEmpty(item.getPicUrl())) {
            ImageLoader.with(getContext()).placeholder(R.mipmap.ic_add_image).load(item.getPicUrl()).into(viewHolder.mImageIv);
            viewHolder.mDelIv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mImageIv.setImageResource(R.mipmap.ic_add_image);
            viewHolder.mDelIv.setVisibility(View.GONE);
        }

        viewHolder.mItemLl.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Records whether the text field already had focus when the gesture began.
                    // Returning false lets the event continue to the children.
                    isScrolling = viewHolder.mContentTv.hasFocus();
                    break;
                case MotionEvent.ACTION_UP:
                    // 触摸事件结束
                    isScrolling = false;
                    break;
                default:
                    break;
            }
            return false;
        });
        viewHolder.mContentTv.setOnTouchListener((view1, motionEvent) -> {
            // While the focused field is being touched, this stops the RecyclerView from
            // intercepting the gesture, so a drag scrolls the text and not the list.
            if (isScrolling && viewHolder.mContentTv.hasFocus()) {
                view1.getParent().requestDisallowInterceptTouchEvent(true);
            }

            return false;
        });
        viewHolder.mContentTv.setOnFocusChangeListener((vi, hasFocus) -> {
            // The old watcher is removed before any new one is added, so each field holds at most
            // one of these watchers and losing focus leaves it with none.
            TextWatcher textWatcher = (TextWatcher) viewHolder.mContentTv.getTag(R.id.text_watcher_tag);
            if (textWatcher != null) {
                viewHolder.mContentTv.removeTextChangedListener(textWatcher);
            }
            if (hasFocus) {
                TextWatcher watcher = new TextWatcher() {
                    private final ViewHolder holder = viewHolder;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (holder.mBoundItem != null) {
                            holder.mBoundItem.setScreenWords(s.toString());
                        }
                    }
                };
                viewHolder.mContentTv.addTextChangedListener(watcher);
                viewHolder.mContentTv.setTag(R.id.text_watcher_tag, watcher);
            }
        });
        viewHolder.mContentTv.setOnEditorActionListener((v, actionId, event) -> {
            // Reacts to the IME Done action or to a hardware Enter key-down. Any other action
            // returns false and is left to the default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                CharSequence text = viewHolder.mContentTv.getText();
                // 获取光标位置
                int selectionEnd = Selection.getSelectionEnd(text);
                // 光标前面的所有内容
                // 将内容设置给当前文本内容
                if (selectionEnd < text.length()) {
                    // 光标后的所有内容, 拆分一个新的布局来支持
                    String substring = text.toString().substring(selectionEnd);

                    item.setScreenWords(text.toString().substring(0, selectionEnd));
                    notifyItemChanged(itemPosition1);
                    StoryboardBean copy = item.copy();
                    copy.setScreenWords(substring);
                    copy.setPicUrl("");
                    addData(itemPosition1 + 1, copy);
                    // The insert pushes every later row down by one, so a selection below the
                    // split moves with its row.
                    if (mSelectPosition > itemPosition1) {
                        mSelectPosition++;
                    }
                    // 批量局部刷新
                    notifyItemRangeChanged(itemPosition1, getItemCount() - itemPosition1);
                }
                return true;
            } else {
                return false;
            }
        });
    }

    public EmojiStoryboardRVAdapter() {
        super(R.layout.item_emoji_storyboard_list);
        // Clicks on these child views reach the adapter's child click listener, which decides what
        // they do.
        addChildClickViewIds(R.id.iv, R.id.del_iv, R.id.image_iv);
        this.mIsPaintingSettingsLocal = CommonSetting.instance().getIsPaintingSettingsLocal();
    }

    /**
     * 将当前位置的内容合并到目标位置, 并移除当前位置
     *
     * @param currentPosition 第一个位置
     * @param toPosition      第二个位置
     */
    public void changePosition(int currentPosition, int toPosition) {
        Logger.d("ddd", "oldPosition= " + currentPosition + " newPosition= " + toPosition);
        if (currentPosition == toPosition) {
            return;
        }
        if (currentPosition < 0 || toPosition < 0 || currentPosition >= getItemCount() || toPosition >= getItemCount()) {
            return;
        }
        // Text is joined in list order whichever way the merge goes, with null treated as "".
        // Merging "A" at 1 into "B" at 2, or "B" at 2 into "A" at 1, both give "AB".
        if (currentPosition < toPosition) {
            getItem(toPosition).setScreenWords((getItem(currentPosition).getScreenWords() != null ? getItem(currentPosition).getScreenWords() : "") + (getItem(toPosition).getScreenWords() != null ? getItem(toPosition).getScreenWords() : ""));
        } else {
            getItem(toPosition).setScreenWords((getItem(toPosition).getScreenWords() != null ? getItem(toPosition).getScreenWords() : "") + (getItem(currentPosition).getScreenWords() != null ? getItem(currentPosition).getScreenWords() : ""));
        }
        notifyItemChanged(toPosition);
        // The target is updated before the source is removed. When the source was above the
        // target, the merged row moves up one place.
        removeAt(currentPosition);
    }

    public void deleteAt(int position) {
        // At least one item must remain, and this check runs before the range check, so a
        // single-item list always shows this toast.
        if (getData().size() <= 1) {
            toast("不能全部删除");
            return;
        }
        if (position >= 0 && position < getItemCount()) {
            super.removeAt(position);
            // Clears the selection, because the selected row may be gone or have shifted.
            mSelectPosition = -1;
        } else {
            toast("请选择删除项");
        }
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * 和下一条合并
     *
     * @param position 当前位置
     */
    public void moveDown(int position) {
        // The last row has no next row to merge into. Other out-of-range positions are rejected
        // inside changePosition, but the selection is still cleared.
        if (position == getItemCount() - 1) {
            toast("最后一条数据, 无法向下合并");
            return;
        }
        changePosition(position, position + 1);
        mSelectPosition = -1;
    }

    /**
     * 和上一条合并
     *
     * @param position 当前位置
     */
    public void moveUp(int position) {
        // Row 0 has no previous row to merge into.
        if (position == 0) {
            toast("第一条数据, 无法向上合并");
            return;
        }
        changePosition(position, position - 1);
        mSelectPosition = -1;
    }

    public void setSelectPosition(int postion) {
        int tempPosition = mSelectPosition;
        mSelectPosition = postion;
        // Both rows are refreshed so the old row's icon reverts and the new row shows selected.
        notifyItemChanged(tempPosition);
        notifyItemChanged(mSelectPosition);
    }

    public static class ViewHolder extends BaseViewHolder {
        final LinearLayout mItemLl;
        final ImageView mIv, mDelIv, mImageIv;
        final EditText mContentTv;
        final TextView mIndexTv;
        final FrameLayout mLocalImageFl;
        StoryboardBean mBoundItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mItemLl = findView(R.id.item_ll);
            mIv = findView(R.id.iv);
            mDelIv = findView(R.id.del_iv);
            mImageIv = findView(R.id.image_iv);
            mContentTv = findView(R.id.tv_content);
            mIndexTv = findView(R.id.tv_index);
            mLocalImageFl = findView(R.id.local_image_fl);
        }
    }
}
