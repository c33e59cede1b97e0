/*
 * Reports a clicked item's int position together with the Dialog that it came from.
 */
package com.bl.aisphhcz.network.interfaces;

import android.app.Dialog;

public interface OnDialogItemsClickListener {
    void onItemsClick(Dialog dialog, int position);
}
