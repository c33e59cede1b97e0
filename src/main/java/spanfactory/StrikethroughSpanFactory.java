/*
 * Markwon span factory that marks struck-through text with the platform's StrikethroughSpan.
 */
package spanfactory;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import android.text.style.StrikethroughSpan;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class StrikethroughSpanFactory implements SpanFactory {
    @Nullable
    @Override
    public Object getSpans(@NonNull MarkwonConfiguration config, @NonNull RenderProps props) {
        // Ignores config and props; every call returns a new span.
        return new StrikethroughSpan();
    }
}
