/*
 * Yes/no prompt dialog whose whole view is built during construction. Each constructor calls init,
 * which inflates dialog_ask, fills in or hides the title and content, and sets the optional button
 * texts. init also registers this class as the click handler and then installs the view. Because
 * the views exist right after construction, the setters can be called before or after showing. A
 * click on either button dismisses the dialog and then reports to the optional IAskDlgListener set
 * through setListener.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.utils.StringUtil;

public class CustomAskDialog extends MyDialog implements View.OnClickListener {

    private TextView mTitle;
    private View mCenterLine;
    private TextView mContent;
    private TextView mCancelBtn;
    protected Context mContext;
    protected IAskDlgListener mDlgListener;

    /**
     * Callback for the two buttons; each method is called after the dialog has been dismissed.
     */
    public static interface IAskDlgListener {
        void onClickOk();
        void onClickCancel();
    }

    /**
     * @param context    Context
     * @param title      String
     * @param content    CharSequence
     */
    public CustomAskDialog(Context context, String title, CharSequence content) {
        super(context);
        mContext = context;
        init(title, content, null, null);
    }

    /**
     * @param context    Context
     * @param title      String
     * @param content    String
     * @param okStr    ok button text
     * @param cancelStr    cancel button text
     */
    public CustomAskDialog(Context context, String title, String content, String okStr, String cancelStr) {
        super(context);
        mContext = context;
        init(title, content, okStr, cancelStr);
    }
    /**
     * @param context    Context
     * @param title      String
     * @param content    String
     * @param okStr    ok button text
     * @param cancelStr    cancel button text
     */
    public CustomAskDialog(Context context, String title, String content, String okStr, String cancelStr, int okcolor) {
        super(context);
        // The window feature must be requested before init calls setContentView, otherwise Android
        // throws; the window background is replaced with a fully transparent color.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mContext = context;
        init(title, content, okStr, cancelStr);
    }
    /**
     * @param context    Context
     * @param title      String
     * @param content    CharSequence
     * @param okStr    ok button text
     * @param cancelStr    cancel button text
     */
    public CustomAskDialog(Context context, String title, CharSequence content, String okStr,String cancelStr, boolean titleleft) {
        super(context);
        // Same window setup as the previous constructor, also done before init for the same
        // reason.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mContext = context;
        init(title, content, okStr, cancelStr);
    }

    private void init(String title, CharSequence content, String okStr, String cancelStr) {
        // Touching outside cancels the dialog without going through onClick, so no listener method
        // is called in that case.
        setCanceledOnTouchOutside(true);
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_ask, null);
        mTitle = v.findViewById(R.id.title);

        // A null or empty title (per StringUtil.isEmpty) hides the title view; the content below
        // follows the same rule.
        if(StringUtil.isEmpty(title)){
            mTitle.setVisibility(View.GONE);
        }else {
            mTitle.setText(title);
        }
        mCenterLine = v.findViewById(R.id.ver_sep_line);
        mContent = v.findViewById(R.id.content);

        if(StringUtil.isEmpty(content)){
            mContent.setVisibility(View.GONE);
        }else {
            mContent.setText(content);
        }

        TextView ok = v.findViewById(R.id.dlg_ok);
        // Empty button text keeps the text defined in the layout instead of clearing it; the
        // cancel button below behaves the same way.
        if (!StringUtil.isEmpty(okStr)) {
            ok.setText(okStr);
        }
        ok.setOnClickListener(this);

        mCancelBtn = v.findViewById(R.id.dlg_cancel);
        if (!StringUtil.isEmpty(cancelStr)) {
            mCancelBtn.setText(cancelStr);
        }
        mCancelBtn.setOnClickListener(this);

        setContentView(v);
    }

    public void setListener(IAskDlgListener listener) {
        mDlgListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this handler, so it dispatches by view id; any other id is ignored.
        switch (v.getId()) {
            case R.id.dlg_cancel:
                dismiss();
                if (mDlgListener != null) {
                    mDlgListener.onClickCancel();
                }
                break;
            case R.id.dlg_ok:
                dismiss();
                if (mDlgListener != null) {
                    mDlgListener.onClickOk();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Hides the cancel button together with the vertical separator, leaving only the OK button.
     */
    public void setCancleBtnGone(){
        mCancelBtn.setVisibility(View.GONE);
        mCenterLine.setVisibility(View.GONE);
    }



    public void setSubContentGravity(int gravity){
        mContent.setGravity(gravity);
    }

    public void setContentGravity(int gravity){
        if(mContent != null){
            mContent.setGravity(gravity);
        }
    }

    /**
     * Only replaces the text; a title that was hidden at construction because it was empty stays
     * hidden.
     */
    public void setTitleText(SpannableString sps){
        mTitle.setText(sps);
    }

}
