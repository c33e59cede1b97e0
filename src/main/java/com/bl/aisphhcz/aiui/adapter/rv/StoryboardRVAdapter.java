/*
 * Backs an editable storyboard list in which each StoryboardBean row holds screen text and, when
 * the local painting setting is on, an optional picture. Typing is written back into the bean
 * through a TextWatcher attached only while the row's EditText has focus. The Done key splits a
 * row at the cursor into a new row. moveUp and moveDown merge a row's text into its neighbour
 * through changePosition and then remove it. Refused operations show a toast through ToastAction.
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

import androidx.annotation.NonNull;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.network.bean.StoryboardBean;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.baseutils.glide.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import logging.Logger;

public class StoryboardRVAdapter extends BaseQuickAdapter<StoryboardBean, StoryboardRVAdapter.ViewHolder> implements ToastAction {


    /**
     * Selected row index, or -1 for none; deleting or merging rows resets it to -1 because the
     * indexes shift.
     */
    private int mSelectPosition = -1;
    /**
     * Set on touch-down on a row whose EditText already has focus, and cleared on touch-up. The
     * EditText's touch listener reads it to keep the list from taking the gesture.
     */
    private boolean isScrolling = false;
    /**
     * Read once in the constructor, so the setting stays fixed for this adapter's lifetime.
     */
    private final boolean mIsPaintingSettingsLocal;

    public StoryboardRVAdapter() {
        super(R.layout.item_storyboard_list);
        // Taps on these three child views are passed to the adapter's child-click listener.
        addChildClickViewIds(R.id.iv, R.id.del_iv, R.id.image_iv);
        mIsPaintingSettingsLocal = CommonSetting.instance().getIsPaintingSettingsLocal();
    }


    /**
     * 把 oldPosition 的文本合并到 newPosition, 并移除 oldPosition
     *
     * @param oldPosition 被合并并移除的索引
     * @param newPosition 合并到的目标索引
     */
    public void changePosition(int oldPosition, int newPosition) {
        //错误判断
        Logger.log("ddd", "oldPosition= " + oldPosition + " newPosition= " + newPosition);
        // The same index on both sides, or either index outside 0 to itemCount-1, makes this a
        // no-op.
        if (oldPosition == newPosition) return;
        if (oldPosition < 0 || newPosition < 0 || oldPosition >= getItemCount() || newPosition >= getItemCount()) {
            return;
        }

        String t = "";
        // Merged text keeps list order: merging down puts the source text first, merging up puts
        // it last. So rows "ab" above "cd" give "abcd" either way, with null text counted as
        // empty.
        if (oldPosition < newPosition) {
            //向下合并
            getItem(newPosition).setScreenWords(
                    (getItem(oldPosition).getScreenWords() != null ? getItem(oldPosition).getScreenWords() : t)
                            + (getItem(newPosition).getScreenWords() != null ? getItem(newPosition).getScreenWords() : t));
        } else {
            //向上合并
            getItem(newPosition).setScreenWords(
                    (getItem(newPosition).getScreenWords() != null ? getItem(newPosition).getScreenWords() : t)
                            + (getItem(oldPosition).getScreenWords() != null ? getItem(oldPosition).getScreenWords() : t));
        }

        // The target index is still valid here because the source row is removed only afterwards.
        notifyItemChanged(newPosition);
        removeAt(oldPosition);
    }

    /**
     * 删除
     *
     * @param postion 删除项位置
     */
    public void deleteAt(int postion) {

        // deleteAt never empties the list; with one row or fewer it refuses with a toast before
        // the index is even checked.
        if (getData().size() <= 1) {
            toast("不能全部删除");
            return;
        }

        if (postion < 0 || postion >= getItemCount()) {
            toast("请选择删除项");
            return;
        }

        super.removeAt(postion);
        // The selection is cleared after every successful delete, whichever row went.
        mSelectPosition = -1;

    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * 向下合并动作
     */
    public void moveDown(int postion) {
        // Only the last row is refused here; changePosition ignores other out-of-range indexes,
        // but the selection is reset either way.
        if (postion == getItemCount() - 1) {
            toast("最后一条数据, 无法向下合并");
            return;
        }

        changePosition(postion, postion + 1);
        mSelectPosition = -1;
    }

    /**
     * 向上合并动作
     */
    public void moveUp(int postion) {
        // Row 0 has nothing above it; any other row's text is appended to the row above.
        if (postion == 0) {
            toast("第一条数据, 无法向上合并");
            return;
        }
        changePosition(postion, postion - 1);
        mSelectPosition = -1;
    }

    /**
     * 设置选中
     */
    public void setSelectPosition(int postion) {
        // The old and new indexes are both rebound, so one row loses the select icon and the other
        // gains it.
        int _mSelectPosition = mSelectPosition;

        mSelectPosition = postion;
        notifyItemChanged(_mSelectPosition);
        notifyItemChanged(mSelectPosition);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(@NonNull ViewHolder holder, StoryboardBean storyboardBean) {
        // Captured by the listeners below, so they act on the index this row had when it was last
        // bound.
        int position = getItemPosition(storyboardBean);

        //处理设置选中项
        holder.mIv.setImageResource(mSelectPosition == position ? R.mipmap.icon_select : R.mipmap.icon_unselect);

        // Display numbering starts at 1, so position 0 shows "1".
        holder.mIndexTv.setText(position + 1 + "");
        holder.mContentEt.setText(storyboardBean.getScreenWords());

        // 是否渲染上传图片
        if (mIsPaintingSettingsLocal) {
            // With a picture URL, the image loads with a delete icon; without one, the add-image
            // icon shows and the delete icon is hidden.
            holder.mLocalImageFl.setVisibility(View.VISIBLE);
            if (StringUtil.isNotEmpty(storyboardBean.getPicUrl())) {
                ImageLoader.with(getContext())
                        .placeholder(R.mipmap.ic_add_image)
                        .load(storyboardBean.getPicUrl())
                        .into(holder.mImageIv);
                holder.mDelIv.setVisibility(View.VISIBLE);
            } else {
                holder.mImageIv.setImageResource(R.mipmap.ic_add_image);
                holder.mDelIv.setVisibility(View.GONE);
            }

        } else {
            // Resetting the picture and hiding the delete icon keeps recycled rows from showing an
            // earlier row's image.
            holder.mLocalImageFl.setVisibility(View.GONE);
            holder.mImageIv.setImageResource(R.mipmap.ic_add_image);
            holder.mDelIv.setVisibility(View.GONE);
        }

        // Both touch listeners return false, so normal touch and focus handling continue.
        holder.mItemLl.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isScrolling = holder.mContentEt.hasFocus();
                    break;
                case MotionEvent.ACTION_UP:
                    isScrolling = false;
                    break;
            }
            return false;
        });

        holder.mContentEt.setOnTouchListener((v, event) -> {
            // The parent is told not to intercept only when the gesture began on a row whose
            // EditText was already focused, so a drag scrolls the text instead of the list.
            if (isScrolling && holder.mContentEt.hasFocus()) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });

        // The tag holds the last watcher, which is removed on every focus change. So at most one
        // watcher from this listener is attached, and none while unfocused.
        holder.mContentEt.setOnFocusChangeListener((v, hasFocus) -> {
            //防止多次添加监听器
            //将上一次添加的监听器, 手动移除
            TextWatcher old = (TextWatcher) holder.mContentEt.getTag(R.id.text_watcher_tag);
            if (old != null) {
                holder.mContentEt.removeTextChangedListener(old);
            }
            if (hasFocus) {
                //当前需要处理的索引
                final int _position = position;
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit replaces the whole screen text of the bean at the captured
                        // index.
                        StoryboardBean data = getItem(_position);
                        data.setScreenWords(s.toString());
                    }
                };
                holder.mContentEt.addTextChangedListener(watcher);
                //给Editext设置一个tag与当前添加的monitor绑定, 在下一次设置聚焦或者失去焦点时, 删除该监听器
                holder.mContentEt.setTag(R.id.text_watcher_tag, watcher);
            }

        });


        holder.mContentEt.setOnEditorActionListener((textView, action, event) -> {
            // Done from the soft keyboard and a hardware Enter key-down both lead here, and the
            // event is consumed even when no split happens.
            if (action == EditorInfo.IME_ACTION_DONE || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                //保存当前EditText光标位置
                CharSequence content = holder.mContentEt.getText();
                int cursor = Selection.getSelectionEnd(content);

                // Nothing is split when the cursor is at the end. With "hello" and the cursor at
                // 2, this row keeps "he", and a copy of the bean holding "llo" is inserted right
                // after it.
                if (cursor < content.length()) {
                    String _content = content.toString().substring(cursor);

                    storyboardBean.setScreenWords(content.toString().substring(0, cursor));
                    notifyItemChanged(position);

                    StoryboardBean newItem = storyboardBean.copy();
                    newItem.setScreenWords(_content);
                    addData(position + 1, newItem);
                    // Every row from this one to the end is rebound, so the displayed numbers
                    // follow the insertion.
                    notifyItemRangeChanged(position, getItemCount() - position);
                }
                return true;
            }
            return false;
        });


    }


    public static class ViewHolder extends BaseViewHolder {
        final LinearLayout mItemLl = findView(R.id.item_ll);
        final ImageView mIv = findView(R.id.iv);
        final ImageView mDelIv = findView(R.id.del_iv);
        final ImageView mImageIv = findView(R.id.image_iv);
        final EditText mContentEt = findView(R.id.tv_content);
        final TextView mIndexTv = findView(R.id.tv_index);
        final FrameLayout mLocalImageFl = findView(R.id.local_image_fl);


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
