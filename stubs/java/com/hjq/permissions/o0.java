// Replaces: XXPermissions (com.hjq.permissions, getActivity/XXPermissions).
package com.hjq.permissions;

import android.content.Context;

/** XXPermissions' permission checks under an obfuscated name: o0oO0o0 = isGranted(Context, String). */
public final class o0 {

    private o0() {
    }

    public static boolean o0oO0o0(Context context, String permission) {
        return XXPermissions.isGranted(context, permission);
    }
}
