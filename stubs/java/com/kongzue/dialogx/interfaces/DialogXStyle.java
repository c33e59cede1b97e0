// Replaces: DialogX 0.0.49 (com.kongzue.dialogx) class com.kongzue.dialogx.interfaces.DialogXStyle, which the served AAR's
// classes.jar lacks although its MaterialStyle and dialogs use it. Written from the members that jar calls.
package com.kongzue.dialogx.interfaces;

import android.content.Context;

/** A dialog look: layouts, animations and button order; 0 or null means "the dialog's own default". */
public abstract class DialogXStyle {

    public static final int BUTTON_OK = 1;
    public static final int BUTTON_CANCEL = 2;
    public static final int BUTTON_OTHER = 3;
    public static final int SPACE = 4;
    public static final int SPLIT = 5;

    public abstract int layout(boolean light);

    public abstract int enterAnimResId();

    public abstract int exitAnimResId();

    public abstract int[] verticalButtonOrder();

    public abstract int[] horizontalButtonOrder();

    public abstract int splitWidthPx();

    public abstract int splitColorRes(boolean light);

    public BlurBackgroundSetting messageDialogBlurSettings() {
        return null;
    }

    public HorizontalButtonRes overrideHorizontalButtonRes() {
        return null;
    }

    public VerticalButtonRes overrideVerticalButtonRes() {
        return null;
    }

    public WaitTipRes overrideWaitTipRes() {
        return null;
    }

    public BottomDialogRes overrideBottomDialogRes() {
        return null;
    }

    public PopTipSettings popTipSettings() {
        return null;
    }

    public PopNotificationSettings popNotificationSettings() {
        return null;
    }

    public PopMenuSettings popMenuSettings() {
        return null;
    }

    public abstract static class BlurBackgroundSetting {
        public abstract boolean blurBackground();

        public abstract int blurForwardColorRes(boolean light);

        public abstract int blurBackgroundRoundRadiusPx();
    }

    public abstract class HorizontalButtonRes {
        public abstract int overrideHorizontalOkButtonBackgroundRes(int visibleButtonCount, boolean light);

        public abstract int overrideHorizontalCancelButtonBackgroundRes(int visibleButtonCount, boolean light);

        public abstract int overrideHorizontalOtherButtonBackgroundRes(int visibleButtonCount, boolean light);
    }

    public abstract class VerticalButtonRes {
        public abstract int overrideVerticalOkButtonBackgroundRes(int visibleButtonCount, boolean light);

        public abstract int overrideVerticalCancelButtonBackgroundRes(int visibleButtonCount, boolean light);

        public abstract int overrideVerticalOtherButtonBackgroundRes(int visibleButtonCount, boolean light);
    }

    public abstract class WaitTipRes {
        public abstract boolean blurBackground();

        public abstract int overrideBackgroundColorRes(boolean light);

        public abstract int overrideWaitLayout(boolean light);

        public abstract int overrideRadiusPx();

        public abstract int overrideTextColorRes(boolean light);

        public abstract ProgressViewInterface overrideWaitView(Context context, boolean light);
    }

    public abstract class BottomDialogRes {
        public abstract boolean touchSlide();

        public abstract int overrideDialogLayout(boolean light);

        public abstract int overrideMenuDividerDrawableRes(boolean light);

        public abstract int overrideMenuDividerHeight(boolean light);

        public abstract int overrideMenuTextColor(boolean light);

        public abstract float overrideBottomDialogMaxHeight();

        public abstract int overrideMenuItemLayout(boolean light, int index, int count, boolean isContentVisibility);

        public abstract int overrideSelectionMenuBackgroundColor(boolean light);

        public abstract boolean selectionImageTint(boolean light);

        public abstract int overrideSelectionImage(boolean light, boolean isSelected);

        public abstract int overrideMultiSelectionImage(boolean light, boolean isSelected);
    }

    public abstract static class PopTipSettings {
        public enum ALIGN { CENTER, TOP, BOTTOM, TOP_INSIDE, BOTTOM_INSIDE }

        public abstract int layout(boolean light);

        public abstract ALIGN align();

        public abstract int enterAnimResId(boolean light);

        public abstract int exitAnimResId(boolean light);

        public abstract boolean tintIcon();

        public int defaultIconSuccess() {
            return 0;
        }

        public int defaultIconWarning() {
            return 0;
        }

        public int defaultIconError() {
            return 0;
        }
    }

    public abstract static class PopNotificationSettings {
        public enum ALIGN { CENTER, TOP, BOTTOM, TOP_INSIDE, BOTTOM_INSIDE }

        public abstract int layout(boolean light);

        public abstract ALIGN align();

        public abstract int enterAnimResId(boolean light);

        public abstract int exitAnimResId(boolean light);

        public abstract boolean tintIcon();

        public BlurBackgroundSetting blurBackgroundSettings() {
            return null;
        }

        public int defaultIconSuccess() {
            return 0;
        }

        public int defaultIconWarning() {
            return 0;
        }

        public int defaultIconError() {
            return 0;
        }
    }

    public abstract class PopMenuSettings {
        public abstract int layout(boolean light);

        public abstract BlurBackgroundSetting blurBackgroundSettings();

        public abstract int backgroundMaskColorRes();

        public abstract int overrideMenuDividerDrawableRes(boolean light);

        public abstract int overrideMenuDividerHeight(boolean light);

        public abstract int overrideMenuTextColor(boolean light);

        public abstract int overrideMenuItemLayoutRes(boolean light);

        public abstract int overrideMenuItemBackgroundRes(boolean light, int index, int count, boolean isContentVisibility);

        public abstract int overrideSelectionMenuBackgroundColor(boolean light);

        public abstract boolean selectionImageTint(boolean light);

        public abstract int paddingVertical();
    }
}
