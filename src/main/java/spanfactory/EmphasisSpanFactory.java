/*
 * Markwon span factory that ignores both the configuration and the props and returns a new
 * emphasis span on every call.
 */
package spanfactory;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class EmphasisSpanFactory implements SpanFactory{
    @Nullable
    @Override
    public Object getSpans(@NonNull MarkwonConfiguration config, @NonNull RenderProps props) {
        return new io.noties.markwon.core.spans.EmphasisSpan();
    }
}
