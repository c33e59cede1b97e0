/*
 * Static helpers for Android runtime permissions for camera, storage and audio. Each request
 * method first asks the framework whether a rationale should be shown. If so, it shows
 * PermissionConfirmDialogFragment with a message and the request code; otherwise it requests at
 * once, and the host's onRequestPermissionsResult receives that code. The check methods compare
 * the app's targetSdkVersion with M to choose between ContextCompat and PermissionChecker.
 * Fragment overloads resolve the fragment's context or activity and return false, or do nothing,
 * when it is detached.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyranor.uitls.fragment.PermissionConfirmDialogFragment;
import com.cyranor.utilslibrary.R;

import androidx.annotation.NonNull;

public final class PermissionHelper {

    /**
     * These request codes go both to the dialog and to the framework request, so a result handler
     * can tell camera (1), storage (2) and audio (3) apart; they must stay distinct.
     */
    public static final int CAMERA_REQUEST_CODE = 1;
    public static final int STORAGE_REQUEST_CODE = 2;
    public static final int AUDIO_REQUEST_CODE = 3;

    /**
     * Every confirmation dialog shown here shares this fragment tag.
     */
    private static final String DIALOG_TAG = "dialog";

    /**
     * The constructor is private, so the class is used only through its static methods.
     */
    private PermissionHelper() {
    }

    /**
     * 展示弹出确认框
     *
     * @param activity FragmentActivity对象
     */
    public static void requestCameraPermission(@NonNull FragmentActivity activity) {
        // In the activity variant, the dialog goes on the support fragment manager and a direct
        // request reports to the activity. Only the camera dialogs pass the extra true argument.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.CAMERA)) {
            PermissionConfirmDialogFragment.newInstance(
                    activity.getString(R.string.request_camera_permission),
                    CAMERA_REQUEST_CODE, true)
                    .show(activity.getSupportFragmentManager(), DIALOG_TAG);
        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
        }
    }

    /**
     * 展示弹出确认框
     *
     * @param fragment Fragment对象
     */
    public static void requestCameraPermission(@NonNull Fragment fragment) {
        // The fragment variant uses the child fragment manager and fragment.requestPermissions, so
        // the direct result is delivered to this fragment rather than to its activity.
        if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            PermissionConfirmDialogFragment.newInstance(
                    fragment.getString(R.string.request_camera_permission),
                    CAMERA_REQUEST_CODE, true)
                    .show(fragment.getChildFragmentManager(), DIALOG_TAG);
        } else {
            fragment.requestPermissions(new String[] { Manifest.permission.CAMERA },CAMERA_REQUEST_CODE);
        }
    }

    /**
     * 展示弹出确认框
     *
     * @param activity FragmentActivity对象
     */
    public static void requestStoragePermission(@NonNull FragmentActivity activity) {
        // This follows the same flow as the camera request, keyed on READ_EXTERNAL_STORAGE with
        // STORAGE_REQUEST_CODE and no third dialog argument.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionConfirmDialogFragment.newInstance(
                    activity.getString(R.string.request_storage_permission),
                    STORAGE_REQUEST_CODE)
                    .show(activity.getSupportFragmentManager(), DIALOG_TAG);
        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                    STORAGE_REQUEST_CODE);
        }
    }

    /**
     * 展示弹出确认框
     * @param fragment Fragment对象
     */
    public static void requestStoragePermission(@NonNull Fragment fragment) {
        if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionConfirmDialogFragment.newInstance(
                    fragment.getString(R.string.request_storage_permission),
                    STORAGE_REQUEST_CODE)
                    .show(fragment.getChildFragmentManager(), DIALOG_TAG);
        } else {
            fragment.requestPermissions(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE },STORAGE_REQUEST_CODE);
        }
    }

    /**
     * 展示弹出确认框
     *
     * @param activity FragmentActivity对象
     */
    public static void requestAudioPermission(FragmentActivity activity) {
        // Unlike the other request methods, this one accepts null and then does nothing.
        if (activity == null) {
            return;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.RECORD_AUDIO)) {
            PermissionConfirmDialogFragment.newInstance(
                    activity.getString(R.string.request_sound_permission),
                    AUDIO_REQUEST_CODE)
                    .show(activity.getSupportFragmentManager(), DIALOG_TAG);
        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    AUDIO_REQUEST_CODE);
        }
    }

    /**
     * 展示弹出确认框
     * @param fragment Fragment对象
     */
    public static void requestAudioPermission(@NonNull Fragment fragment) {
        // This is the fragment counterpart for RECORD_AUDIO; a direct result arrives in this
        // fragment's callback under AUDIO_REQUEST_CODE.
        if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            PermissionConfirmDialogFragment.newInstance(
                    fragment.getString(R.string.request_sound_permission),
                    AUDIO_REQUEST_CODE)
                    .show(fragment.getChildFragmentManager(), DIALOG_TAG);
        } else {
            fragment.requestPermissions(new String[] { Manifest.permission.RECORD_AUDIO },AUDIO_REQUEST_CODE);
        }
    }

    /**
     * 选择权限
     * @param activity FragmentActivity 对象
     * @param perms 请求的权限
     * @param requestCode 请求码
     */
    public static void requestPermissions(@NonNull FragmentActivity activity, @NonNull String[] perms, int requestCode) {
        // It asks only when at least one permission is missing, and the framework request then
        // includes every entry in perms, granted or not.
        if (!hasPermissions(activity, perms)) {
            ActivityCompat.requestPermissions(activity, perms, requestCode);
        }
    }

    /**
     * 选择权限
     * @param fragment Fragment对象
     * @param perms 请求的权限
     * @param requestCode 请求码
     */
    public static void requestPermissions(@NonNull Fragment fragment, @NonNull String[] perms, int requestCode) {
        // The same rule holds for fragments; the result comes back to the fragment's own
        // onRequestPermissionsResult.
        if (!hasPermissions(fragment, perms)) {
            fragment.requestPermissions(perms, requestCode);
        }
    }

    /**
     * 每个permission是否赋予
     * @param context Context 对象
     * @param perms 判断的权限
     * @return 是否全部具有，true为全部具有，false为需要请求
     */
    public static boolean hasPermissions(@NonNull Context context, @NonNull String[] perms) {
        // The value defaults to 1 so that, if the package lookup fails, the check falls into the
        // pre-M PermissionChecker branch instead of throwing.
        int targetSdkVersion = 1;
        try {
            // This looks up the app's own package to read the target SDK it declares.
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
        }
        boolean hasPermission = true;
        // Apps targeting M or later use ContextCompat.checkSelfPermission; older targets use
        // PermissionChecker, which also takes app-op state into account.
        if (targetSdkVersion >= Build.VERSION_CODES.M) {
            for (int i = 0; i < perms.length; i++) {
                // Each pass overwrites hasPermission and the loop breaks at the first denial, so
                // the result is true only if every entry is granted; an empty perms array leaves
                // it true.
                hasPermission = ContextCompat.checkSelfPermission(context, perms[i])
                        == PackageManager.PERMISSION_GRANTED;
                if (!hasPermission) {
                    break;
                }
            }
        } else {
            for (int i = 0; i < perms.length; i++) {
                hasPermission = PermissionChecker.checkSelfPermission(context, perms[i])
                        == PackageManager.PERMISSION_GRANTED;
                if (!hasPermission) {
                    break;
                }
            }
        }
        return hasPermission;
    }

    /**
     * 每个permission是否赋予
     * @param fragment Fragment对象
     * @param perms 判断的权限
     * @return 是否全部具有，true为全部具有，false为需要请求
     */
    public static boolean hasPermissions(@NonNull Fragment fragment, @NonNull String[] perms) {
        // A detached fragment has no context, so this reports not granted instead of checking.
        Context context = fragment.getContext();
        if (context == null) {
            return false;
        }
        return hasPermissions(context, perms);
    }

    /**
     * 判断是否具有某一项权限
     * @param context Context 对象
     * @param permission 请求的权限
     * @return true为具有，false为没有
     */
    public static boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        // This uses the same target SDK lookup, with the same default of 1, as hasPermissions.
        int targetSdkVersion = 1;
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // It starts false, unlike in hasPermissions, but both branches overwrite it, so the result
        // is the single check for this permission.
        boolean hasPermission = false;
        if (targetSdkVersion >= Build.VERSION_CODES.M) {
            hasPermission = ContextCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED;
        } else {
            hasPermission = PermissionChecker.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED;
        }
        return hasPermission;
    }

    /**
     * 判断是否具有某一项权限
     * @param fragment Fragment对象
     * @param permission 请求的权限
     * @return true为具有，false为没有
     */
    public static boolean hasPermission(@NonNull Fragment fragment, @NonNull String permission) {
        Context context = fragment.getContext();
        // This returns false when the fragment is not attached.
        if (context != null) {
            return hasPermission(context, permission);
        }
        return false;
    }

    /**
     * 打开应用设置页面
     * @param activity Activity 对象
     */
    public static void openAppSettings(@NonNull Activity activity) {
        // It opens the system app-details settings; the package URI built from the activity's
        // package name selects which app's page is shown.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    /**
     * 打开应用设置页面
     * @param fragment Fragment 对象
     */
    public static void openAppSettings(@NonNull Fragment fragment) {
        // This does nothing when the fragment is not attached to an activity.
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        openAppSettings(activity);
    }

}
