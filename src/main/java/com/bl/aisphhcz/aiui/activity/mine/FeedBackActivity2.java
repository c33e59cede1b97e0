/*
 * Collects a feedback form (text, contact number, up to three images) and sends it through
 * BizFeedBackRequest. The intent extras "key" and "key2" set the title and button label and the
 * problem type shown in the description. Each picked image is uploaded before it is added: its
 * local path goes into list for the grid, and the URL read from CommonSetting goes into picUrls,
 * so the two lists stay aligned by index. On commit, if storage permission is held, every conf
 * file is uploaded first and the request is sent once all uploads have reported back. Request
 * results reach the UI through handler.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.adapter.PicAdapter;
import com.bl.aisphhcz.databinding.ActivityFeedback2Binding;
import com.bl.aisphhcz.manager.BaseShareExportVoiceDataManage;
import com.bl.aisphhcz.manager.UploadFileManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.BizFeedBackRequest;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.ToastUtil;
import com.bl.baseutils.widget.GridViewForScrollView;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */
public class FeedBackActivity2 extends BaseVBActivity<ActivityFeedback2Binding> {

    /**
     * Grid adapter; its delete callback removes the same index from list and picUrls.
     */
    PicAdapter picAdapter;
    /**
     * Local paths of uploaded images, used only for display in the grid.
     */
    List<String> list = new ArrayList<>();
    /**
     * Remote URLs matching list entry for entry; joined into urls on commit.
     */
    List<String> picUrls = new ArrayList<>();
    /**
     * Count of conf uploads that have finished, whether they succeeded or failed; reset to 0
     * before each batch and compared with the file count so the request goes out once.
     */
    int nums = 0;
    /**
     * Picker result; only element 0 is read because the picker is capped at one selection.
     */
    ArrayList<Media> select;
    String tag;
    String mType;
    String confUrl;
    /**
     * feedback, urls and mobile are captured from the form on commit; feedback may later get a
     * conf path appended.
     */
    String feedback;
    String urls;
    String mobile;
    LinearLayout mRootLl;
    TextView mTitleTv;
    EditText mFeedbackEt;
    EditText mMobileEt;
    GridViewForScrollView mPicGv;
    ImageView mPicIv;
    TextView mCommitTv;
    TextView mDescriptionTv;

