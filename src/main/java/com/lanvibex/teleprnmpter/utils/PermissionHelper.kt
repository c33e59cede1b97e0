/*
 * Wraps runtime, overlay and accessibility permission requests in explanatory dialogs. Each
 * request method first checks whether access is already available and, if so, calls onGranted at
 * once without showing anything. Otherwise it shows a dialog and routes the outcome to onGranted
 * or to the optional onCancel. Runtime permissions go through XXPermissions, and after a permanent
 * denial the user is offered a jump to system settings. The overlay methods open the system
 * overlay settings screen with OVERLAY_REQUEST_CODE, so the caller's result handler, not this
 * object, learns what happened there.
 */
package com.lanvibex.teleprnmpter.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cyranor.camera.utils.AccessibilityHelper
import com.cyranor.camera.utils.MyAccessibilityService
import com.cyranor.cameralibrary.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.DialogX

object PermissionHelper {

    /**
     * Both overlay methods pass this code to startActivityForResult. After the settings screen
     * they never call onGranted, so the calling activity or fragment must match this code in its
     * result handler and check the overlay state again.
     */
    const val OVERLAY_REQUEST_CODE = 1001

    /**
     * Pairs a manifest permission with a user-facing sentence. The dialogs show the sentence as a
     * "- description" line.
     */
    data class PermissionInfo(
        val permission: String,
        val description: String
    )

