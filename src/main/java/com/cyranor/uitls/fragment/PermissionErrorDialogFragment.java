/*
 * Shown after a permission is refused. It offers the app's system settings page and, when
 * canFinish is set, closes the activity from either button. The message, request code and flag
 * travel in fragment arguments.
 */
package com.cyranor.uitls.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * 权限被拒绝后的提示框：可以去系统设置页打开权限；canFinish 为 true 时关闭提示即关闭所在的 Activity。
 */
public class PermissionErrorDialogFragment extends DialogFragment {

    private static final String ARG_MESSAGE = "message";
    private static final String ARG_REQUEST_CODE = "requestCode";
    private static final String ARG_CAN_FINISH = "canFinish";

    public static PermissionErrorDialogFragment newInstance(String message, int requestCode) {
        return newInstance(message, requestCode, false);
    }

    public static PermissionErrorDialogFragment newInstance(String message, int requestCode, boolean canFinish) {
        PermissionErrorDialogFragment fragment = new PermissionErrorDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putInt(ARG_REQUEST_CODE, requestCode);
        args.putBoolean(ARG_CAN_FINISH, canFinish);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        final boolean canFinish = args.getBoolean(ARG_CAN_FINISH);
        // With canFinish set, back and outside touches cannot dismiss the dialog, so the user has
        // to pick a button that finishes the activity.
        setCancelable(!canFinish);
        return new AlertDialog.Builder(requireContext())
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton("去设置", (dialog, which) -> {
                    // A package URI with this app's name opens its details page in system
                    // settings.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().getPackageName(), null));
                    startActivity(intent);
                    // Finishing right after startActivity still lets the settings page open.
                    finishIfNeeded(canFinish);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> finishIfNeeded(canFinish))
                .create();
    }

    private void finishIfNeeded(boolean canFinish) {
        Activity activity = getActivity();
        // Needs both conditions; a detached fragment has no activity to finish.
        if (canFinish && activity != null) {
            activity.finish();
        }
    }
}
