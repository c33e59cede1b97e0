/*
 * Supplies a view outline shaped as a rounded rectangle that covers the view's full bounds, with
 * one fixed corner radius.
 */
package outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounded-rectangle outline over the whole view, for clipping with setClipToOutline(true).
 */
public class RoundOutlineProvider extends ViewOutlineProvider {

    private final float radius;

    /**
     * radius in pixels.
     */
    public RoundOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // The size is read on every call, so the rectangle follows the view's current bounds.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
