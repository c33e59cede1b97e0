/*
 * Shows an explanation before a runtime permission request and maps a request code to the
 * permission it asks for. The message, code and close flag travel in fragment arguments. OK calls
 * requestPermissions, which sends the system request through the parent fragment when there is
 * one, so that fragment gets the result, and otherwise through the activity. Cancel can also
 * finish the activity.
 */
package com.cyranor.uitls.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * 申请权限前的说明框。确定后按请求码申请对应权限（宿主是 Fragment 时由它接收结果）；
 * 取消时若 errorClose 为 true 则关闭所在的 Activity。
 */
public class PermissionConfirmDialogFragment extends DialogFragment {

    private static final String ARG_MESSAGE = "message";
    private static final String ARG_REQUEST_CODE = "requestCode";
    private static final String ARG_ERROR_CLOSE = "errorClose";

    /** 与 app.permission.PermissionHelper 的请求码一致。 */
    static final int CAMERA_REQUEST_CODE = 1;
    static final int STORAGE_REQUEST_CODE = 2;
    static final int AUDIO_REQUEST_CODE = 3;

    public static PermissionConfirmDialogFragment newInstance(String message, int requestCode) {
        // The default keeps the activity open on cancel.
        return newInstance(message, requestCode, false);
    }

    public static PermissionConfirmDialogFragment newInstance(String message, int requestCode, boolean errorClose) {
        PermissionConfirmDialogFragment fragment = new PermissionConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putInt(ARG_REQUEST_CODE, requestCode);
        args.putBoolean(ARG_ERROR_CLOSE, errorClose);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 请求码对应的权限：1 相机，2 读存储，3 录音。
     */
    static String[] permissionsFor(int requestCode) {
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                return new String[]{Manifest.permission.CAMERA};
            case STORAGE_REQUEST_CODE:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            case AUDIO_REQUEST_CODE:
                return new String[]{Manifest.permission.RECORD_AUDIO};
            // An unknown code gives an empty array, so OK then requests nothing.
            default:
                return new String[0];
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without newInstance.
        Bundle args = requireArguments();
        final int requestCode = args.getInt(ARG_REQUEST_CODE);
        final boolean errorClose = args.getBoolean(ARG_ERROR_CLOSE);
        return new AlertDialog.Builder(requireContext())
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> requestPermissions(requestCode))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    // Only the cancel button can close the activity; dismissing with back does
                    // nothing more.
                    if (errorClose) {
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                })
                .create();
    }

    private void requestPermissions(int requestCode) {
        String[] permissions = permissionsFor(requestCode);
        // Skips the system call when no permission maps to the code.
        if (permissions.length == 0) {
            return;
        }
        Fragment parent = getParentFragment();
        if (parent != null) {
            // The parent receives the result in onRequestPermissionsResult with this same request
            // code.
            parent.requestPermissions(permissions, requestCode);
        } else if (getActivity() != null) {
            // With no parent fragment, the activity receives the result.
            ActivityCompat.requestPermissions(getActivity(), permissions, requestCode);
        }
    }
}
