/*
 * Shows text one character per line by rewriting whatever is passed to setText before TextView
 * stores it.
 */
package com.cyranor.camera.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 竖排文字：每个字单独一行。
 */
public class VerticalTextView extends AppCompatTextView {

    public VerticalTextView(Context context) {
        super(context);
    }

    public VerticalTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView.setText(CharSequence) also ends up here, so every text set goes through
        // toVertical.
        super.setText(toVertical(text), type);
    }

    /**
     * “提词”变为“提\n词”；已有的换行去掉。
     */
    static CharSequence toVertical(CharSequence text) {
        // Null and one-character text are returned unchanged, so a lone "\n" is kept.
        if (text == null || text.length() < 2) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\n') {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(c);
        }
        // Returns a plain String, so spans in the input are dropped. For example, "a\nbc" becomes
        // "a\nb\nc".
        return sb.toString();
    }
}
