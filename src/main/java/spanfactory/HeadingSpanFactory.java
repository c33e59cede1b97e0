package spanfactory;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.CoreProps;

import u3007o08u30078888.oo8O_2;
import u3007o08u30078888.u30070O880OO_2;

public class HeadingSpanFactory implements SpanFactory{
    @oo8O_2
    @Override
    public Object getSpans(@u30070O880OO_2 MarkwonConfiguration config, @u30070O880OO_2 RenderProps props) {
        // Built per call from the configuration and a value read from props, so it follows the
        // current render props.
        return new io.noties.markwon.core.spans.u3007O88u3007u3007u3007_2(
                config.o〇0o(),
                CoreProps.Oo.〇O88〇〇〇(props)
        );
    }
}
