/*
 * Shows a list of strings, each as the text of one item_ai_draw_example row.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.annotation.NonNull;

public class AIDrawExampleRVAdapter extends AppAdapter<String> {

    public AIDrawExampleRVAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseRVAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same holder kind.
        return new TextViewHolder();
    }

    private final class TextViewHolder extends BaseRVAdapter<ViewHolder>.ViewHolder {

        private final TextView mContentTv;

        private TextViewHolder() {
            super(R.layout.item_ai_draw_example);
            mContentTv = findViewById(R.id.content_tv);
        }

        /**
         * Reads the string for this position through getItem and writes it to the single text
         * view; no other state is kept.
         */
        @Override
        public void onBindView(int position) {
            String s = getItem(position);
            mContentTv.setText(s);
        }
    }
}
