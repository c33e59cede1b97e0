/*
 * Two-method callback, one method for a dialog's confirm event and one for its dismiss event.
 */
package com.bl.aisphhcz.network.interfaces;

public interface OnDialogClickListener {
    void onDialogConfirm();

    void onDialogDismiss();
}
