/*
 * Single-method callback that reports a clicked item to the implementer by its int position.
 */
package com.bl.aisphhcz.network.interfaces;

public interface OnItemsClickListener {
    void onItemsClick(int position);
}
