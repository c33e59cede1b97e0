/*
 * Markwon span factory that picks a bullet or an ordered list span depending on the list item type
 * set in the render props.
 */
package spanfactory;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.spans.OrderedListItemSpan;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ListItemSpanFactory implements SpanFactory {
    @Nullable
    @Override
    public Object getSpans(@NonNull MarkwonConfiguration config, @NonNull RenderProps props) {
        Object listItemSpan;
        // Any type other than BULLET takes the ordered branch, which needs
        // ORDERED_LIST_ITEM_NUMBER on the props.
        if (CoreProps.ListItemType.BULLET ==
                CoreProps.LIST_ITEM_TYPE.require(props))
        {
            listItemSpan = new io.noties.markwon.core.spans.BulletListItemSpan(
                    config.theme(),
                    CoreProps.BULLET_LIST_ITEM_LEVEL.require(props));
        }else{
            Integer orderedN = CoreProps.ORDERED_LIST_ITEM_NUMBER.require(props);
            // The marker is the number, a dot and a non-breaking space; for example, item 3 is
            // drawn as "3." followed by a space that will not break onto a new line.
            listItemSpan = new OrderedListItemSpan(config.theme(), String.valueOf(orderedN) + ".\u00a0");
        }
        return listItemSpan;
    }
}
