/*
 * Walks through the permissions passed in the intent one at a time, listing each with its tip, and
 * finishes after the last one. initView builds a display name and a preference key for each
 * permission. getPermission then handles index i: if the key records an earlier refusal it opens
 * the app-settings dialog, otherwise it requests the permission. Each outcome goes to onResult,
 * which either finishes or advances i. isContinue carries the wait across a trip to system
 * settings so onResume can carry on.
 */
package com.bl.aisphhcz.aiui.activity.permission;

import android.widget.LinearLayout;
import android.widget.ListView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PermissionActivity extends BaseActivity {

    private LinearLayout layout;
    private ListView mPermissionLv;
    List<String> tips = new ArrayList<>();
    List<String> permissions = new ArrayList<>();
    HashMap<String, String> map = new HashMap<>();
    HashMap<String, String> keyMap = new HashMap<>();
    List<String> names;
    PermissionAdapter permissionAdapter;
    int i;
    boolean isContinue;
    @Override
    protected int setLayout() {
        return R.layout.activity_permission;
    }

    private void bindView() {
        layout = (LinearLayout) findViewById(R.id.layout);
        mPermissionLv = (ListView) findViewById(R.id.m_permission_lv);

    }


    @Override
    protected void initView() {
        bindView();
        Utils.setStatusBar(this, layout);
        tips = getIntent().getStringArrayListExtra("tips");
        permissions = getIntent().getStringArrayListExtra("permissions");
        map = new HashMap<>();
        map.put("android.permission.MANAGE_EXTERNAL_STORAGE", "读取手机存储权限");
        map.put("android.permission.WRITE_EXTERNAL_STORAGE", "读取手机存储权限");
        map.put("android.permission.CAMERA", "相机权限");
        map.put("android.permission.RECORD_AUDIO", "录音权限");

        keyMap = new HashMap<>();

        // Both storage permissions share one name and one preference key, so a refusal of either
        // counts for both on a later run.
        keyMap.put("android.permission.MANAGE_EXTERNAL_STORAGE", "refuse_sdcard");
        keyMap.put("android.permission.WRITE_EXTERNAL_STORAGE", "refuse_sdcard");
        keyMap.put("android.permission.CAMERA", "refuse_camera");
        keyMap.put("android.permission.RECORD_AUDIO", "refuse_record");
        names = new ArrayList<>();
        // names lines up index for index with permissions, so names.get(i) in toAppSettingDialog
        // labels the permission being handled.
        for (String s : permissions) {
            names.add(map.get(s));
        }

        permissionAdapter = new PermissionAdapter(this);
        permissionAdapter.setTips(tips);
        permissionAdapter.setNames(names);

        mPermissionLv.setAdapter(permissionAdapter);

        // Requires a non-empty permissions extra, since getPermission reads permissions.get(0)
        // straight away.
        i = 0;
        isContinue = false;
        getPermission();
    }

    private void getPermission() {
        isContinue = false;
        String key = keyMap.get(permissions.get(i));
        // A stored true means this permission was refused before, so the user is sent toward app
        // settings instead of being asked again.
        if (!(boolean) SPUtils.get(key, false)) {
            if (permissions.get(i).equals("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                Utils.showTip(this, "确定授予读写权限吗", "取消", "确定", new OnItemsClickListener() {
                    @Override
                    public void onItemsClick(int position) {
                        // Only position 1 ("确定") requests the storage permission; any other choice
                        // requests nothing and moves on to the next permission.
                        if (position == 1) {
                            requestPermission(key);
                        } else {
                            onResult();
                        }
                    }
                });
            } else {

                requestPermission(key);
            }

        } else {
            toAppSettingDialog();
        }

    }

    private void onResult() {
        // Example with two permissions: at i=0 the check 1==2 fails, so i becomes 1 and the next
        // one is handled; at i=1 the check 2==2 holds and the activity finishes.
        if (i + 1 == permissions.size()) {
            isContinue = false;
            finish();
        } else {
            // getPermission clears this flag at once, so it only stays set after toAppSetting(1).
            isContinue = true;
            i++;
            getPermission();
        }

    }

    private void requestPermission(String key) {
        PermissionUtils.requestPermission(this, permissions.get(i), new PermissionUtils.OnPermissionListener() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // A grant clears the refusal flag so later runs request normally; a denial sets
                // it, so later runs go to the settings dialog.
                SPUtils.put(key, false);
                if (key.equals("refuse_sdcard")) {
                    Utils.initSDCard();
                }
                onResult();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                SPUtils.put(key, true);
                onResult();
            }
        });
    }

    private void toAppSettingDialog() {
        PermissionUtils.showToAppSettingDialog(this, names.get(i), new PermissionUtils.OnPermissionListener() {
            @Override
            public void toAppSetting(int type) {
                // Type 1 leaves for settings without advancing; onResume then sees isContinue and
                // calls onResult.
                if (type == 1) {
                    isContinue = true;

                } else {
                    onResult();
                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                onResult();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                onResult();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isContinue) {
            onResult();
        }
    }
}
