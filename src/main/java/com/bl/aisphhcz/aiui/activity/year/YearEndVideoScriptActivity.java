/*
 * Collects a video topic, a duration and a target audience, then opens a confirmation screen
 * carrying them as a video-script request. initView sets up the topic box with its counter and
 * scroll handling and fills two selection lists from DataManager. It also attaches a 20-character
 * footer input to the audience grid only while the custom item (id -999) is chosen. The create
 * button calls requestCreate, whose callback, passed to Utils.userTools, reads the topic and both
 * adapters' selections, packs them into a ParamsInfos conditions map and launches the next screen
 * through the launcher registered in initView. The RxBus registration made in initView is undone
 * in onDestroy.
 */
package com.bl.aisphhcz.aiui.activity.year;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.activity.main.GalleryFilmConfirmationActivity;
import com.bl.aisphhcz.aiui.adapter.rv.VideoDurationSelectRVAdapter;
import com.bl.aisphhcz.databinding.ActivityYearEndVideoScriptBinding;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.network.bean.ParamsInfos;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.ChineseNumberEditText;
import com.hwangjr.rxbus.RxBus;

import java.util.HashMap;
import java.util.List;

import androidx.activity.result.contract.ActivityResultContracts;
import com.bl.baseutils.utils.ToastUtil;

public class YearEndVideoScriptActivity extends BaseVBActivity<ActivityYearEndVideoScriptBinding> {

    private List<TextBean> mVideoDurationList;
    private VideoDurationSelectRVAdapter mVideoDurationSelectRVAdapter;
    // 视频受众对象
    private List<TextBean> mVideoAudienceList;
    private VideoDurationSelectRVAdapter mVideoAudienceSelectRVAdapter;
    // 底部footer布局
    private View mFooterView;
    // 编辑框
    private ChineseNumberEditText mFooterInputEt;
    // 长度tv
    private TextView mFooterSizeTv;
    // OnEditListener对象
    private ChineseNumberEditText.OnEditListener mOnEditListener;

    /**
     * Caps the topic input and feeds the counter, which starts at "0/500" and reads e.g. "12/500"
     * after twelve characters.
     */
    private int mMaxLength = 500;

    /**
     * Called at the end of initView, so both adapters and the result launcher already exist when a
     * button can be tapped.
     */
    private void clickEvent() {
        // 清空输入文本框
        getBinding().delTv.setOnClickListener(v -> getBinding().inputEt.setText(""));
        // 立即创作按钮
        getBinding().tvApply.setOnClickListener(v -> {
            // The prompt id is fixed here and travels as ParamsInfos.promptId to the next screen.
            requestCreate("11392");
        });
    }

    /**
     * Assigned in initView via registerForActivityResult; requestCreate launches through it, so it
     * must not run before initView.
     */
    private ActivityResultLauncher<Intent> mActivityTextLauncher;

