/*
 * Turns server result codes into user prompts: it logs the code, screens it against a fixed set,
 * and for a known code runs a prompt that sends the user to login, shows a message, or opens a
 * yes/no dialog leading to the VIP centre. handle and handle2 share that flow but differ in
 * wording per code, and they move the prompt off a non-main looper through HandlerAction's post.
 * handleTools handles fewer codes and runs on the calling thread. All three return true when the
 * code was not handled, so the caller keeps its own processing, and false when a prompt was
 * issued.
 */
package com.bl.aisphhcz.network.action;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.bl.aisphhcz.action.HandlerAction;
import com.bl.aisphhcz.aiui.dialog.BaseDialog;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.network.bean.TwRequestDataBean;
import logging.Logger;
import com.bl.aisphhcz.utils.Utils;
import com.hjq.toast.u3007o08u30078888_2;

public class ApiCodeHandler implements HandlerAction {

    /**
     * One shared instance with no fields of its own, so every caller reaches the same handler
     * through getInstance.
     */
    private static final ApiCodeHandler INSTANCE = new ApiCodeHandler();

    private ApiCodeHandler() {

    }

    public static ApiCodeHandler getInstance() {
        return INSTANCE;
    }

    /**
     * 根据接口返回码提示用户
     *
     * @return 返回false表示返回码已被处理
     */
    public boolean handle(Context context, String id, String code, TwRequestDataBean.DataBean dataBean, String desc) {
        // Logging comes before the filter, so codes that are passed back unhandled are also
        // recorded.
        Logger.saveLogFile2("ApiCodeHandler--------------code:" + code+"--------------msg:"+desc);
        // A null code matches none of these strings and returns true here, so the switch below
        // never sees null and cannot throw on it.
        if (!TextUtils.equals("200300", code) &&
                !TextUtils.equals("200301", code) &&
                !TextUtils.equals("200302", code) &&
                !TextUtils.equals("200303", code) &&
                !TextUtils.equals("200305", code) &&
                !TextUtils.equals("200306", code) &&
                !TextUtils.equals("200307", code)) {
            return true;
        }
        // The prompt is built as a runnable so the same work can either run now or be handed to
        // post, depending on the current thread.
        Runnable runnable = () -> {
            switch (code) {
                // Utils.goLogin gets context cast to Activity, so a 200300 code needs an Activity
                // context here.
                case "200300":
                    //未登录
                    Utils.goLogin((Activity) context);
                    u3007o08u30078888_2.O8("您尚未登录，请先登录!");
                    break;
                case "200301":
                    //没权限
                    u3007o08u30078888_2.O8("没有权限!");
                    break;
                // 200302 and 200303 act the same way; isVip is read when the runnable runs, so VIP
                // users get the top-up dialog with go=1 and others the open-membership dialog with
                // go=0.
                case "200302":
                    //已经是会员提示加油包
                    if (ChargeManager.getInstance().isVip()) {
                        showVipDialog(context, "提示", "积分不足，购买加油包可继续生成", "购买加油包", 1);
                    } else {
                        showVipDialog(context, "提示", "该功能仅会员可使用，开通会员立即解锁", "开通会员", 0);
                    }
                    break;
                case "200303":
                    //已经是vip跳转加油包
                    if (ChargeManager.getInstance().isVip()) {
                        showVipDialog(context, "提示", "积分不足，购买加油包可继续生成", "购买加油包", 1);
                    } else {
                        showVipDialog(context, "提示", "该功能仅会员可使用，开通会员立即解锁", "开通会员", 0);
                    }
                    break;
                // No VIP check here: every user gets the open-membership dialog, and confirm opens
                // the VIP centre with 0, as showVipDialog does for go=0.
                case "200305":
                    DialogHelper.showYesNoDialog(context, "提示", "该功能仅会员可使用，开通会员立即解锁", "开通会员", "取消", new BaseDialog.IDialogListener() {
                        @Override
                        public void onDialogCancel() {

                        }

                        @Override
                        public void onDialogConfirm() {
                            Utils.goVipCenter(context, 0);
                        }
                    });
                    break;
                // For VIP users 200306 matches the 200302 dialog; only the non-VIP wording changes
                // to say the trial points are used up.
                case "200306":
                    //积分不足，购买加油包
                    if (ChargeManager.getInstance().isVip()) {
                        showVipDialog(context, "提示", "积分不足，购买加油包可继续生成", "购买加油包", 1);
                    } else {
                        showVipDialog(context, "提示", "体验积分已用完，开通会员立即解锁", "开通会员", 0);
                    }
                    break;
                case "200307":
                    //积分不足，购买加油包
                    if (ChargeManager.getInstance().isVip()) {
                        showVipDialog(context, "提示", "积分不足，可选择购买加油包生成完整作品", "购买加油包", 1);
                    } else {
                        showVipDialog(context, "提示", "体验积分已用完，开通会员立即解锁", "开通会员", 0);
                    }
                    break;
                default:
                    break;
            }
        };
        // If this thread's looper is not the main looper (or it has none), the runnable goes to
        // post rather than running inline.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            //如果当前的线程不等于UI线程
            this.post(runnable);
        } else {
            runnable.run();
        }
        // False is returned even when the runnable was only posted, so the prompt may appear after
        // the caller has moved on.
        return false;
    }



    /**
     * 弹框提示
     *
     * @return 返回false表示返回码已被处理
     */
    public boolean handle2(Context context, String id, String code) {
        // Same screening and threading as handle, but VIP users who run out of uses get the
        // daily-limit message through u3007o08u30078888_2.O8 rather than a top-up dialog.
        Logger.saveLogFile2("ApiCodeHandler--------------code:" + code);
        if (!TextUtils.equals("200300", code) &&
                !TextUtils.equals("200301", code) &&
                !TextUtils.equals("200302", code) &&
                !TextUtils.equals("200303", code) &&
                !TextUtils.equals("200305", code) &&
                !TextUtils.equals("200306", code) &&
                !TextUtils.equals("200307", code)) {
            return true;
        }
        Runnable runnable = () -> {
            switch (code) {
                case "200300":
                    //未登录
                    Utils.goLogin((Activity) context);
                    u3007o08u30078888_2.O8("您尚未登录，请先登录!");
                    break;
                case "200301":
                    //没权限
                    u3007o08u30078888_2.O8("没有权限!");
                    break;
                case "200302":
                    //会员次数用尽改为toast提示
                    if (ChargeManager.getInstance().isVip()) {
                        u3007o08u30078888_2.O8("今日次数已用尽，请明日再用！");
                    } else {
                        showVipDialog(context, "提示", "该功能仅会员可使用，开通会员立即解锁", "开通会员", 0);
                    }
                    break;
                // Unlike handle, 200303 shows the trial-used-up dialog whether or not the user is
                // VIP.
                case "200303":
                    DialogHelper.showYesNoDialog(context, "提示", "体验次数已用完，开通会员立即解锁", "开通会员", "取消", new BaseDialog.IDialogListener() {
                        @Override
                        public void onDialogCancel() {

                        }

                        @Override
                        public void onDialogConfirm() {
                            Utils.goVipCenter(context, 0);
                        }
                    });
                    break;
                case "200305":
                    DialogHelper.showYesNoDialog(context, "提示", "该功能仅会员可使用，开通会员立即解锁", "开通会员", "取消", new BaseDialog.IDialogListener() {
                        @Override
                        public void onDialogCancel() {

                        }

                        @Override
                        public void onDialogConfirm() {
                            Utils.goVipCenter(context, 0);
                        }
                    });
                    break;
                // 200306 and 200307 share one branch here, while handle gives them different VIP
                // wording.
                case "200306":
                case "200307":
                    //积分不足，会员次数用尽改为toast提示
                    if (ChargeManager.getInstance().isVip()) {
                        u3007o08u30078888_2.O8("今日次数已用尽，请明日再用！");
                    } else {
                        showVipDialog(context, "提示", "体验积分已用完，开通会员立即解锁", "开通会员", 0);
                    }
                    break;
                default:
                    break;
            }
        };
        if (Looper.myLooper() != Looper.getMainLooper()) {
            //如果当前的线程不等于UI线程
            this.post(runnable);
        } else {
            runnable.run();
        }
        return false;
    }


    /**
     * 用于工具包的次数提示
     *
     * @return 返回false表示返回码已被处理
     */
    public boolean handleTools(Context context, String code, String desc) {
        // There is no looper check, so the dialogs open on whatever thread calls this method.
        Logger.saveLogFile2("ApiCodeHandler--------------code:" + code+"--------------msg:"+desc);
        // An empty or null code is treated as unhandled, before the switch could fail on null.
        if (TextUtils.isEmpty(code)) return true;
        switch (code) {
            case "200302":
                //次数不足，已经是会员提示加油包
                if (ChargeManager.getInstance().isVip()) {
                    showVipDialog(context, "提示", "积分不足，购买加油包可继续生成", "购买加油包", 1);
                } else {
                    showVipDialog(context, "提示", "该功能仅会员可使用，开通会员立即解锁", "开通会员", 0);
                }
                return false;
            case "200303":
                //次数不足，已经是vip跳转加油包
                if (ChargeManager.getInstance().isVip()) {
                    showVipDialog(context, "提示", "积分不足，购买加油包可继续生成", "购买加油包", 1);
                } else {
                    showVipDialog(context, "提示", "该功能仅会员可使用，开通会员立即解锁", "开通会员", 0);
                }
                return false;
            // For a VIP user no dialog appears, yet false is still returned, so the caller treats
            // 200306 as handled. Example: code "200306" with isVip true shows nothing and returns
            // false.
            case "200306":
                //体验积分用完，非会员提示开通会员
                if (!ChargeManager.getInstance().isVip()) {
                    DialogHelper.showYesNoDialog(context, "提示", "该功能仅会员可使用，开通会员立即解锁", "开通会员", "取消", new BaseDialog.IDialogListener() {
                        @Override
                        public void onDialogCancel() {

                        }

                        @Override
                        public void onDialogConfirm() {
                            Utils.goVipCenter(context, 0);
                        }
                    });
                }
                return false;

            // Codes such as 200300, 200301, 200305 and 200307 reach here and return true, leaving
            // them to the caller.
            default:
                break;
        }
        return true;
    }

    /**
     * go is handed unchanged to Utils.goVipCenter on confirm; the callers above pass 1 for the
     * top-up dialogs and 0 for the open-membership ones.
     */
    private static void showVipDialog(Context context, String title, String content, String goTxt, int go) {
        // The cancel button text is always "取消", and cancelling does nothing.
        DialogHelper.showYesNoDialog(context, title, content, goTxt, "取消", new BaseDialog.IDialogListener() {
            @Override
            public void onDialogCancel() {

            }

            @Override
            public void onDialogConfirm() {
                Utils.goVipCenter(context, go);
            }
        });
    }
}
