package com.bl.aisphhcz.aiui.adapter.rv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter on {@link BaseRVAdapter}: holds the items and the paging state.
 */
public abstract class AppAdapter<Data> extends BaseRVAdapter<BaseRVAdapter<?>.ViewHolder> {

    /** The items. */
    @NonNull
    private List<Data> mDataSet = new ArrayList<>();

    /** Page number for paged lists. */
    private int mPageNumber = 1;

    /** Whether the last page has been loaded. */
    private boolean mLastPage;

    /** A tag of the caller's choice. */
    @Nullable
    private Object mTag;

    public AppAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    public int getCount() {
        return mDataSet.size();
    }

    /** Replaces the items; null clears them. */
    public void setData(@Nullable List<Data> data) {
        mDataSet = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    public List<Data> getData() {
        return mDataSet;
    }

    /** Adds items at the end. */
    public void addData(@Nullable List<Data> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = mDataSet.size();
        mDataSet.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    /** Adds one item at the end. */
    public void addData(@NonNull Data item) {
        addItem(item);
    }

    public void clearData() {
        mDataSet.clear();
        notifyDataSetChanged();
    }

    public boolean containsItem(@IntRange(from = 0) int position) {
        return position >= 0 && position < mDataSet.size();
    }

    public boolean containsItem(Data item) {
        return item != null && mDataSet.contains(item);
    }

    public Data getItem(@IntRange(from = 0) int position) {
        return mDataSet.get(position);
    }

    public void setItem(@IntRange(from = 0) int position, @NonNull Data item) {
        mDataSet.set(position, item);
        notifyItemChanged(position);
    }

    public void addItem(@NonNull Data item) {
        addItem(mDataSet.size(), item);
    }

    public void addItem(@IntRange(from = 0) int position, @NonNull Data item) {
        if (position < mDataSet.size()) {
            mDataSet.add(position, item);
        } else {
            mDataSet.add(item);
            position = mDataSet.size() - 1;
        }
        notifyItemInserted(position);
    }

    public void removeItem(@NonNull Data item) {
        int index = mDataSet.indexOf(item);
        if (index != -1) {
            removeItem(index);
        }
    }

    public void removeItem(@IntRange(from = 0) int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }

    public int getPageNumber() {
        return mPageNumber;
    }

    public void setPageNumber(@IntRange(from = 0) int number) {
        mPageNumber = number;
    }

    public boolean isLastPage() {
        return mLastPage;
    }

    public void setLastPage(boolean last) {
        mLastPage = last;
    }

    @Nullable
    public Object getTag() {
        return mTag;
    }

    public void setTag(@NonNull Object tag) {
        mTag = tag;
    }

    /** A holder that shows a layout and binds nothing. */
    public final class SimpleHolder extends ViewHolder {

        public SimpleHolder(@LayoutRes int id) {
            super(id);
        }

        public SimpleHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindView(int position) {
        }
    }
}
