package spanfactory;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.spans.u3007oOOo8_2;

import u3007o08u30078888.oo8O_2;
import u3007o08u30078888.u30070O880OO_2;

public class ListItemSpanFactory implements SpanFactory {
    @oo8O_2
    @Override
    public Object getSpans(@u30070O880OO_2 MarkwonConfiguration config, @u30070O880OO_2 RenderProps props) {
        Object listItemSpan;
        // Bullet items get one span type; any other type is treated as ordered.
        if (CoreProps.ListItemType.BULLET ==
                CoreProps.Oo0.〇O88〇〇〇(props))
        {
            listItemSpan = new io.noties.markwon.core.spans.u30070u3007oO08_2(
                    config.o〇0o(),
                    CoreProps.〇0〇oO08.〇O88〇〇〇(props));
        }else{
            Integer orderedN = CoreProps.o8〇0〇.〇O88〇〇〇(props);
            // Number plus period and non-breaking space, e.g. 3 gives "3." then the space; a null
            // number gives "null.".
            listItemSpan = new u3007oOOo8_2(config.o〇0o(), String.valueOf(orderedN) + ".\u00a0");
        }
        return listItemSpan;
    }
}
