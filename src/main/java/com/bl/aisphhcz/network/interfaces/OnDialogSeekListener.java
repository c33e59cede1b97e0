/*
 * Reports an int progress value from seeking, and a separate cancel event with no arguments.
 */
package com.bl.aisphhcz.network.interfaces;

public interface OnDialogSeekListener {

    void onSeekListener(int progress);

    void onCancelListener();

}
