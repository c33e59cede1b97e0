package spanfactory;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.spans.O88_2;

import u3007o08u30078888.oo8O_2;
import u3007o08u30078888.u30070O880OO_2;

public class CodeBlockSpanFactory implements SpanFactory {
    @oo8O_2
    @Override
    public Object getSpans(@u30070O880OO_2 MarkwonConfiguration config, @u30070O880OO_2 RenderProps props) {
        // Ignores config and props; each call still returns a fresh span instance.
        return new O88_2();
    }
}
