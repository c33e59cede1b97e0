/*
 * A dialog with a fluent builder that stores window and cancel settings until create() builds the
 * dialog, and then pushes them onto it. Setters called before create only record values; after
 * create they also reach the live dialog, through applyWindow for size, gravity, animation and
 * dim, or directly for the cancel flags and listeners. The dialog keeps its own lists of show and
 * dismiss listeners and fans the single platform callback out to all of them. A builder subclass
 * gets its own type back from the setters through B, and can make its own dialog by overriding
 * createDialog.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.bl.aisphhcz.action.ResourcesAction;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog built with {@link Builder}: content view, gravity, size, window animation, cancel
 * rules, click listeners on child views, and show / dismiss listeners.
 */
public class BaseDialog2 extends AppCompatDialog {

    /**
     * Called in the order they were added, on every show; no method removes one.
     */
    private final List<OnShowListener> mShowListeners = new ArrayList<>();
    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

    public BaseDialog2(Context context) {
        this(context, 0);
    }

    public BaseDialog2(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // Takes the single platform listener slot and uses it to call every listener in the list.
        // Iterating over a copy means a listener that adds another during the callback does not
        // cause a ConcurrentModificationException.
        super.setOnShowListener(dialog -> {
            for (OnShowListener listener : new ArrayList<>(mShowListeners)) {
                listener.onShow(BaseDialog2.this);
            }
        });
        super.setOnDismissListener(dialog -> {
            for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
                listener.onDismiss(BaseDialog2.this);
            }
        });
    }

    public void addOnShowListener(OnShowListener listener) {
        mShowListeners.add(listener);
    }

    public void addOnDismissListener(OnDismissListener listener) {
        mDismissListeners.add(listener);
    }

    public interface OnClickListener<V extends View> {
        void onClick(BaseDialog2 dialog, V view);
    }

    public interface OnShowListener {
        void onShow(BaseDialog2 dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog2 dialog);
    }

    /**
     * B is the concrete builder type, so the unchecked casts of this to B let chained setters keep
     * returning the subclass and its methods.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements ResourcesAction {

        private final Context mContext;
        /**
         * Null until create() or show(); many methods check it to decide whether to only store a
         * value or also apply it to the dialog.
         */
        private BaseDialog2 mDialog;
        private View mContentView;

        private int mGravity = Gravity.CENTER;
        /**
         * Window size in pixels or a LayoutParams constant; while both width and height are
         * WRAP_CONTENT, the content view's own layout params may replace them.
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * -1 means no animation was set, so the window keeps the animation from its theme.
         */
        private int mAnimStyle = -1;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private float mDimAmount = 0.5f;

        private final List<OnShowListener> mShowListeners = new ArrayList<>();
        private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        public Activity getActivity() {
            Context context = mContext;
            // Walks the chain of base contexts until it reaches an Activity; an application
            // context ends the walk with null, and show() then skips its finishing check.
            while (context instanceof android.content.ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            return null;
        }

        public B setContentView(@LayoutRes int id) {
            // Inflating against a throwaway FrameLayout without attaching gives the root view the
            // layout params from its XML, and the other overload reads them for the window size.
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            if (view != null) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // Applies only while neither size has been set: a root with match_parent width and
                // wrap_content height makes the window -1 by -2. Calling setWidth or setHeight
                // first keeps the builder's values.
                if (params != null && mWidth == ViewGroup.LayoutParams.WRAP_CONTENT
                        && mHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    mWidth = params.width;
                    mHeight = params.height;
                }
            }
            // After create, the new view replaces the dialog's content right away.
            if (mDialog != null) {
                mDialog.setContentView(view);
            }
            return (B) this;
        }

        public View getContentView() {
            return mContentView;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            // a dialog at the bottom or top fills the width
            if ((gravity == Gravity.BOTTOM || gravity == Gravity.TOP) && mWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
                mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // applyWindow does nothing before create, so until then the value is only stored.
            applyWindow();
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            applyWindow();
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            applyWindow();
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            applyWindow();
            return (B) this;
        }

        public B setBackgroundDimAmount(float dimAmount) {
            mDimAmount = dimAmount;
            applyWindow();
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            if (mDialog != null) {
                mDialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        /**
         * Calls the listener with the dialog (null before the first show) and the clicked view.
         */
        public B setOnClickListener(@IdRes int id, @NonNull OnClickListener<?> listener) {
            // findViewById throws until a content view is set, so this must be called after
            // setContentView; an id that is not in the content is ignored.
            View view = findViewById(id);
            if (view != null) {
                final OnClickListener<View> l = (OnClickListener<View>) listener;
                // mDialog is read when the click happens, so clicks after create pass the dialog
                // that was built.
                view.setOnClickListener(v -> l.onClick(mDialog, v));
            }
            return (B) this;
        }

        public B addOnShowListener(@NonNull OnShowListener listener) {
            mShowListeners.add(listener);
            // Listeners added after create also go straight onto the dialog, while those added
            // before are copied over once by create, so none is registered twice.
            if (mDialog != null) {
                mDialog.addOnShowListener(listener);
            }
            return (B) this;
        }

        public B addOnDismissListener(@NonNull OnDismissListener listener) {
            mDismissListeners.add(listener);
            if (mDialog != null) {
                mDialog.addOnDismissListener(listener);
            }
            return (B) this;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            if (mContentView == null) {
                throw new IllegalStateException("setContentView must be called first");
            }
            return mContentView.findViewById(id);
        }

        /** Builds the dialog once; later calls answer the same dialog. */
        public BaseDialog2 create() {
            // Only the first call builds a dialog; later setters act on that same dialog.
            if (mDialog == null) {
                mDialog = createDialog(mContext);
                if (mContentView != null) {
                    // A view can have only one parent, so a view passed in that is already
                    // attached is detached before the dialog takes it.
                    ViewGroup parent = (ViewGroup) mContentView.getParent();
                    if (parent != null) {
                        parent.removeView(mContentView);
                    }
                    mDialog.setContentView(mContentView);
                }
                mDialog.setCancelable(mCancelable);
                mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
                for (OnShowListener listener : mShowListeners) {
                    mDialog.addOnShowListener(listener);
                }
                for (OnDismissListener listener : mDismissListeners) {
                    mDialog.addOnDismissListener(listener);
                }
                // Writes the stored size, gravity, animation and dim onto the new window.
                applyWindow();
            }
            return mDialog;
        }

        protected BaseDialog2 createDialog(Context context) {
            return new BaseDialog2(context);
        }

        private void applyWindow() {
            if (mDialog == null) {
                return;
            }
            Window window = mDialog.getWindow();
            if (window == null) {
                return;
            }
            // With a transparent window background, the content view's own background is the
            // visible shape.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mWidth;
            params.height = mHeight;
            params.gravity = mGravity;
            if (mAnimStyle != -1) {
                params.windowAnimations = mAnimStyle;
            }
            params.dimAmount = mDimAmount;
            window.setAttributes(params);
            // The dim amount darkens what lies behind only when this flag is on.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        public BaseDialog2 getDialog() {
            return mDialog;
        }

        public BaseDialog2 show() {
            Activity activity = getActivity();
            // A dialog is not shown on a finishing or destroyed activity; the current dialog comes
            // back instead, which is null if it was never created.
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                return mDialog;
            }
            BaseDialog2 dialog = create();
            dialog.show();
            // Sets the window attributes again once the dialog is showing.
            applyWindow();
            return dialog;
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        /**
         * Queues the runnable on the content view to run later; without a content view it is
         * dropped.
         */
        public void post(Runnable runnable) {
            if (mContentView != null) {
                mContentView.post(runnable);
            }
        }
    }
}
