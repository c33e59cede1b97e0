/*
 * Receives copy, click and delete actions on an item addressed by group position and position,
 * plus a choice map.
 */
package com.bl.aisphhcz.network.interfaces;

import java.util.HashMap;

public interface OnChatClickListener {

    void onCopy(int groupPosition, int position);

    void onClick(int groupPosition, int position);

    void onDelete(int groupPosition, int position);

    void onChoice(HashMap<Integer, Boolean> map);
}