    private void requestCreate(String promptId) {
        Utils.userTools(this, new OnCallBackListener() {
            @Override
            public void callBack() {
                // Everything is read inside the callback, so the values are those present when the
                // callback runs, not when the button was pressed.
                String topic = getBinding().inputEt.getText().toString();
                // An empty topic stops the request with a toast and launches nothing.
                if (StringUtil.isEmpty(topic)) {
                    toast("请输入主题");
                    return;
                }
                TextBean videoDurationSelectItem = mVideoDurationSelectRVAdapter.getSelectItem();
                TextBean videoAudienceSelectItem = mVideoAudienceSelectRVAdapter.getSelectItem();
                String videoAudience = videoAudienceSelectItem.title;

                // 分辨自定义选择的是哪个字段
                if (videoAudienceSelectItem.id == -999) {
                    videoAudience = mFooterInputEt.getText().toString();
                }
                ParamsInfos paramsInfos = new ParamsInfos();
                paramsInfos.content = "";
                paramsInfos.promptId = promptId;
                // parameter1 is the topic, parameter2 the chosen duration title and parameter3 the
                // audience, either a preset title or the custom text.
                HashMap<String, Object> conditionsMap = new HashMap<>();
                conditionsMap.put("parameter1", topic);
                conditionsMap.put("parameter2", videoDurationSelectItem.title);
                conditionsMap.put("parameter3", videoAudience); // 目标受众需要自定义输入，因为有自定义项
                paramsInfos.conditionsMap = conditionsMap;
                Intent intent = new Intent(YearEndVideoScriptActivity.this, GalleryFilmConfirmationActivity.class);
                // ParamsInfos can go in as an extra only because it is Parcelable or Serializable;
                // the next screen reads it under "key_index".
                intent.putExtra("key", "14038");
                intent.putExtra("key_index", paramsInfos);
                // 视频脚本类型
                intent.putExtra("key_type", "视频脚本");
                mActivityTextLauncher.launch(intent);
            }
        });
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    protected void initView() {
        // RxBus registration here is paired with the unregister in onDestroy.
        hideStatusBar(getBinding().includeTitle.mRootLl);
        RxBus.get().register(this);

        // The fixed title is set first; a non-empty "key" extra from the launching intent then
        // overrides the text on the title bar.
        setTitle("视频脚本");
        Intent intent = getIntent();
        if (intent != null) {
            mTitle = intent.getStringExtra("key");
            if (StringUtil.isNotEmpty(mTitle)) {
                getBinding().includeTitle.mTitleTv.setText(mTitle);
            }
        }
        getBinding().textNumTv.setText("0/" + mMaxLength);
        getBinding().inputEt.setMaxLength(mMaxLength);

        mActivityTextLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                result.getData();
            }
        });
        getBinding().inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length is read from the EditText itself after each change, so pasting or
                // clearing via delTv updates the counter the same way.
                int length = getBinding().inputEt.getText().toString().length();
                getBinding().textNumTv.setText(length + "/" + mMaxLength);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // When the box has content to scroll, the parent is told not to intercept so vertical
        // drags scroll the text; the hold is released on ACTION_UP. Returning false leaves the
        // touch to the EditText for cursor and selection.
        getBinding().inputEt.setOnTouchListener((v, event) -> {
            if (Utils.canVerticalScroll(getBinding().inputEt)) {
                //解决ScrollView中嵌套EditText导致不能上下滑动的问题
                v.getParent().requestDisallowInterceptTouchEvent(true);
                //解决ScrollView中嵌套EditText导致不能上下滑动的问题
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
        mVideoAudienceList = DataManager.getInstance().getVideoAudience();
        mVideoAudienceSelectRVAdapter = new VideoDurationSelectRVAdapter(R.layout.item_video_duration_select5);
        mVideoAudienceSelectRVAdapter.setNewInstance(mVideoAudienceList);
        mVideoAudienceSelectRVAdapter.setOnItemClickListener((adapter, view, position) -> {
            TextBean textBean = mVideoAudienceSelectRVAdapter.getItem(position);
            mVideoAudienceSelectRVAdapter.setSelectPosition(position);
            ToastUtil.i("position = " + position + ";" + mVideoAudienceSelectRVAdapter.getItemCount());


            // textBean.id == -999的时候就是自定义输入
            if (textBean.id == -999) {
                if (mFooterView == null) {
                    // 加载footer布局
                    mFooterView = LayoutInflater.from(YearEndVideoScriptActivity.this).inflate(R.layout.item_footer_layout, getBinding().videoAudienceRv, false);
                    // 找到footer布局上的输入框
                    mFooterInputEt = mFooterView.findViewById(R.id.footer_input_et);
                    // 找到footer布局上的长度显示tv
                    mFooterSizeTv = mFooterView.findViewById(R.id.footer_size_tv);
                    // 监听
                    mOnEditListener = length -> mFooterSizeTv.setText(length + "/20");
                    // 设置监听输入框的改变
                    mFooterInputEt.setOnEditListener(mOnEditListener);
                    // 设置输入框的最大长度
                    mFooterInputEt.setMaxLength(20);
                    // 添加底部布局
                    adapter.addFooterView(mFooterView);
                }
            } else {
                // 这里不是自定义选项，所以要清除footer布局
                if (mFooterView != null) {
                    // Choosing any preset removes the footer and drops all references, so the next
                    // custom tap builds a fresh, empty input and earlier custom text is discarded.
                    adapter.removeFooterView(mFooterView);
                    mFooterInputEt.setOnEditListener(null);
                    mFooterView = null;
                    mFooterInputEt = null;
                    mFooterSizeTv = null;
                }
            }
        });
        // Audience items are laid out four per row.
        getBinding().videoAudienceRv.setLayoutManager(new GridLayoutManager(this, 4));
        getBinding().videoAudienceRv.setAdapter(mVideoAudienceSelectRVAdapter);


        mVideoDurationList = DataManager.getInstance().getVideoDuration();
        mVideoDurationSelectRVAdapter = new VideoDurationSelectRVAdapter(R.layout.item_video_duration_select4);
        mVideoDurationSelectRVAdapter.setNewInstance(mVideoDurationList);
        // A duration tap only moves the selection; requestCreate later reads it through
        // getSelectItem.
        mVideoDurationSelectRVAdapter.setOnItemClickListener((adapter, view, position) -> mVideoDurationSelectRVAdapter.setSelectPosition(position));
        getBinding().videoDurationRv.setAdapter(mVideoDurationSelectRVAdapter);
        getBinding().videoDurationRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        clickEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this activity after it is destroyed.
        RxBus.get().unregister(this);
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = com.hwangjr.rxbus.thread.EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refresh) {
        String type = refresh.type;
    }
}
