/*
 * A PopupWindow whose builder records a layout, an animation, a gravity and click listeners by
 * view id, then inflates the layout and wires the listeners in create. Each create inflates a new
 * view and returns a new popup, so settings changed afterwards affect only popups built later.
 */
package com.bl.aisphhcz.aiui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bl.aisphhcz.R;

/**
 * The long-press popup of a chat or favourite row: copy, delete, clear all (and collect), built
 * with {@link Builder} from a layout whose buttons get the listeners set by id.
 */
public class CopyClearPopup extends PopupWindow {

    /** Told of a click on one of the popup's views. */
    public interface OnClickListener {
        void onClick(CopyClearPopup popup, View view);
    }

    private CopyClearPopup(View contentView) {
        // Focusable, so it takes key events and back dismisses it; the transparent background lets
        // a tap outside dismiss it.
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    public static class Builder {

        private final Context mContext;
        private final int mLayoutId;
        /**
         * Keyed by view id; a second listener for the same id replaces the first.
         */
        private final SparseArray<OnClickListener> mClickListeners = new SparseArray<>();
        /**
         * -1 keeps the popup's default animation.
         */
        private int mAnimStyle = -1;
        private int mGravity = Gravity.NO_GRAVITY;

        /** A builder for the default layout: collect, copy, clear all and delete. */
        public Builder(Context context) {
            this(context, R.layout.popup_copy_clear);
        }

        public Builder(Context context, int layoutId) {
            mContext = context;
            mLayoutId = layoutId;
        }

        /** The window animation style of the popup. */
        public Builder setAnimStyle(int animStyle) {
            mAnimStyle = animStyle;
            return this;
        }

        /** Sets the click listener of the view with this id; ids not in the layout are ignored. */
        public Builder setOnClickListener(int id, OnClickListener listener) {
            mClickListeners.put(id, listener);
            return this;
        }

        /** How the popup lines up with the anchor view. */
        public Builder setGravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        /** Builds the popup with the settings so far. */
        public CopyClearPopup create() {
            // Inflated without a parent, so the root's layout params from the XML are dropped; the
            // popup wraps its content in both directions.
            View content = LayoutInflater.from(mContext).inflate(mLayoutId, null, false);
            CopyClearPopup popup = new CopyClearPopup(content);
            if (mAnimStyle != -1) {
                popup.setAnimationStyle(mAnimStyle);
            }
            for (int i = 0; i < mClickListeners.size(); i++) {
                View view = content.findViewById(mClickListeners.keyAt(i));
                OnClickListener listener = mClickListeners.valueAt(i);
                if (view != null && listener != null) {
                    // The listener receives the popup so it can dismiss it after acting.
                    view.setOnClickListener(v -> listener.onClick(popup, v));
                }
            }
            return popup;
        }

        /** Builds the popup and shows it below the anchor, lined up by the gravity set. */
        public CopyClearPopup showAsDropDown(View anchor) {
            CopyClearPopup popup = create();
            // An anchor that is not attached to a window has no token and cannot host a popup; the
            // popup is then returned without being shown.
            if (anchor != null && anchor.getWindowToken() != null) {
                popup.showAsDropDown(anchor, 0, 0, mGravity);
            }
            return popup;
        }
    }
}
