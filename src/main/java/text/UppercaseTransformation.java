package text;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

import androidx.annotation.RestrictTo;

/**
 * A character transformation method which transforms the characters in the source
 * text to all upper case.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class UppercaseTransformation implements TransformationMethod {

    private Locale locale;

    public UppercaseTransformation(Context context) {
        // The locale is read once here. Later configuration changes do not affect this instance.
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        // Uppercasing uses the captured locale's rules. toString() drops any spans, and null
        // passes through.
        return charSequence != null ? charSequence.toString().toUpperCase(locale) : null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i,
                               Rect rect) {
        // No impl
    }
}
