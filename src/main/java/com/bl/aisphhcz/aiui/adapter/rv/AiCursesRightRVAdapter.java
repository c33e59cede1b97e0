/*
 * Shows groups of child items, each row a title plus a nested three-column grid built from
 * AiCursesRightInfoRVAdapter over the group's list. A tap on a grid cell toggles that child and
 * reports it through SelectedInterface; setSelect does the same for a child found by id.
 * toPositionInTypeId scrolls the outer list to a group found by its first child's typeId. Flags
 * are set on the child beans themselves, and each bind rebuilds the grid from the group's list, so
 * a redrawn row shows them.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.AiCursesBean;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class AiCursesRightRVAdapter extends AppAdapter<AiCursesBean.ListDTOX> {

    private int mResLayoutId = R.layout.item_ai_curses_right;

    public AiCursesRightRVAdapter(@NonNull Context context) {
        super(context);
    }

    public AiCursesRightRVAdapter(@NonNull Context context, int resLayoutId) {
        super(context);
        mResLayoutId = resLayoutId;
    }

    @NonNull
    @Override
    public BaseRVAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CreateViewHolder();
    }

    @Override
    public void setData(@Nullable List<AiCursesBean.ListDTOX> list) {
        super.setData(list);
    }

    /**
     * Flattens the groups of every parent bean into one list, in order, skipping null lists; like
     * the child adapter, it sends no change notification after adding.
     */
    public void setParentData(List<AiCursesBean> parentList) {
        if (getData() == null) {
            setData(new ArrayList<>());
        }
        for (AiCursesBean item : parentList) {
            if (item.getList() == null) {
                continue;
            }
            getData().addAll(item.getList());
        }
    }

    /**
     * Marks the first child with id childId as selected, redraws its group row and reports it to
     * the listener. It never clears other selections. A group with a null or empty list is skipped.
     */
    public void setSelect(int childId) {
        for (int i = 0; i < getItemCount(); i++) {
            AiCursesBean.ListDTOX item = getData().get(i);
            if (item == null) {
                continue;
            }
            // Example: for childId 12, a group with ids 4, 7, 9 is skipped since 9 < 12; a group
            // with ids 10, 12, 15 is scanned and its second child marked.
            List<AiCursesBean.ListDTOX.ListDTO> list = item.getList();
            // only groups whose last child id is not below childId are searched
            if (list == null || list.isEmpty() || list.get(list.size() - 1).id < childId) {
                continue;
            }
            for (AiCursesBean.ListDTOX.ListDTO information : list) {
                if (information.id == childId) {
                    information.selected = true;
                    // Redrawing the group row rebuilds its nested grid, which is how the new flag
                    // becomes visible.
                    notifyItemChanged(i);
                    if (mSelectedInterface != null) {
                        mSelectedInterface.onSelected(information);
                    }
                    return;
                }
            }
        }
    }

    /**
     * May be null; both setSelect and the grid's cell taps check for null before calling it.
     */
    private SelectedInterface mSelectedInterface;

    public void setSelectedInterface(SelectedInterface selectedInterface) {
        mSelectedInterface = selectedInterface;
    }

    public interface SelectedInterface {
        void onSelected(AiCursesBean.ListDTOX.ListDTO information);
    }

    /**
     * Scrolls to the group whose first child has the given typeId; a group with a null or empty list is
     * skipped. The loop does not stop, so each matching row issues its own scroll request.
     */
    public void toPositionInTypeId(int typeId){
        // Also returns when the adapter is not yet attached to a RecyclerView, since there is
        // nothing to scroll.
        if (getData()==null||getRecyclerView()==null){
            Log.e("curses", "curses is null");
            return;
        }
        for (int i = 0; i < getItemCount(); i++) {
            if (getData().get(i).getList() != null && !getData().get(i).getList().isEmpty() && getData().get(i).getList().get(0).getTypeId() == typeId){
                getRecyclerView().smoothScrollToPosition(i);
            }
        }
    }

    private final class CreateViewHolder extends BaseRVAdapter<BaseRVAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView title_tv = (TextView) findViewById(R.id.title_tv);
        private final RecyclerView child_rv = (RecyclerView) findViewById(R.id.child_rv);

        private CreateViewHolder() {
            super(mResLayoutId);
        }

        @Override
        public void onBindView(int position) {
            AiCursesBean.ListDTOX item = getItem(position);
            title_tv.setText(item.getSencondName());

            // A new nested adapter and layout manager are made on every bind, so nothing from a
            // recycled row's earlier grid carries over.
            AiCursesRightInfoRVAdapter mRightInfoAdapter = new AiCursesRightInfoRVAdapter(getContext());
            mRightInfoAdapter.setOnItemClickListener((recyclerView, itemView, position1) -> {
                // position1 is the index within the nested grid. The call toggles, so the listener
                // also receives children that were just deselected, with selected false.
                AiCursesBean.ListDTOX.ListDTO information = mRightInfoAdapter.setSelect(position1);
                if (mSelectedInterface != null) {
                    mSelectedInterface.onSelected(information);
                }
            });
            mRightInfoAdapter.setData(item.getList());
            child_rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            child_rv.setAdapter(mRightInfoAdapter);
            // With no item animator, notifyItemChanged on a cell redraws it without the change
            // animation.
            child_rv.setItemAnimator(null);
        }
    }
}
