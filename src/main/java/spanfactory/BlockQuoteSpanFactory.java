package spanfactory;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import u3007o08u30078888.oo8O_2;
import u3007o08u30078888.u30070O880OO_2;

public class BlockQuoteSpanFactory implements SpanFactory {
    @oo8O_2
    @Override
    public Object getSpans(@u30070O880OO_2 MarkwonConfiguration config, @u30070O880OO_2 RenderProps props) {
        // A new span is built on every call, so spans are never shared between nodes.
        return new io.noties.markwon.core.spans.Oo0_2(
                config.o〇0o()
        );
    }
}
