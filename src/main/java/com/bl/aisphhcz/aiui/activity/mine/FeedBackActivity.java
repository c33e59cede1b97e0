/*
 * Lets the user send a report or feedback: text, a contact, and up to three pictures that are
 * uploaded as soon as they are picked. Picked pictures are kept twice, as local paths for the grid
 * adapter and as uploaded URLs at matching indexes, and deleting one from the grid removes it from
 * both lists. On submit, with storage permission, every file in the config directory is uploaded
 * first and the feedback request fires once all uploads have ended; without permission it fires at
 * once. Request callbacks post messages to a Handler, which dismisses the progress dialog and
 * either closes the page or shows the error and re-enables the submit button.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.adapter.PicAdapter;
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
import com.hjq.toast.u3007o08u30078888_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈页面
 */
public class FeedBackActivity extends BaseActivity {

    private GridViewForScrollView mPicGv;
    private ImageView mPicIv;
    private TextView mCommitTv;
    private TextView mTitleTv;
    private LinearLayout mRootLl;
    private EditText mFeedbackEt;
    private EditText mMobileEt;
    private View mMBackIv;
    private View mFirstTag;
    private View mSecondTag;
    private View mThirdTag;
    private View mMPicIv;
    private View mMCommitTv;
    /**
     * Local paths of uploaded pictures, shown by the grid; index i matches index i of picUrls.
     */
    List<String> list = new ArrayList<>();
    /**
     * Uploaded picture URLs read from CommonSetting after each successful upload.
     */
    List<String> picUrls = new ArrayList<>();
    ArrayList<Media> select;
    PicAdapter picAdapter;
    /**
     * Count of config uploads that have ended, successes and failures alike.
     */
    int nums = 0;
    /**
     * Used as page title, button text and the category sent with the request.
     */
    String tag;
    String feedback;
    String mobile;
    /**
     * Built anew on each submit from picUrls.
     */
    String urls;
    String confUrl;


    @Override
    protected int setLayout() {
        return R.layout.activity_feedback;
    }

    /**
     * Request callbacks are turned into messages so the dialog, toast and finish run on the thread
     * that owns this Handler; 1000 means success and 2000 failure with the error text in obj.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1000: //提交反馈请求成功
                    dismissDialog();
                    ToastUtil.show(FeedBackActivity.this, "反馈已提交");
                    FeedBackActivity.this.finish();
                    break;

                case 2000: //提交反馈请求失败
                    dismissDialog();
                    String error = (String) msg.obj;
                    ToastUtil.show(FeedBackActivity.this, error);
                    // Undoes the disabling done on submit so the user can retry.
                    mCommitTv.setClickable(true);
                    break;
            }
            return false;
        }
    });

    private void bindView() {
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mFeedbackEt = (EditText) findViewById(R.id.m_feedback_et);
        mMobileEt = (EditText) findViewById(R.id.m_mobile_et);
        mPicGv = (GridViewForScrollView) findViewById(R.id.m_pic_gv);
        mPicIv = (ImageView) findViewById(R.id.m_pic_iv);
        mCommitTv = (TextView) findViewById(R.id.m_commit_tv);

        mMBackIv = findViewById(R.id.m_back_iv);
        mFirstTag = findViewById(R.id.first_tag);
        mSecondTag = findViewById(R.id.second_tag);
        mThirdTag = findViewById(R.id.third_tag);
        mMPicIv = findViewById(R.id.m_pic_iv);
        mMCommitTv = findViewById(R.id.m_commit_tv);
        mMBackIv.setOnClickListener(view -> onClick(view));
        mFirstTag.setOnClickListener(view -> onClick(view));
        mSecondTag.setOnClickListener(view -> onClick(view));
        mThirdTag.setOnClickListener(view -> onClick(view));
        mMPicIv.setOnClickListener(view -> onClick(view));
        mMCommitTv.setOnClickListener(view -> onClick(view));
    }

    private void choosePics() {
        Intent intent1 = new Intent();
        intent1.setClass(FeedBackActivity.this, PickerActivity.class);
        intent1.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_IMAGE);
        intent1.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
        // Request code 900 is the one onActivityResult matches to read the picked picture.
        startActivityForResult(intent1, 900);
    }

    private void onClick(View view) {
        if (view.getId() == R.id.m_back_iv) {//后退
            finish();
        } else if (view.getId() == R.id.m_pic_iv) {
            // Without the storage permission the picker isn't opened; the user is sent to the
            // permission flow instead.
            boolean check = PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE");
            if (!check) {
                ArrayList<String> prompt = new ArrayList<>();
                prompt.add("存储权限用于举报模块获取手机本地图片，以便用户进行选择图片上传!");
                ArrayList<String> permission = new ArrayList<>();
                permission.add("android.permission.MANAGE_EXTERNAL_STORAGE");
                Utils.goPermission(this, prompt, permission);
            } else {
                choosePics();
            }
        } else if (view.getId() == R.id.m_commit_tv) {//提交

            feedback = mFeedbackEt.getText().toString();
            mobile = mMobileEt.getText().toString();

            urls = "";
            // URLs are joined with CRLF, e.g. "a" and "b" give "a\r\nb"; with no pictures urls
            // stays "".
            for (int i = 0; i < picUrls.size(); i++) {
                if (i == 0) {
                    urls = picUrls.get(i);
                } else {
                    urls = urls + "\r\n" + picUrls.get(i);
                }
            }

            //未登录则跳转登录
            if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(this)) {
                Utils.goLogin(this);
                u3007o08u30078888_2.O8("请先登录");
                return;
            }

            if (StringUtil.isEmptyTrim(feedback)) {
                ToastUtil.show(FeedBackActivity.this, "请留下您的反馈内容!");
            } else if (StringUtil.isEmptyTrim(mobile)) {
                ToastUtil.show(FeedBackActivity.this, "请留下您的联系方式!");
            } else {
                // Blocks repeat submits while uploads and the request are in flight.
                mCommitTv.setClickable(false);


                boolean check = PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE");
                // Config files are only read and uploaded when storage access is granted;
                // otherwise the feedback goes out without them.
                if (check) {
                    // 读取配置文件列表
                    try {
                        // Config files are uploaded before the feedback is sent. The request fires
                        // when the count of ended uploads reaches the file count, e.g. with three
                        // files after the third one ends. nums is reset here so a second submit
                        // counts from zero.
                        List<File> list = FileUtil.readfile(CommonConfig.getConfPath());
                        nums = 0;

                        // With no config files there is nothing to wait for, so the request is
                        // sent straight away.
                        if (list == null || list.isEmpty()) {
                            requestFeedBack();
                            return;
                        }

                        // 上传配置文件
                        for (int j = 0; j < list.size(); j++) {
                            // Backslashes are stripped from both the path and the file name before
                            // the upload.
                            UploadFileManager.getInstance(this).uploadConfToOSS(this, list.get(j).getPath().replace("\\", ""), list.get(j).getName().replace("\\", ""), new BizCallBackListener() {
                                @Override
                                public void onFailed(String error) {
                                    // A failed config upload still counts, so the feedback is sent
                                    // once every upload has ended.
                                    nums++;
                                    if (nums == list.size()) {
                                        requestFeedBack();
                                    }
                                }

                                @Override
                                public void onSuccess(String url) {
                                    nums++;
                                    if (nums == list.size()) {
                                        // 上传反馈
                                        feedback = feedback + " | " + FileUtil.getPath(url);
                                        requestFeedBack();
                                    }
                                }
                            });
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    requestFeedBack();
                }

            }
        }
    }


    /**
     * 提交反馈请求
     */
    private void requestFeedBack() {

        // Each submit path reaches this one method, so the progress dialog is opened here rather
        // than by the caller.
        showDialog("提交中...");

        BizFeedBackRequest mBizFeedBackRequest = new BizFeedBackRequest(this);
        // The category, text, contact and joined picture URLs go out in one request.
        mBizFeedBackRequest.start("意见反馈", tag, feedback, mobile, urls, new BizCallBackListener() {
            @Override
            public void onFailed(String error) {
                // The server's error text is carried in obj and shown as the toast on failure.
                Message message = new Message();
                message.what = 2000;
                message.obj = error;
                handler.sendMessage(message);
            }

            @Override
            public void onSuccess(String url) {
                handler.sendEmptyMessage(1000);
            }
        });
    }

