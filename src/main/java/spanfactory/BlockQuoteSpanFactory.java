/*
 * Markwon span factory that turns a block quote into a BlockQuoteSpan, styled by the configured
 * theme and ignoring the render props.
 */
package spanfactory;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class BlockQuoteSpanFactory implements SpanFactory {
    @Nullable
    @Override
    public Object getSpans(@NonNull MarkwonConfiguration config, @NonNull RenderProps props) {
        return new io.noties.markwon.core.spans.BlockQuoteSpan(
                config.theme()
        );
    }
}