    @Override
    protected void initView() {
        mRootLl = getBinding().includeTitle.mRootLl;
        mTitleTv = getBinding().includeTitle.mTitleTv;
        mFeedbackEt = getBinding().mFeedbackEt;
        mMobileEt = getBinding().mMobileEt;
        mPicGv = getBinding().mPicGv;
        mPicIv = getBinding().mPicIv;
        mCommitTv = getBinding().mCommitTv;
        mDescriptionTv = getBinding().descriptionTv;
        hideStatusBar(mRootLl, false, true);
        Intent intent = getIntent();
        if (intent != null) {
            tag = intent.getStringExtra("key");
            mType = intent.getStringExtra("key2");
        }
        // Missing or empty extras fall back to defaults, so the screen works when opened with no
        // extras.
        if (StringUtil.isEmpty(tag)) {
            tag = "举报";
        }
        if (StringUtil.isEmpty(mType)) {
            mType = "其他问题";
        }
        mTitleTv.setText(tag);
        mCommitTv.setText(tag);
        mDescriptionTv.setText(String.format("描述【%s】的具体情况", mType));

        picAdapter = new PicAdapter(this);
        picAdapter.setOnCallBackListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                // Removes the same index from both lists so paths and URLs stay paired, then shows
                // the add button again because the count is now below three.
                list.remove(position);
                picUrls.remove(position);
                picAdapter.setUrls(list);
                picAdapter.notifyDataSetChanged();
                mPicIv.setVisibility(View.VISIBLE);
            }
        });
        mPicGv.setAdapter(picAdapter);
        onViewClicked();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 900 is the request code choosePics uses for the picker.
        if (requestCode == 900) {
            if (data != null) {
                select = data.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                // Nothing is added to the lists until the upload reports success, so a failed
                // upload leaves the grid unchanged.
                if (select.size() > 0) { //最多选择一张图片
                    //上传图片
                    UploadFileManager.getInstance(FeedBackActivity2.this).uploadFeedBackToOSS(FeedBackActivity2.this, select.get(0).path, "png", new BaseShareExportVoiceDataManage.OnCallBackOneResult() {
                        @Override
                        public void onSuccess() {
                            list.add(select.get(0).path);
                            // The add button hides when the third image arrives; the delete
                            // callback shows it again.
                            if (list.size() == 3) { //最多只显示3张
                                mPicIv.setVisibility(View.GONE);
                            }
                            picAdapter.setUrls(list);
                            picAdapter.notifyDataSetChanged();
                            // The URL of the uploaded image is read from CommonSetting after the
                            // upload reports success.
                            String feedBackUrl = CommonSetting.instance().getFeedBackUrl();
                            picUrls.add(feedBackUrl);

                        }
                    });

                }
            }
        } else if (requestCode == 1000) {
            // 有存储授权
            if (PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                // Request code 1000 is handled as the return from the permission screen: if
                // permission is now held, the picker opens directly; otherwise only a toast is
                // shown.
                choosePics();
            } else {
                ToastUtil.show(this, "本功能需要SD卡写入读取权限");
            }
        }
    }

    /**
     * 选择图片
     */
    private void choosePics() {
        // Opens an image-only picker limited to one item; the result returns to onActivityResult
        // with code 900.
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_IMAGE);
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
        startActivityForResult(intent, 900);
    }

    /**
     * 意见反馈
     */
    private void requestFeedBack() {
        // Sends the current feedback, mobile and urls with tag as the category; both callbacks
        // post to handler so that dialog and navigation work runs in handleMessage.
        showDialog("提交中...");
        new BizFeedBackRequest(this).start("意见反馈", tag, feedback, mobile, urls, new BizCallBackListener() {
            @Override
            public void onFailed(String info) {
                // 提交失败
                Message message = new Message();
                message.what = 2000;
                message.obj = info;
                handler.sendMessage(message);
            }

            @Override
            public void onSuccess(String info) {
                handler.sendEmptyMessage(1000);
            }
        });
    }

    /**
     * The Handler is built without a Looper, so it is bound to the thread that constructs the
     * activity. Code 1000 means success: it opens the result screen and finishes. Code 2000 means
     * failure: it toasts the error and re-enables the commit button.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1000: {
                    // 提交完成
                    dismissDialog();
                    toast("反馈已提交");
                    Intent intent = new Intent(FeedBackActivity2.this, FeedBackResultActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
                case 2000: {
                    // 提交失败
                    dismissDialog();
                    String info = (String) msg.obj;
                    toast(info);
                    mCommitTv.setClickable(true);
                }
                break;
            }

            return false;
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages so a late request callback does not start screens after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    public void onViewClicked() {
        // Without storage permission, the add button opens the permission screen with a reason and
        // stops; with permission, it opens the picker.
        getBinding().mPicIv.setOnClickListener(view -> {
            //判断是否有存储权限
            if (!PermissionUtils.checkPermission(FeedBackActivity2.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                ArrayList<String> permissionReason = new ArrayList<>();
                permissionReason.add("存储权限用于举报模块获取手机本地图片，以便用户进行选择图片上传!");
                ArrayList<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE); //存储权限
                Utils.goPermission(FeedBackActivity2.this, permissionReason, permissions);
                return;
            }
            //选择图片
            choosePics();

        });
        getBinding().mCommitTv.setOnClickListener(view -> {
            feedback = mFeedbackEt.getText().toString();
            mobile = mMobileEt.getText().toString();
            //图片路径以换行分隔
            urls = "";
            for (int i = 0; i < picUrls.size(); i++) {
                if (i == 0) {
                    urls = picUrls.get(i);
                } else {
                    urls = urls + "\r\n" + picUrls.get(i);
                }
            }
            // The login check runs before field validation, so a user who is not logged in is sent
            // to login even with an empty form.
            if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(FeedBackActivity2.this)) {
                Utils.goLogin(FeedBackActivity2.this);
                toast("请先登录");
                return;
            }
            if (StringUtil.isEmpty(feedback)) {
                toast("请填写投诉原因以便我们核实情况!");
                return;
            }
            if (StringUtil.isEmpty(mobile)) {
                toast("请留下您的联系方式!");
                return;
            }
            // Disabled to block repeated submits; only the failure path in handler turns it back
            // on.
            mCommitTv.setClickable(false);
            //判断是否有存储权限
            if (!PermissionUtils.checkPermission(FeedBackActivity2.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                // 无存储权限
                requestFeedBack();
                return;
            }
            // 有存储权限
            //先上传conf文件
            try {
                //读取conf文件
                List<File> list = FileUtil.readfile(CommonConfig.getConfPath());
                nums = 0;
                // A null or empty file list submits directly with no conf attachment.
                if (list == null || list.isEmpty()) {
                    // 无配置文件
                    requestFeedBack();
                    return;
                }
                //遍历并上传
                for (int i = 0; i < list.size(); i++) {
                    // Backslashes are stripped from both the path and the name before upload.
                    UploadFileManager.getInstance(FeedBackActivity2.this).uploadConfToOSS(FeedBackActivity2.this,
                            list.get(i).getPath().replace("\\", ""),
                            list.get(i).getName().replace("\\", ""), new BizCallBackListener() {
                                @Override
                                public void onFailed(String info) {
                                    // 上传Conf文件失败时仅计数，全部结束后仍提交
                                    nums++;
                                    if (nums == list.size()) {
                                        requestFeedBack();
                                    }
                                }

                                @Override
                                public void onSuccess(String url) {
                                    nums++;
                                    if (nums == list.size()) {
                                        //全部上传完成后提交
                                        feedback += " | " + FileUtil.getPath(url);
                                        requestFeedBack();
                                    }
                                }
                            });

                }

            } catch (IOException e) {
                // On IOException the stack trace is printed and no request is sent.
                e.printStackTrace();
            }

        });
    }
}
