/*
 * Markwon span factory that builds a heading span from the theme and the heading level carried in
 * the render props.
 */
package spanfactory;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.CoreProps;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class HeadingSpanFactory implements SpanFactory{
    @Nullable
    @Override
    public Object getSpans(@NonNull MarkwonConfiguration config, @NonNull RenderProps props) {
        // require throws if the heading level was never set on the props.
        return new io.noties.markwon.core.spans.HeadingSpan(
                config.theme(),
                CoreProps.HEADING_LEVEL.require(props)
        );
    }
}
