/*
 * Markwon span factory that gives each code block a CodeBlockSpan drawn with the configuration's
 * theme, without reading any render props.
 */
package spanfactory;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.spans.CodeBlockSpan;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class CodeBlockSpanFactory implements SpanFactory {
    @Nullable
    @Override
    public Object getSpans(@NonNull MarkwonConfiguration config, @NonNull RenderProps props) {
        return new CodeBlockSpan(config.theme());
    }
}