    fun requestPermissionsWithDescriptions(
        context: Context,
        permissions: List<PermissionInfo>,
        onGranted: () -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        /**
         * Flattens the list for XXPermissions' vararg calls, keeping list order. For example,
         * entries for CAMERA and RECORD_AUDIO give a two-element array.
         */
        val requiredPermissions = permissions.map { it.permission }.toTypedArray()
        /**
         * Builds the dialog text one bullet per entry, so descriptions "A" and "B" become "- A\n-
         * B".
         */
        val descriptions = permissions.joinToString("\n") { "- ${it.description}" }

        descriptions.contains("悬浮窗权限")

        // 权限检查
        if (XXPermissions.isGranted(context, *requiredPermissions)) {
            // Fast path: when the permissions are already granted, no dialog is shown and onCancel
            // is never touched.
            onGranted()
            return
        }

        /**
         * The system request is fired from onBind, not from a button. The rationale text and the
         * system prompt therefore appear together as soon as the dialog's view is bound.
         */
        val permissionDialog  = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_permission_full) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.run {
                    // The non-null assertion throws if dialog_permission_full has no tvDes view.
                    findViewById<TextView>(R.id.tvDes)!!.run {
                        text = descriptions

                        val requiredPermissions = permissions.map { it.permission }.toTypedArray()
                        XXPermissions.with(context)
                            .permission(*requiredPermissions)
                            .request(object : OnPermissionCallback {
                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    doNotAskAgain: Boolean
                                ) {
                                    // The rationale dialog is dismissed before either branch, so
                                    // it never stays on screen behind the settings prompt or the
                                    // caller's own UI.
                                    dialog?.dismiss()
                                    // doNotAskAgain means the system will not prompt again, so the
                                    // only remaining route is system settings. This branch does
                                    // not invoke onCancel, and the follow-up dialog's cancel
                                    // button has no listener here.
                                    if (doNotAskAgain) {
                                        // 用户选择“不再询问”，需要引导去设置开启权限
                                        MessageDialog
                                            .build()
                                            .setTitle("权限被拒绝")
                                            .setMessage("您已拒绝必要权限且选择“不再询问”，请前往系统设置手动开启。\n\n$descriptions")
                                            .setCancelButton("取消")
                                            .setOkButton("去设置")
                                            .setCancelable(false)
                                            .setBackgroundColor(
                                                ContextCompat.getColor(
                                                    context,
                                                    com.cyranor.utilslibrary.R.color.transparent
                                                )
                                            )
                                            .setDialogImplMode(DialogX.IMPL_MODE.WINDOW)
                                            .show()
                                            .setOkButton { baseDialog, v ->
                                                // 跳转到系统应用详情设置页。
                                                XXPermissions.startPermissionActivity(context, permissions)
                                                false
                                            }
                                    } else {
                                        // 普通拒绝，直接触发取消逻辑
                                        onCancel?.invoke()
                                    }
                                }

                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    allGranted: Boolean
                                ) {

                                    dialog?.dismiss()
                                    // A partial grant arrives here with allGranted false. It is
                                    // treated as a cancel, so onGranted runs only when the whole
                                    // set was granted.
                                    if (allGranted) {
                                        onGranted()
                                    } else {
                                        onCancel?.invoke()
                                    }
                                }
                            })
                    }


                }
            }
        })
        /**
         * Back or outside taps can close the rationale dialog. No callback is attached to that
         * close, so the outcome still comes only from the permission callback.
         */
        permissionDialog.setCancelable(true)
    }

    // 重载方法，支持从 Fragment 调用
    fun requestPermissionsWithDescriptions(
        context: Fragment,
        permissions: List<PermissionInfo>,
        onGranted: () -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        // Follows the same steps as the Context version. requireContext throws
        // IllegalStateException if the fragment is not attached, both here and in the later calls.
        val requiredPermissions = permissions.map { it.permission }.toTypedArray()
        val descriptions = permissions.joinToString("\n") { "- ${it.description}" }

        descriptions.contains("悬浮窗权限")

        // 权限检查
        if (XXPermissions.isGranted(context.requireContext(), *requiredPermissions)) {
            onGranted()
            return
        }

        val permissionDialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_permission_full) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.run {
                    findViewById<TextView>(R.id.tvDes)!!.run {
                        text = descriptions

                        val requiredPermissions = permissions.map { it.permission }.toTypedArray()
                        // The request is tied to the fragment rather than to a plain context, so
                        // XXPermissions runs it on the fragment's behalf.
                        XXPermissions.with(context)
                            .permission(*requiredPermissions)
                            .request(object : OnPermissionCallback {
                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    doNotAskAgain: Boolean
                                ) {
                                    // Same dismissal order as the Context version: close the
                                    // rationale first, then branch on doNotAskAgain.
                                    dialog?.dismiss()
                                    if (doNotAskAgain) {
                                        // 用户选择“不再询问”，需要引导去设置开启权限
                                        MessageDialog
                                            .build()
                                            .setTitle("权限被拒绝")
                                            .setMessage("您已拒绝必要权限且选择“不再询问”，请前往系统设置手动开启。\n\n$descriptions")
                                            .setCancelButton("取消")
                                            .setOkButton("去设置")
                                            .setCancelable(false)
                                            .setBackgroundColor(
                                                ContextCompat.getColor(
                                                    context.requireContext(),
                                                    com.cyranor.utilslibrary.R.color.transparent
                                                )
                                            )
                                            .setDialogImplMode(DialogX.IMPL_MODE.WINDOW)
                                            .show()
                                            .setOkButton { baseDialog, v ->
                                                // 跳转到系统应用详情设置页。
                                                XXPermissions.startPermissionActivity(context.requireContext(), permissions)
                                                false
                                            }
                                    } else {
                                        // 普通拒绝，直接触发取消逻辑
                                        onCancel?.invoke()
                                    }
                                }

                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    allGranted: Boolean
                                ) {
                                    dialog?.dismiss()
                                    // As in the Context version, a partial grant goes to onCancel.
                                    if (allGranted) {
                                        onGranted()
                                    } else {
                                        onCancel?.invoke()
                                    }
                                }
                            })
                    }
                }
            }
        })
        // As above, closing by back or outside tap triggers neither callback from this dialog.
        permissionDialog.setCancelable(true)
    }

    /**
     * Overlay access is a special setting, not a runtime permission, so it is checked with
     * Settings.canDrawOverlays and granted on a system screen rather than through a prompt.
     */
    fun requestOverlayPermission(
        context: Activity,
        onGranted: () -> Unit,
        onCancel: (() -> Unit)? = null
    ) {

        if (!Settings.canDrawOverlays(context)) {
            val message = "我们需要申请以下权限：\n\n" +
                    "悬浮窗权限：我们需要此权限来实现浮窗提词功能。"

            MessageDialog
                .show("权限请求", message, "去设置", "取消")
                .setCancelable(false)
                .setOkButton { _, _ ->
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    // The "package:" URI makes the settings screen open on this app's own entry
                    // instead of the full app list.
                    intent.data = Uri.parse("package:${context.packageName}")
                    // Results come back to this activity's onActivityResult under
                    // OVERLAY_REQUEST_CODE. onGranted is not called from this path.
                    context.startActivityForResult(intent, OVERLAY_REQUEST_CODE)
                    false
                }
                .setCancelButton { _, _ ->
                    onCancel?.invoke()
                    false
                }
        } else {
            // Called synchronously when overlay drawing is already allowed, so the caller may run
            // its granted logic before this method returns.
            onGranted()
        }
    }

    /**
     * Readiness is judged only by whether MyAccessibilityService has a live instance. The runtime
     * permissions in the list are neither checked nor requested here; their descriptions only fill
     * the message.
     */
    fun requestPermissionsWithAccessibility(
        context: Context,
        targetActivity: Class<*>,
        permissions: List<PermissionInfo>,
        onGranted: () -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        val requiredPermissions = permissions.map { it.permission }.toTypedArray()

        // 无障碍服务已运行时视为已授权
        val instance = MyAccessibilityService.instance
        // A non-null instance is taken to mean the service is enabled and running. In that case
        // the dialog is skipped.
        if (instance != null) {
            onGranted()
            return
        }

        val message = "我们需要以下权限以正常提供功能：\n\n" +
                permissions.joinToString("\n") { "- ${it.description}" }

        // Neither button calls onGranted. After returning from settings, the caller has to check
        // MyAccessibilityService.instance again.
        MessageDialog
            .show("权限请求", message, "允许", "取消")
            .setCancelable(false)
            .setOkButton { _, _ ->
                AccessibilityHelper.openSettings(context)
                false
            }
            .setCancelButton { _, _ ->
                onCancel?.invoke()
                false
            }
    }

    /**
     * Gives four entries in fixed order. RECORD_AUDIO appears twice with different descriptions,
     * so the dialog shows four lines while the request array holds that permission twice.
     */
    fun getDefaultPermissions(): List<PermissionInfo> = listOf(
        PermissionInfo(
            Manifest.permission.RECORD_AUDIO,
            "录音权限：用于使用拍摄视频时记录声音。"
        ),
        PermissionInfo(
            Manifest.permission.CAMERA,
            "相机权限：用于使用手机摄像头进行拍照，以便上传图片给客服"
        ),
        PermissionInfo(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            "读写权限：用于获取本地视频及存储临时视频等"
        ),
        PermissionInfo(
            Manifest.permission.RECORD_AUDIO,
            "录音权限：用于使用麦克风记录声音,发送语音给客服"
        )
    )

    /**
     * Same flow as requestOverlayPermission, but started from a fragment. The result is delivered
     * to that fragment's onActivityResult under OVERLAY_REQUEST_CODE.
     */
    fun requestOverlayPermissionFromFragment(
        context: Fragment,
        onGranted: () -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        // requireContext throws if the fragment is detached, and so does requireActivity below.
        if (!Settings.canDrawOverlays(context.requireContext())) {
            val message = "我们需要申请以下权限：\n\n" +
                    "悬浮窗权限：我们需要此权限来展示浮窗功能。"
            MessageDialog
                .show("权限请求", message, "去设置", "取消")
                .setCancelable(false)
                .setOkButton { _, _ ->
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    intent.data = Uri.parse("package:${context.requireActivity().packageName}")
                    // Starting from the fragment rather than its activity sends the result back to
                    // this fragment.
                    context.startActivityForResult(intent, OVERLAY_REQUEST_CODE)
                    false
                }
                .setCancelButton { _, _ ->
                    onCancel?.invoke()
                    false
                }
        } else {
            // Called directly when overlay access already exists, with no dialog shown.
            onGranted()
        }
    }
}
