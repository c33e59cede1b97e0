/*
 * Bottom-sheet editor with three tabs (text entry, a font grid and a color grid), showing one
 * panel at a time. Each edit is reported through one of three OnItemsClickListener callbacks. The
 * chosen text and color title are kept in fields that the caller reads with getTxt and
 * getColorStr. The listeners need to be registered before the user interacts, because the views
 * created in onCreate call them directly. setTxt also depends on views that exist only after
 * onCreate.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.adapter.rv.ColorRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.FontRVAdapter;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;

public class TripleCoverDialog extends Dialog implements View.OnClickListener {

    TextView tvContent;
    TextView tvFont;
    TextView tvColor;
    TextView tvComplete;
    Context context;

    /**
     * Latest full text of the edit field, refreshed after every change, including changes made
     * through setTxt.
     */
    private String txt;

    OnItemsClickListener onTextListener;
    OnItemsClickListener onFontClickListener;
    OnItemsClickListener onColorClickListener;

    /**
     * Title of the last tapped color item; it stays null until the user picks a color, since
     * nothing presets it.
     */
    private String colorStr;

    private ColorRVAdapter mColorAdapter;
    private FontRVAdapter mFontAdapter;
    private EditText mEt;
    private RecyclerView mFontRv;
    private RecyclerView mColorRv;

    public TripleCoverDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    public String getColorStr() {
        return colorStr;
    }

    public String getTxt() {
        return txt;
    }

    @Override
    public void onClick(View view) {
        // Tab clicks select one header and show its panel while hiding the other two. The complete
        // button only dismisses, so the results already live in txt, colorStr and the callbacks
        // fired earlier.
        int id = view.getId();
        if (id == R.id.tv_content) {

            tvContent.setSelected(true);
            tvFont.setSelected(false);
            tvColor.setSelected(false);

            mEt.setVisibility(View.VISIBLE);
            mFontRv.setVisibility(View.GONE);
            mColorRv.setVisibility(View.GONE);

        } else if (id == R.id.tv_font) {

            tvFont.setSelected(true);
            tvContent.setSelected(false);
            tvColor.setSelected(false);

            mEt.setVisibility(View.GONE);
            mColorRv.setVisibility(View.GONE);
            mFontRv.setVisibility(View.VISIBLE);

        } else if (id == R.id.tv_color) {

            tvColor.setSelected(true);
            tvContent.setSelected(false);
            tvFont.setSelected(false);

            mEt.setVisibility(View.GONE);
            mFontRv.setVisibility(View.GONE);
            mColorRv.setVisibility(View.VISIBLE);

        } else if (id == R.id.tv_complete) {

            dismiss();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_triple_cover);
        Window window = getWindow();
        if (window != null) {
            // Full width and content height, anchored to the bottom, so the dialog appears as a
            // sheet over the lower screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);
        }

        tvContent = findViewById(R.id.tv_content);
        tvFont = findViewById(R.id.tv_font);
        tvColor = findViewById(R.id.tv_color);
        tvComplete = findViewById(R.id.tv_complete);
        mEt = findViewById(R.id.et);
        mFontRv = findViewById(R.id.rv_font);
        mColorRv = findViewById(R.id.rv_color);

        // The text tab starts selected so the header state matches the edit field as the active
        // panel.
        tvContent.setSelected(true);
        tvFont.setSelected(false);
        tvColor.setSelected(false);

        tvContent.setOnClickListener(this);
        tvFont.setOnClickListener(this);
        tvColor.setOnClickListener(this);
        tvComplete.setOnClickListener(this);

        mEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads the whole field rather than the Editable change, then notifies with
                // position 0 because text has no item index. onTextListener must already be set at
                // this point.
                txt = mEt.getText().toString();
                onTextListener.onItemsClick(0);
            }
        });

        mFontAdapter = new FontRVAdapter();
        mFontAdapter.setNewInstance(DataManager.getInstance().getFontList());
        mFontAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Marks the tapped font in the adapter before notifying, so the grid shows the
                // selection; the listener receives only the position.
                mFontAdapter.setSelectPosition(position);
                onFontClickListener.onItemsClick(position);
            }
        });
        mFontRv.setAdapter(mFontAdapter);
        // Four fonts per row.
        mFontRv.setLayoutManager(new GridLayoutManager(context, 4));

        mColorAdapter = new ColorRVAdapter();
        mColorAdapter.setNewInstance(DataManager.getInstance().getColorList());
        mColorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Color items are TextBean entries, and only their title is kept as the color
                // string.
                colorStr = ((TextBean) mColorAdapter.getItem(position)).title;
                onColorClickListener.onItemsClick(position);
            }
        });
        mColorRv.setAdapter(mColorAdapter);
        // Twelve swatches per row.
        mColorRv.setLayoutManager(new GridLayoutManager(context, 12));
    }

    public void setOnColorListener(OnItemsClickListener onItemsClickListener) {
        onColorClickListener = onItemsClickListener;
    }

    public void setOnFontListener(OnItemsClickListener onItemsClickListener) {
        onFontClickListener = onItemsClickListener;
    }

    public void setOnTextListener(OnItemsClickListener onItemsClickListener) {
        onTextListener = onItemsClickListener;
    }

    /**
     * Works only after onCreate has assigned mEt. setText also fires the watcher, which updates
     * txt and calls onTextListener with 0.
     */
    public void setTxt(String s) {
        mEt.setText(s);
    }
}
