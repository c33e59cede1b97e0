package spanfactory;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.spans.LinkSpan;

import u3007o08u30078888.oo8O_2;
import u3007o08u30078888.u30070O880OO_2;

public class LinkSpanFactory implements SpanFactory {
    @oo8O_2
    @Override
    public Object getSpans(@u30070O880OO_2 MarkwonConfiguration config, @u30070O880OO_2 RenderProps props) {
        // Each link gets its own span, built from configuration values and a value read from the
        // current props.
        return new LinkSpan(
                config.o〇0o(),
                CoreProps.Oo0〇8.〇O88〇〇〇(props),
                config.Oo0〇8()
        );
    }
}
