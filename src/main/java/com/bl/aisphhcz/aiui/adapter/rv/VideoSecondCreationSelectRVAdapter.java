/*
 * Presents the VideoVfxTypeBean options as a choice list, either single-choice or multi-choice,
 * with the selection stored in each bean's own selected flag. setSelectPosition applies the rules
 * of the current mode and never clears an item marked required. getSelectItem, getSelectItems and
 * getSelectItemsSumOfCode all scan the flags in list order. In single-choice mode they stop at the
 * first selected item, and in multi-choice mode they gather every selected item.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.VideoVfxTypeBeans;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import androidx.annotation.NonNull;

public class VideoSecondCreationSelectRVAdapter extends BaseQuickAdapter<VideoVfxTypeBeans.VideoVfxTypeBean, VideoSecondCreationSelectRVAdapter.Holder> {

    /**
     * Single-choice by default. Changing the mode does not touch the existing flags, so several
     * items selected in multi-choice mode stay set, but the single-choice getters then report only
     * the first of them.
     */
    boolean mSingleChoice = true;

    public VideoSecondCreationSelectRVAdapter() {
        super(R.layout.item_video_second_creation_select);
    }

    @Override
    protected void convert(@NonNull VideoSecondCreationSelectRVAdapter.Holder holder, VideoVfxTypeBeans.VideoVfxTypeBean item) {
        getItemPosition(item);

        holder.tv.setText(item.getDesc());
        holder.tv.setSelected(item.isSelected());

    }

    public VideoSecondCreationSelectRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Returns the first selected item in list order whatever the mode, or null when nothing is
     * selected.
     */
    public VideoVfxTypeBeans.VideoVfxTypeBean getSelectItem() {
        VideoVfxTypeBeans.VideoVfxTypeBean vfxBean;
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).isSelected()) {
                vfxBean = getItem(i);
                return vfxBean;
            }
        }

        return null;
    }

    /**
     * In single-choice mode the list holds at most one item, the first selected one. In
     * multi-choice mode it holds every selected item in list order, and it is empty when nothing
     * is selected.
     */
    public ArrayList<VideoVfxTypeBeans.VideoVfxTypeBean> getSelectItems() {
        ArrayList<VideoVfxTypeBeans.VideoVfxTypeBean> types = new ArrayList<>();

        if (mSingleChoice) {
            for (int i = 0; i < getItemCount(); i++) {
                if (getItem(i).isSelected()) {
                    types.add(getItem(i));
                    break;
                }
            }
        } else {
            for (int i = 0; i < getItemCount(); i++) {
                if (getItem(i).isSelected()) {
                    types.add(getItem(i));
                }
            }
        }


        return types;
    }

    // In single-choice mode the sum is the code of the first selected item.
    public int getSelectItemsSumOfCode() {
        int sumCode = 0;
        if (mSingleChoice) {
            for (int i = 0; i < getItemCount(); i++) {
                if (getItem(i).isSelected()) {
                    sumCode += getItem(i).getCodeInt();
                    break;
                }
            }
        } else {
            // Adds the code of every selected item. For example, selected items with codes 1 and 4
            // give 5, and no selection gives 0.
            for (int i = 0; i < getItemCount(); i++) {
                if (getItem(i).isSelected()) {
                    sumCode += getItem(i).getCodeInt();
                }
            }
        }
        return sumCode;
    }

    public boolean isSingleChoice() {
        return mSingleChoice;
    }

    /**
     * No bounds check is made, and position is passed straight to getItem.
     */
    public void setSelectPosition(int postion) {
        if (mSingleChoice) {
            for (int i = 0; i < getItemCount(); i++) {
                // In single-choice mode, selected items before the target are cleared and redrawn
                // until the scan reaches the target. For example, with rows 0 and 2 selected and
                // position 2, row 0 is cleared and the method then returns with row 2 still
                // selected. A required target is skipped here, so it is set and redrawn again
                // below.
                if (getItem(i).isSelected()) {
                    // Required items stay selected
                    if (getItem(i).isRequired()) {
                        continue;
                    }

                    if (i == postion) {
                        return;
                    }

                    getItem(i).setSelected(false);
                    notifyItemChanged(i);
                }
            }

            getItem(postion).setSelected(true);
            notifyItemChanged(postion);
        } else {
            // In multi-choice mode a required item is forced on without notifyItemChanged, so its
            // row is not redrawn here. Any other item toggles and is redrawn.
            if (getItem(postion).isRequired()) {
                getItem(postion).setSelected(true);
            } else {
                getItem(postion).setSelected(!getItem(postion).isSelected());
                notifyItemChanged(postion);
            }
        }

    }

    /**
     * Changes only the mode. Selections already made stay as they are.
     */
    public void setSingleChoice(boolean singleChoice) {
        mSingleChoice = singleChoice;
    }

    static class Holder extends BaseViewHolder {

        private final TextView tv;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tv = findView(R.id.content_tv);
        }
    }
}
