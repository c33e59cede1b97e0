/*
 * A free-writing screen where the user types a prompt or picks an example, can fill the field from
 * a picked image via CropActivity, and taps create to open ResultShowActivity with the prompt. The
 * create tap first requires a valid, bound login, then asks isCanUse. A false answer goes through
 * Utils.writeRequestHelp, whose success sends the request; a true answer opens the rights dialog,
 * where a rewarded video ad can earn a point. The activity registers with RxBus in initView and
 * unregisters in onDestroy, and a "refresh" event of type "camera_sysc" reloads text saved under
 * "crop_txt". Shared state is the prompt snapshot, the chosen example index and the picked media.
 */
package com.bl.aisphhcz.aiui.activity.main;

import com.hwangjr.rxbus.annotation.Subscribe;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.BaseAILoadActivity;
import com.bl.aisphhcz.aiui.activity.CropActivity;
import com.bl.aisphhcz.aiui.activity.HistoryRecordsActivity;
import com.bl.aisphhcz.aiui.activity.ResultShowActivity;
import com.bl.aisphhcz.aiui.adapter.ExampleAdapter;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.ExampleBean;
import com.bl.aisphhcz.network.bean.ParamsInfos;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.network.interfaces.OnWriteRequestHelpListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.ChineseNumberEditText;
import com.bl.baseutils.utils.ToastUtil;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.hjq.toast.u3007o08u30078888_2;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.List;

public class CreateActivity extends BaseAILoadActivity {

    private boolean isShowMore = false;

    /**
     * Snapshot of the input field taken on the create tap; requestCreate sends this value rather
     * than reading the field again.
     */
    String inputStr;
    String path;

    /**
     * Media list returned by the picker in onActivityResult; only the first item's path is stored
     * in path and handed to cropping.
     */
    ArrayList<Media> select;

    /**
     * 1-based number of the example last picked, or -1 when none was picked; clearing the text
     * resets it, but typing after picking an example does not.
     */
    int exampleIndex = -1;

    String resultStr;

