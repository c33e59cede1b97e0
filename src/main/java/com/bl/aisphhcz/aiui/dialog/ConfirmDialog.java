/*
 * Builds a confirmation dialog in two phases. The chainable setters only record the title,
 * message, button texts, colors and listeners in fields. onCreate later reads those fields to fill
 * in the dialog_confirm layout. Because the values are applied only in onCreate, they must be set
 * before the dialog is first created (normally by show()); changes made after that are not shown.
 * Each button, when clicked, runs its optional listener and then dismisses the dialog.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.utils.Utils;

public class ConfirmDialog extends Dialog {

    private TextView title;
    private TextView message;
    private TextView positive;
    private TextView negative;
    private View line;

    private CharSequence titleStr;
    private CharSequence msgStr;
    private CharSequence positiveStr;
    private CharSequence negativeStr;

    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    private RelativeLayout titleLayout, msgLayout;
    /**
     * Gravity for the message container; it is applied in onCreate only when a message is present.
     */
    int gravity = android.view.Gravity.CENTER;
    /**
     * Background drawable id and text color resource id for the positive button; 0 means no
     * background and R.color.theme_color respectively.
     */
    int background, textColor;
    /**
     * Set only by the button setters; a button stays hidden unless its setter was called, even if
     * text was supplied some other way.
     */
    private boolean bYes, bNo;
    private Context context;

    public ConfirmDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        // The dialog is as wide as Utils.getScreenW(context) minus 30 and as tall as its content.
        getWindow().setLayout(Utils.getScreenW(context) - 30, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLayout = findViewById(R.id.titleLayout);
        msgLayout = findViewById(R.id.msgLayout);
        //标题
        title = findViewById(R.id.title);
        // With no title, the title row is removed and the message row is given full width,
        // wrap-content height and 30dp top and bottom margins; the cast requires msgLayout's
        // parent to be a LinearLayout.
        if(titleStr==null||TextUtils.isEmpty(titleStr.toString())){
            titleLayout.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)msgLayout.getLayoutParams();
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.topMargin = Utils.dip2px(context,30);
            params.bottomMargin = Utils.dip2px(context,30);
            msgLayout.setLayoutParams(params);
        }else {
            title.setText(titleStr);
        }

        //内容
        message = findViewById(R.id.message);
        if(msgStr==null||TextUtils.isEmpty(msgStr.toString())){
            msgLayout.setVisibility(View.GONE);
        }else {
            msgLayout.setGravity(gravity);
            message.setText(msgStr);
        }

        line = findViewById(R.id.line);
        //取消按钮
        negative = findViewById(R.id.negative);
        // Null or empty text hides the cancel button and the divider line; visibility is decided
        // again from bNo at the end of onCreate.
        if(negativeStr==null||TextUtils.isEmpty(negativeStr.toString())){
            negative.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }else {
            negative.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            negative.setText(negativeStr);
        }
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(negativeListener!=null){
                    negativeListener.onClick(view);
                }
                // dismiss runs after the listener, so the listener runs while the dialog is still
                // showing.
                dismiss();
            }
        });
        //确定按钮
        positive = findViewById(R.id.positive);
        // A zero id passed to setBackgroundResource removes any background the layout gave the
        // button.
        positive.setBackgroundResource(background==0?0:background);
        // textColor is a color resource id, not a color value; e.g. setPositiveButton("OK", 0, 0,
        // l) gives no background and theme_color text.
        positive.setTextColor(ContextCompat.getColor(context,textColor==0?R.color.theme_color:textColor));
        positive.setText(positiveStr==null?"":positiveStr);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(positiveListener!=null){
                    positiveListener.onClick(view);
                }
                dismiss();
            }
        });
        // These checks run last and override the visibility set above, and the divider is hidden
        // whenever either button is hidden; e.g. calling only setPositiveButton shows one button
        // with no line.
        if(!bYes){
            positive.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        if(!bNo){
            negative.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
    }

    /**
     * 标题
     */
    public ConfirmDialog setCaption(CharSequence str) {
        titleStr = str;
        return this;
    }

    /**
     * 弹窗内容
     */
    public void setGravity(int gravity) {
        // Unlike the other setters this one is not chainable; like them, it takes effect only in
        // onCreate.
        this.gravity = gravity;
    }

    public ConfirmDialog setMessage(CharSequence str) {
        msgStr = str;
        return this;
    }

    /**
     * 取消按钮
     */
    public ConfirmDialog setNegativeButton(CharSequence string, android.view.View.OnClickListener listener) {
        // Marks the negative button as wanted; with null or empty text it is still hidden in
        // onCreate.
        this.bNo = true;
        negativeStr = string;
        negativeListener = listener;
        return this;
    }

    /**
     * 确定按钮
     */
    public ConfirmDialog setPositiveButton(CharSequence string, int back, int textColor, android.view.View.OnClickListener listener) {
        bYes = true;
        positiveStr = string;
        background = back;
        this.textColor = textColor;
        positiveListener = listener;
        return this;
    }
}