    @Override
    protected void initView() {
        bindView();
        Utils.setStatusBar(this, mRootLl);
        Intent intent = getIntent();
        if (intent != null) {
            // The caller picks the page label through the "key" extra; with none, the default
            // report label is used.
            tag = intent.getStringExtra("key");
        }

        if (StringUtil.isEmpty(tag)) {
            tag = "举报";
        }
        mTitleTv.setText(tag);
        mCommitTv.setText(tag);

        //图片
        picAdapter = new PicAdapter(FeedBackActivity.this);
        picAdapter.setOnCallBackListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int i) {
                // The same index is removed from both lists so paths and URLs stay aligned, and
                // the add button returns because fewer than three remain.
                list.remove(i);
                picUrls.remove(i);
                picAdapter.setUrls(list);
                picAdapter.notifyDataSetChanged();
                mPicIv.setVisibility(View.VISIBLE);
            }
        });
        mPicGv.setAdapter(picAdapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 回调选中图片
        if (requestCode == 900) {
            if (data == null) {
                return;
            }
            // The picker was limited to one selection, so only the first entry is used.
            select = data.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
            if (select.size() > 0) {
                // The picture is uploaded as "png" right after picking; its path and URL are
                // stored only after the upload succeeds.
                UploadFileManager.getInstance(FeedBackActivity.this).uploadFeedBackToOSS(this, select.get(0).path, "png", new BaseShareExportVoiceDataManage.OnCallBackOneResult() {
                    @Override
                    public void onSuccess() {
                        list.add(select.get(0).path);
                        // The add button hides once three pictures are attached and reappears when
                        // one is removed.
                        if(list.size() == 3){
                            mPicIv.setVisibility(View.GONE);
                        }
                        picAdapter.setUrls(list);
                        picAdapter.notifyDataSetChanged();
                        String feedBackUrl = CommonSetting.instance().getFeedBackUrl();
                        picUrls.add(feedBackUrl);
                    }
                });
            }
        } else if (requestCode == 1000) {
            boolean check = PermissionUtils.checkPermission(FeedBackActivity.this, "android.permission.MANAGE_EXTERNAL_STORAGE");
            if (check) {
                choosePics();
            } else {
                ToastUtil.show(FeedBackActivity.this, "本功能需要SD卡写入读取权限");
            }


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued messages so no toast or finish runs after the page is destroyed.
        handler.removeCallbacksAndMessages(null);
    }


}
