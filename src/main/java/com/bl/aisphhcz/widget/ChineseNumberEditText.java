/*
 * An AppCompatEditText that can cap its text at maxLength characters and reports the text length
 * to an optional listener after each change. The TextWatcher added by init, which every
 * constructor runs, does both in onTextChanged; a cut shows a toast through ToastAction and moves
 * the cursor to the end.
 */
package com.bl.aisphhcz.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.bl.aisphhcz.action.ToastAction;
import com.bl.baseutils.utils.TextCheckUtils;
import com.github.stuxuhai.jpinyin.ChineseHelper;

public class ChineseNumberEditText extends AppCompatEditText implements ToastAction {


    public ChineseNumberEditText(@NonNull Context context) {
        super(context);
        init();
    }

    public ChineseNumberEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChineseNumberEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Keeps a character when ChineseHelper.isChinese accepts it or TextCheckUtils counts it as a number,
     * punctuation or symbol. Each rejected character raises the toast again and is dropped, so an
     * empty string gives an empty result.
     */
    private String filterInputText(String mText) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mText.length(); i++) {
            if (ChineseHelper.isChinese(mText.charAt(i)) || TextCheckUtils.isNumber(String.valueOf(mText.charAt(i))) || TextCheckUtils.isPunctuation(mText.charAt(i)) || TextCheckUtils.isSymbol(mText.charAt(i))) {
                builder.append(mText.charAt(i));//除特殊字符外需要保留的字符
            } else {
                toast("仅支持输入汉字，数字及标点符号");
            }
        }
        return builder.toString();
    }


    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // At the default of -1, or at 0, the length goes unchecked.
                if (maxLength > 0) {

                    if (getText().toString().length() > maxLength) {
                        toast("最多输入" + maxLength + "个字符");
                        // setText re-enters onTextChanged; the text is then exactly maxLength
                        // long, so no second cut happens, but the listener hears the length on
                        // both passes. With maxLength 5, pasting to reach "abcdefg" leaves "abcde"
                        // and reports 5.
                        setText(getText().toString().substring(0, maxLength));
                        // Puts the cursor after the last kept character once the text has been
                        // replaced.
                        setSelection(getText().toString().length());
                    }
                }
                // Runs after any cut, so it receives the final length.
                if(onEditListener!=null){
                    onEditListener.onLength(getText().toString().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * -1 means no limit; setMaxLength does not trim existing text, so a new cap applies at the
     * next change.
     */
    private int maxLength = -1;

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Null means no length callback is made.
     */
    OnEditListener onEditListener;


    public void setOnEditListener(OnEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }

    public interface OnEditListener {
        void onLength(int length);
    }
}
