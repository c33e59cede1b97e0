// Replaces: XXPermissions (com.hjq.permissions, getActivity/XXPermissions).
package com.hjq.permissions;

import java.util.List;

/** Told the outcome of a permission request. */
public interface OnPermissionCallback {

    /**
     * @param permissions the permissions granted
     * @param allGranted  whether every asked permission was granted
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * @param permissions   the permissions denied
     * @param doNotAskAgain whether the user chose not to be asked again for one of them
     */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
