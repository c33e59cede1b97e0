package com.bl.aisphhcz.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Checks and asks for run-time permissions. "All files" storage access
 * (MANAGE_EXTERNAL_STORAGE) is the special-access setting on Android 11 and later, and the
 * read/write storage permissions before.
 */
public class PermissionUtils {

    public interface OnPermissionListener {
        default void onGranted(List<String> permissions, boolean all) {
        }

        default void onDenied(List<String> permissions, boolean never) {
        }

        /** 1: the settings page was opened; 0: the user declined. */
        default void toAppSetting(int type) {
        }
    }

    public static boolean checkPermission(Context context, String permission) {
        if (context == null || permission == null) {
            return false;
        }
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager();
            }
            return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return granted(context, permission);
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for one permission and reports the answer to the listener.
     */
    public static void requestPermission(Activity activity, String permission, OnPermissionListener listener) {
        if (checkPermission(activity, permission)) {
            if (listener != null) {
                listener.onGranted(Collections.singletonList(permission), true);
            }
            return;
        }
        if (!(activity instanceof FragmentActivity)) {
            if (listener != null) {
                listener.onDenied(Collections.singletonList(permission), false);
            }
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermission = permission;
        fragment.mListener = listener;
        manager.beginTransaction().add(fragment, PermissionFragment.TAG + System.nanoTime()).commitAllowingStateLoss();
    }

    /**
     * Tells the user that the permission named {@code name} was refused and offers the app's
     * settings page.
     */
    public static void showToAppSettingDialog(Activity activity, String name, OnPermissionListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("需要" + (name == null ? "相关权限" : name) + "才能使用该功能，请在设置中开启")
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.toAppSetting(0);
                    }
                })
                .setPositiveButton("去设置", (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                    if (listener != null) {
                        listener.toAppSetting(1);
                    }
                })
                .show();
    }

    /** A fragment without a view that asks for the permission and removes itself. */
    public static class PermissionFragment extends Fragment {
        static final String TAG = "PermissionUtils.PermissionFragment";
        private static final int REQUEST_CODE = 1025;

        String mPermission;
        OnPermissionListener mListener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mPermission == null) {
                // recreated by the system without its request: nothing to ask
                remove();
                return;
            }
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(mPermission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:" + requireContext().getPackageName()));
                    try {
                        startActivityForResult(intent, REQUEST_CODE);
                    } catch (Exception e) {
                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), REQUEST_CODE);
                    }
                } else {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
                }
            } else {
                requestPermissions(new String[]{mPermission}, REQUEST_CODE);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_CODE) {
                report();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == REQUEST_CODE) {
                report();
            }
        }

        private void report() {
            Activity activity = getActivity();
            OnPermissionListener listener = mListener;
            String permission = mPermission;
            remove();
            if (listener == null || activity == null) {
                return;
            }
            List<String> list = new ArrayList<>();
            list.add(permission);
            if (checkPermission(activity, permission)) {
                listener.onGranted(list, true);
            } else {
                boolean never = !Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                        && !shouldShowRequestPermissionRationale(permission);
                listener.onDenied(list, never);
            }
        }

        private void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
