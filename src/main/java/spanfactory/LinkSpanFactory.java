/*
 * Markwon span factory that makes a clickable link span from the theme, the link destination in
 * the props and the configured link resolver.
 */
package spanfactory;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.spans.LinkSpan;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class LinkSpanFactory implements SpanFactory {
    @Nullable
    @Override
    public Object getSpans(@NonNull MarkwonConfiguration config, @NonNull RenderProps props) {
        // The resolver handles taps, and require throws if no destination was set.
        return new LinkSpan(
                config.theme(),
                CoreProps.LINK_DESTINATION.require(props),
                config.linkResolver()
        );
    }
}
