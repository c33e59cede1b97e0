/*
 * Shows a list of strings on top of AppAdapter, using item_text unless the caller passes another
 * layout id. Each TextViewHolder hands mLayoutId to its parent constructor and looks up content_tv
 * once, so a custom layout needs a TextView with that id. onBindView then sets the string at the
 * given position.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.aisphhcz.R;

public class TextRVAdapter extends AppAdapter<String> {

    private int mLayoutId;

    public TextRVAdapter(Context context) {
        super(context);
        mLayoutId = R.layout.item_text;
    }

    public TextRVAdapter(Context context, int layoutId) {
        super(context);
        this.mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public BaseRVAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextViewHolder();
    }

    private final class TextViewHolder extends BaseRVAdapter<BaseRVAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView mContentTv;

        private TextViewHolder() {
            super(mLayoutId);
            mContentTv = (TextView) findViewById(R.id.content_tv);
        }

        @Override
        public void onBindView(int position) {
            mContentTv.setText(getItem(position));
        }
    }
}
