/*
 * Singleton over the system clipboard. copyToClipBoard shows a permission explanation on the first
 * call and again while the user's refusal is recorded. In those cases it returns false and copies
 * only from the confirm callback; otherwise it copies at once and returns true. Each copy also
 * appends an entry with a formatted time, the content and a millisecond timestamp to the clipboard
 * history kept by PersonalUtils. getClipBoardContent returns the text of the first clip item, or
 * null.
 */
package com.bl.aisphhcz.manager;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.aiui.activity.tools.personal.PersonalUtils;
import com.bl.aisphhcz.network.bean.PersonalInfo;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.TimeUtils;
import com.bl.baseutils.utils.ToastUtil;

import java.util.List;

public class ClipboardHelper{

    /**
     * Taken from the application context when the singleton is created.
     */
    ClipboardManager clipboard = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);

    private ClipboardHelper() { }

    private static ClipboardHelper mInstance;
    public static ClipboardHelper getInstance() {
        if (mInstance == null) {
            synchronized (ClipboardHelper.class) {
                if (mInstance == null) {
                    mInstance = new ClipboardHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Writes info as plain text, toasts a success message and appends one entry to the stored
     * clipboard history.
     */
    private void useClipBoard(Context mContext, String info) {
        ClipData clipData = ClipData.newPlainText(null, info);
        clipboard.setPrimaryClip(clipData);
        ToastUtil.show(mContext, "复制成功");
        List<PersonalInfo> list = PersonalUtils.getInstance().getPrivateList(PersonalUtils.clipboard);
        PersonalInfo personalInfo = new PersonalInfo();
        // Seconds are passed to the formatter, while timestamp below keeps milliseconds.
        personalInfo.time = TimeUtils.format((System.currentTimeMillis() / 1000) + "", "yyyy年MM月dd日  HH:mm:ss");
        personalInfo.content = info;
        personalInfo.timestamp = System.currentTimeMillis() + "";
        list.add(personalInfo);
        PersonalUtils.getInstance().setPrivateInfo(PersonalUtils.clipboard, list);
    }

    /**
     * Returns true only when the text was copied during this call; false means the copy waits on
     * the permission dialog's confirm callback.
     */
    public boolean copyToClipBoard(Context mContext, String info) {
        // The first-request flag is cleared before the dialog shows, so later calls depend only on
        // refuse_clipboard.
        if ((boolean) SPUtils.get("first_request_clipboard", true)) {
            SPUtils.put("first_request_clipboard", false);
            String content = "剪切板权限用于在剪切板中读取或写入数据,以便用户操作!拒绝权限我们将不会读写剪切板。";
            Utils.showRequestPermission(mContext, content, "refuse_clipboard", new OnCallBackListener() {
                @Override
                public void callBack() {
                    // Confirming clears the refusal flag, so later calls copy without asking.
                    SPUtils.put("refuse_clipboard", false);
                    useClipBoard(mContext, info);
                }
            });
            return false;
        } else {
            if ((boolean) SPUtils.get("refuse_clipboard", false)) {
                String content = "剪切板权限用于在剪切板中读取或写入数据,以便用户操作!拒绝权限我们将不会读写剪切板。";
                Utils.showRequestPermission(mContext, content, "refuse_clipboard", new OnCallBackListener() {
                    @Override
                    public void callBack() {
                        SPUtils.put("refuse_clipboard", false);
                        useClipBoard(mContext, info);
                    }
                });
                return false;
            } else {
                useClipBoard(mContext, info);
                return true;
            }
        }
    }

    /**
     * Returns null when there is no primary clip or its first item has no text, as with a URI
     * clip.
     */
    public String getClipBoardContent() {
        String pasteText = null;
        if (!clipboard.hasPrimaryClip()) {
            return pasteText;
        } else {
            ClipData clip = clipboard.getPrimaryClip();
            ClipData.Item item = clip.getItemAt(0);
            CharSequence text = item.getText();
            return text == null ? pasteText : text.toString();
        }
    }

}
