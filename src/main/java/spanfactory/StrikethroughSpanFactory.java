package spanfactory;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.spans.u3007u30070u3007Oo8_2;

import u3007o08u30078888.oo8O_2;
import u3007o08u30078888.u30070O880OO_2;

public class StrikethroughSpanFactory implements SpanFactory {
    @oo8O_2
    @Override
    public Object getSpans(@u30070O880OO_2 MarkwonConfiguration config, @u30070O880OO_2 RenderProps props) {
        // Only the configuration is used; props are ignored, and every call returns a new span.
        return new u3007u30070u3007Oo8_2(
                config.o〇0o()
        );
    }
}
