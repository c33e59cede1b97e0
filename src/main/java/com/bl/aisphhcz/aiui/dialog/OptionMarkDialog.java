/*
 * Bottom-sheet picker that lets the user choose preset remarks from a grid, type a custom remark
 * or take a "default" option, then reports one string through OnChooseOptionListener on confirm.
 * The three inputs are kept mutually exclusive. Typing clears grid selections and the default,
 * tapping a grid item clears the default and the text, and switching the default on clears the
 * grid. map holds the selected grid positions and is shared with MarkAdapter, so each change is
 * pushed with setMap and notifyDataSetChanged. setInfos, setTitle and setMuilt must be called
 * before the first show, since onCreate reads them.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.adapter.MarkAdapter;
import com.bl.aisphhcz.utils.StringUtil;

import java.util.HashMap;

/**
 * describe：选项选择弹窗
 */
public class OptionMarkDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    Context context;
    ImageView mCloseIv;
    TextView mSureTv,mDefaultTv,mTitleTv;
    EditText mCustomEt;
    LinearLayout mDefaultLl;

    /**
     * True while the default option is chosen. Confirming in this state reports an empty string,
     * whatever the selections or the text.
     */
    boolean isShowDefault = true;
    GridView mMarkGv;//gridview
    String[] infos;//备注集合
    MarkAdapter markAdapter;
    OnChooseOptionListener onChooseOptionListener;
    String custom,title;
    boolean isMuilt = false;

    /**
     * Maps a grid position to its selected flag; a missing key and false both mean unselected.
     */
    HashMap<Integer,Boolean> map = new HashMap<>();

    public void setOnChooseOptionListener(OnChooseOptionListener onChooseOptionListener) {
        this.onChooseOptionListener = onChooseOptionListener;
    }

    public void setInfos(String[] infos){
        this.infos = infos;
    }

    public OptionMarkDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    public void setMuilt(boolean muilt) {
        isMuilt = muilt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.m_close_iv:
                dismiss();
                break;
            case R.id.m_default_ll:
                if(isShowDefault){
                    isShowDefault = false;
                }else{
                    isShowDefault = true;
                    // Switching the default on drops all grid selections. The custom text is left
                    // as it is, but it is ignored on confirm while the default is on.
                    map.clear();
                    markAdapter.setMap(map);
                    markAdapter.notifyDataSetChanged();
                }
                showDefaultView();
                break;
            case R.id.m_sure_tv:
                // The listener is called without a null check, so setOnChooseOptionListener must
                // run before the user can confirm.
                custom = mCustomEt.getText().toString();
                if(isShowDefault){
                    onChooseOptionListener.onChooseOption("");
                }else{
                    // Custom text wins over grid selections. With no text, the selected labels are
                    // joined with "、" in position order: infos {"A","B","C"} with positions 0 and
                    // 2 selected gives "A、C", and no selection gives "".
                    if(StringUtil.isEmpty(custom)){
                        String selectStr = "";
                        for (int i = 0;i<infos.length;i++){
                            if(map.get(i)!=null && map.get(i)){
                                if(StringUtil.isEmpty(selectStr)){
                                    selectStr = infos[i];
                                }else{
                                    selectStr = selectStr + "、"+infos[i];
                                }
                            }
                        }
                        onChooseOptionListener.onChooseOption(selectStr);
                    }else{
                        onChooseOptionListener.onChooseOption(custom);
                    }
                }
                dismiss();
                break;
        }
    }

    /**
     * Shared by the toggle, the text watcher and item clicks to restyle the default row: theme
     * background and colour when on, plain ones when off.
     */
    private void showDefaultView(){
        mDefaultLl.setBackgroundResource(isShowDefault ? R.drawable.rect_theme_white_8 : R.drawable.rect_white_8);
        mDefaultTv.setTextColor(ContextCompat.getColor(context, isShowDefault ? R.color.theme_color : R.color.title_color));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_option_mark);
        Window window = this.getWindow();
        if (null != window) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);
        }
        mTitleTv = findViewById(R.id.m_title_tv);
        mCloseIv = findViewById(R.id.m_close_iv);
        mDefaultLl = findViewById(R.id.m_default_ll);
        mDefaultTv = findViewById(R.id.m_default_tv);
        mCustomEt = findViewById(R.id.m_custom_et);
        mMarkGv = findViewById(R.id.m_mark_gv);
        mSureTv = findViewById(R.id.m_sure_tv);

        // In multi-select mode a grey hint is appended through HTML, so title is parsed as HTML
        // there but set as plain text otherwise.
        if(isMuilt)
            mTitleTv.setText(Html.fromHtml(title+"<font color='#999999'>(可多选)</font>"));
        else
            mTitleTv.setText(title);

        mCustomEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Only non-empty text clears selections. This is why the setText("") done after an
                // item click re-enters here without wiping the item just chosen.
                if(charSequence.toString().length() > 0){
                    map.clear();
                    markAdapter.setMap(map);
                    markAdapter.notifyDataSetChanged();
                    if(isShowDefault){
                        isShowDefault = false;
                        showDefaultView();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // The adapter gets the same map instance and the infos array. infos must be non-null both
        // here and on confirm, where its length bounds the join loop.
        markAdapter = new MarkAdapter(context);
        markAdapter.setMap(map);
        markAdapter.setInfos(infos);
        mMarkGv.setAdapter(markAdapter);
        mMarkGv.setOnItemClickListener(this);

        mCloseIv.setOnClickListener(this);
        mSureTv.setOnClickListener(this);
        mDefaultLl.setOnClickListener(this);

    }



    public interface OnChooseOptionListener {
        void onChooseOption(String option);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Multi mode toggles one position. Single mode clears the map first, so at most one
        // position stays true, and tapping the selected item leaves it false.
        if(isMuilt){
            if(map.get(position) !=null && map.get(position)){
                map.put(position,false);
            }else{
                map.put(position,true);
            }
        }else{
            if(map.get(position) !=null && map.get(position)){
                map.clear();
                map.put(position,false);
            }else{
                map.clear();
                map.put(position,true);
            }
        }
        markAdapter.setMap(map);
        markAdapter.notifyDataSetChanged();
        isShowDefault = false;
        showDefaultView();
        mCustomEt.setText("");
    }
}