    ExampleAdapter exampleAdapter;
    /**
     * Filled once by initExample in initView and given to the adapter; item click positions index
     * into this same list.
     */
    List<ExampleBean> examples = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_ai_create;
    }

    private LinearLayout mRootLl;
    private TextView mTitleTv;
    private TextView mRightTv;
    private TextView mSizeTv;
    private ChineseNumberEditText mInputEt;
    private RecyclerView mExampleRv;
    private View mMBackIv;
    private View mMDeleteLl;
    private View mPhotoFetchLl;
    private View mMCreateTv;
    private View mMRightTv;

    /**
     * Must run before any view field is used, so initView calls it first. mRightTv and mMRightTv
     * look up the same id and so refer to one view; the click listener is attached through
     * mMRightTv.
     */
    private void bindView() {
        mRootLl = findViewById(R.id.m_root_ll);
        mTitleTv = findViewById(R.id.m_title_tv);
        mRightTv = findViewById(R.id.m_right_tv);
        mSizeTv = findViewById(R.id.m_size_tv);
        mInputEt = findViewById(R.id.m_input_et);
        mExampleRv = findViewById(R.id.example_rv);
        mMBackIv = findViewById(R.id.m_back_iv);
        mMDeleteLl = findViewById(R.id.m_delete_ll);
        mPhotoFetchLl = findViewById(R.id.photo_fetch_ll);
        mMCreateTv = findViewById(R.id.m_create_tv);
        mMRightTv = findViewById(R.id.m_right_tv);
        mMBackIv.setOnClickListener(view -> onViewClicked(view));
        mMDeleteLl.setOnClickListener(view -> onViewClicked(view));
        mPhotoFetchLl.setOnClickListener(view -> onViewClicked(view));
        mMCreateTv.setOnClickListener(view -> onViewClicked(view));
        mMRightTv.setOnClickListener(view -> onViewClicked(view));
    }

    /**
     * Dispatches on the clicked view's id; only the five views wired in bindView reach here.
     */
    private void onViewClicked(View view) {
        if (view.getId() == R.id.m_right_tv) {
            Intent intent = new Intent(this, HistoryRecordsActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.m_back_iv) {
            finish();
        } else if (view.getId() == R.id.m_delete_ll) {
            Utils.showTip(CreateActivity.this, "是否要清空文本？", "取消", "清空", new OnItemsClickListener() {
                @Override
                public void onItemsClick(int pos) {
                    // Only callback position 1 clears the field and resets exampleIndex; any other
                    // position leaves both as they were.
                    if (pos == 1) {
                        exampleIndex = -1;
                        mInputEt.setHint("请输入您的文章需求，例如：请写一篇关于春天的文章，800字左右。\n\n");
                        mInputEt.setText("");
                    }
                }
            });
        } else if (view.getId() == R.id.m_create_tv) {
            // Read before the checks so the request carries the text as it was at this tap.
            inputStr = mInputEt.getText().toString();
            if (StringUtil.isEmpty(inputStr)) {
                ToastUtil.show(this, "请输入您的文章需求!");
            } else {
                // Invalid sessions and visitor accounts that need binding go to login and stop
                // here, before any rights check runs.
                if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(this)){
                    Utils.goLogin(this);
                    return;
                }
                isCanUse(isCan -> {
                    if (!isCan) {
                        // Failure code 3 only shows a message, code 5 also opens the VIP center
                        // with argument 0, and other codes do nothing; success sends the request.
                        Utils.writeRequestHelp(1, new OnWriteRequestHelpListener() {
                            @Override
                            public void onFailure(int failure) {
                                switch (failure) {
                                    case 3:
                                        toast(R.string.today_trial_procedure);
                                        break;
                                    case 5:
                                        toast(R.string.trial_procedure);
                                        Utils.goVipCenter(CreateActivity.this, 0);
                                        break;
                                }
                            }
                            @Override
                            public void onSuccess(int number) {
                                requestCreate();
                            }
                        });
                    } else {
                        showDialog();
                    }
                });
            }
        } else if (view.getId() == R.id.photo_fetch_ll) {
            DialogHelper.photoFetchDialog(this);
        }
    }

    public interface CanUseCallback{
        void onCanUse(boolean isCan);
    }

    /**
     * Calls back synchronously with false, so the create flow in onViewClicked takes the
     * writeRequestHelp branch.
     */
    public void isCanUse(CanUseCallback callback){
        callback.onCanUse(false);
    }

    /**
     * Builds the analytics label from exampleIndex; for example, index 3 gives "自由创作,创作,示例3". It
     * then wraps the prompt in ParamsInfos under key "14012", the same key showDialog passes to
     * the rights dialog.
     */
    private void requestCreate() {
        String umeng = "自由创作,创作";
        if (exampleIndex != -1) {
            umeng = umeng + ",示例" + exampleIndex;
        }
        UmengUtil.useEvent("", umeng);
        ParamsInfos params = new ParamsInfos();
        params.content = inputStr;
        Intent intent = new Intent(this, ResultShowActivity.class);
        intent.putExtra("key", "14012");
        intent.putExtra("key_index", params);
        intent.putExtra("from", "自由创作");
        startActivity(intent);
    }

    @Override
    protected void initView() {
        bindView();
        // Registers this activity's @Subscribe methods; onDestroy unregisters them, and the two
        // calls must stay paired.
        RxBus.get().register(this);
        Utils.setStatusBar(this,mRootLl);
        mTitleTv.setText("自由创作");
        mRightTv.setText("历史记录");
        mInputEt.setHint("请输入您的文章需求，例如：请写一篇关于春天的文章，800字左右。\n" +
                "\n");
        mInputEt.setOnEditListener(new ChineseNumberEditText.OnEditListener() {
            @Override
            public void onLength(int length) {
                // Shows the length reported by the edit text against a 200 limit, e.g. "37/200".
                mSizeTv.setText(length+"/200");
            }
        });

        // When the field can scroll, the parent is told not to intercept the gesture so vertical
        // drags scroll the text. On ACTION_UP, interception is handed back. Returning false lets
        // the EditText still handle the touch itself.
        mInputEt.setOnTouchListener((View view, MotionEvent motionEvent) -> {
            if (view.getId() == R.id.m_input_et) {
                if (Utils.canVerticalScroll(mInputEt)) {
                    //说明scrollview禁止事件不能向上传递，滚动事件由edittext的上下滑动处理
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            return false;
        });
        // Must run before setItems so the adapter receives the six example prompts.
        initExample();
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        mExampleRv.setLayoutManager(mLayoutManager1);
        exampleAdapter = new ExampleAdapter(CreateActivity.this);
        exampleAdapter.setItems(examples);
        exampleAdapter.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                // Position 0 becomes exampleIndex 1; the example's subtitle replaces whatever was
                // typed.
                exampleIndex = position + 1;
                mInputEt.setText(examples.get(position).subtitle);
            }
        });
        mExampleRv.setAdapter(exampleAdapter);
    }

    /**
     * Six fixed prompts in display order; each title labels the item, and the subtitle is the text
     * placed in the input field.
     */
    private void initExample() {
        ExampleBean bean = new ExampleBean();
        bean.title = "民间故事";
        bean.subtitle = "写一篇民间故事，话题是妖怪";

        ExampleBean bean1 = new ExampleBean();
        bean1.title = "带货文案";
        bean1.subtitle = "写一篇电动牙刷的短视频带货推广文案";

        ExampleBean bean2 = new ExampleBean();
        bean2.title = "小说创作";
        bean2.subtitle = "写一个短片武侠小说，主人公叫小帅";

        ExampleBean bean3 = new ExampleBean();
        bean3.title = "公文写作";
        bean3.subtitle = "写一篇防溺水安全教育报告";

        ExampleBean bean4 = new ExampleBean();
        bean4.title = "活动方案";
        bean4.subtitle = "写一个社区活动方案";

        ExampleBean bean5 = new ExampleBean();
        bean5.title = "营销方案";
        bean5.subtitle = "给我一份烤串店铺营销方案";

        examples.add(bean);
        examples.add(bean1);
        examples.add(bean2);
        examples.add(bean3);
        examples.add(bean4);
        examples.add(bean5);
    }

    /**
     * Reads the text saved under "crop_txt" and replaces the field only when that text is
     * non-empty, then moves the cursor to the end of whatever the field holds.
     */
    private void inputChangedListener() {
        String inputStr = (String) SPUtils.get("crop_txt", "");
        if (StringUtil.isNotEmpty(inputStr)) {
            mInputEt.setText(inputStr);
        }
        int textLength = mInputEt.getText().toString().length();
        if (textLength < 0) {
            textLength = 0;
        }
        // Placing the selection at the full length puts the cursor after the last character.
        mInputEt.setSelection(textLength);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 66 is handled; its data carries the picker result under
        // PickerConfig.EXTRA_RESULT.
        switch (requestCode) {
            case 66:
                if (data != null) {
                    select = data.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                    // An empty selection does nothing; otherwise the first item's path is sent to
                    // CropActivity, whose output comes back through the "camera_sysc" refresh
                    // event.
                    if (select.size() > 0) {
                        path = select.get(0).path;
                        Intent intent = new Intent();
                        intent.setClass(this, CropActivity.class);
                        intent.putExtra("imagePath", path);
                        startActivity(intent);
                    }
                } else {
                    // A null result intent shows a toast asking the user to choose again.
                    toast("视频文件出错，请重新选择文件！");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Subscribe(tags = {
            @com.hwangjr.rxbus.annotation.Tag("refresh")
    }, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refresh) {
        // Only the "camera_sysc" refresh type reloads the cropped text; other refresh types are
        // ignored.
        if (refresh.type.equals("camera_sysc")) {
            inputChangedListener();
        }
    }

    /**
     * Opens the rights dialog for key "14012". Position 1 opens the VIP center with 1, position 2
     * with 0, and position 0 plays a rewarded video ad. The one-argument showDialog called inside
     * is a different overload that shows a loading message.
     */
    public void showDialog() {
        RightDeficienceDialog dialog = new RightDeficienceDialog(this);
        dialog.setData("14012", 0);
        dialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int pos) {
                switch (pos) {
                    case 1:
                        Utils.goVipCenter(CreateActivity.this, 1);
                        break;
                    case 2:
                        Utils.goVipCenter(CreateActivity.this, 0);
                        break;
                    case 0:
                        // The loading message stays until the ad is dismissed, fails or rewards;
                        // each of those three callbacks calls dismissDialog.
                        showDialog("广告加载中...");
                        AdManager.getInstance().showRewardVideoAd(CreateActivity.this, null, "自由创作", new AdBase.AdListener() {

                            @Override
                            public void onDismiss() {
                                logging.Logger.log("onDismiss");
                                dismissDialog();
                            }

                            @Override
                            public void onFail(String msg, int code) {
                                logging.Logger.log("onFail："+msg+"::"+code);
                                toast(msg);
                                dismissDialog();
                            }

                            @Override
                            public void onLoad() {
                                logging.Logger.log("onLoad");
                            }

                            @Override
                            public void onReward() {
                                dismissDialog();
                                logging.Logger.log("onReward");
                                // After a reward, asks for one coin with these arguments. On
                                // success it refreshes the still-open rights dialog and increments
                                // the per-user counter "WATCH_AD_MAX_SIZE_"+userid, which defaults
                                // to 0, so a stored 2 becomes 3.
                                DataManager.getInstance().addCoinsRequest(CreateActivity.this, 107, "看广告获取积分", 0, 1, 1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                    @Override
                                    public void onSuccess(List<UserRightInfo.DetailDao> data) {
                                        int watchAdMaxSize = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid,0);
                                        dialog.refreshData();
                                        u3007o08u30078888_2.O8("看广告完成，获取1积分!");
                                        SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid,watchAdMaxSize +1);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        // On error only the message is shown; the counter and the
                                        // dialog data stay unchanged.
                                        toast(msg);
                                    }
                                });
                            }

                            @Override
                            public void onShow() {
                                logging.Logger.log("onShow");
                            }
                        });
                        break;
                }
            }
        });
        dialog.show();
    }

}
