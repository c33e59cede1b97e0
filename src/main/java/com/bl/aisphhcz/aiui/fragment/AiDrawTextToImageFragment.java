/*
 * Hosts a text-to-image screen: the user types a prompt of up to 200 characters, picks a painting
 * style and an image ratio, and submits a generation request. On creation it binds views, fills
 * the prompt from an optional AiDrawInfo2 argument, and fetches the styles, ratios and sample
 * prompts. Those three lists feed the style grid, the ratio strip and the sample strip. A
 * bottom-sheet dialog holds the full style list, and its adapter is kept in step with the grid's
 * adapter. A successful request opens AIDrawInfoActivity with the result, and an RxBus "refresh"
 * event can open an activity whose returned text replaces the prompt.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.AIDrawCursesActivity;
import com.bl.aisphhcz.aiui.activity.AIDrawInfoActivity;
import com.bl.aisphhcz.aiui.adapter.rv.AIDrawRatioRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.CartoonTweetStyleAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.TextSamplesRVAdapter;
import com.bl.aisphhcz.aiui.dialog.BaseDialog2;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.BizGetConsumeInfoRequest;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.AICopyWritingStyleScaleExample;
import com.bl.aisphhcz.network.bean.AIDrawBean;
import com.bl.aisphhcz.network.bean.AiDrawInfo2;
import com.bl.aisphhcz.network.bean.PaintingStyleBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.ChineseNumberEditText;
import com.bl.baseutils.utils.TextCheckUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import logging.Logger;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class AiDrawTextToImageFragment extends BaseFragment {

    private ChineseNumberEditText mInputEt;
    private View mGvSubmit;
    /**
     * Optional preset read from the arguments; it supplies the starting prompt, style id and
     * resolution.
     */
    private AiDrawInfo2 mAiDrawInfo2;
    private NestedScrollView mNestedScrollView;
    private TextView mNumberTv;
    private TextView mStyleTv2;
    private CartoonTweetStyleAdapter mStyleRVAdapter;
    /**
     * Adapter for the full style list in the dialog; it stays null until showMoreStyleDialog first
     * runs, and drawing prefers it over the grid adapter once it exists.
     */
    private CartoonTweetStyleAdapter mStyleRVAdapter2;
    private RecyclerView mStyleRv;
    private RecyclerView mPictureScaleRv;
    private RecyclerView mExampleRv;
    private View mClearTv;

    private AIDrawRatioRVAdapter mRatioRVAdapter;
    /**
     * Kept as a field so the posted runnables can scroll the ratio strip to a chosen position with
     * an offset.
     */
    private LinearLayoutManager mPictureScaleLinearLayoutManager;
    /**
     * Hard character limit enforced by initNum and shown in the counter as "n/200".
     */
    private final int mMaxSize = 200;

    /**
     * Stores the preset under "key", the same key initView reads back.
     */
    public static AiDrawTextToImageFragment newInstance(AiDrawInfo2 listDTO) {
        Bundle args = new Bundle();
        args.putParcelable("key", listDTO);
        AiDrawTextToImageFragment fragment = new AiDrawTextToImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindView(View rootView) {

        mNestedScrollView = rootView.findViewById(R.id.nested_scrollview);
        mInputEt = rootView.findViewById(R.id.input_et);
        mExampleRv = rootView.findViewById(R.id.example_rv);
        mStyleRv = rootView.findViewById(R.id.style_rv);
        mPictureScaleRv = rootView.findViewById(R.id.picture_scale_rv);
        mNumberTv = rootView.findViewById(R.id.number_tv);
        mStyleTv2 = rootView.findViewById(R.id.style_tv2);
        mGvSubmit = rootView.findViewById(R.id.gv_submit);
        mClearTv = rootView.findViewById(R.id.clear_tv);

        // Both buttons route to onViewClicked, which branches on the view id.
        mGvSubmit.setOnClickListener(this::onViewClicked);
        mClearTv.setOnClickListener(this::onViewClicked);

    }

    @android.annotation.SuppressLint("ClickableViewAccessibility")
    private void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mAiDrawInfo2 = arguments.getParcelable("key");
            if (mAiDrawInfo2 != null) {
                Logger.log(GsonUtils.beanToJson(mAiDrawInfo2));
                mInputEt.setText(mAiDrawInfo2.getPrompt());
                // Called directly because the TextWatcher is attached only below, so the setText
                // above does not update the counter.
                initNum();
            }
        }

        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initNum();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // When the input can scroll vertically, the parent is told not to intercept touches so the
        // drag scrolls the text and not the NestedScrollView. On ACTION_UP the parent may
        // intercept again. Returning false leaves normal EditText touch handling in place.
        mInputEt.setOnTouchListener((v, event) -> {
            if (Utils.canVerticalScroll(mInputEt)) {
                //子scrollview
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });


        // Asynchronous; until it succeeds the style and ratio adapters stay null, and submitting
        // then shows the style-load-failure toast.
        requestTxImgStyle();
    }


    /**
     * Runs on every text change. A 250-character paste is cut to its first 200 characters and a
     * tip dialog is shown. The setText fires onTextChanged again, and that nested call finds 200
     * characters, so nothing is cut a second time. The counter reads "200/200".
     */
    private void initNum() {
        if (mInputEt == null) return;
        String content = mInputEt.getText().toString();
        if (content.length() > mMaxSize) {
            content = content.substring(0, mMaxSize);
            mInputEt.setText(content);
            DialogHelper.showTipsDialogOneBtn(requireActivity(), null, "您输入的字数超过最大支持字数" + mMaxSize + "字，已经为您截短！");
        }

        mNumberTv.setText(content.length() + "/" + mMaxSize);

    }


    /**
     * mListAll holds every fetched style and backs the dialog. mList holds the at most 8 entries
     * shown in the grid.
     */
    ArrayList<PaintingStyleBean> mList = new ArrayList<>();
    ArrayList<PaintingStyleBean> mListAll = new ArrayList<>();

    private void initStyles(List<PaintingStyleBean> styles) {
        mStyleRVAdapter = new CartoonTweetStyleAdapter();

        mList.clear();
        mListAll.clear();
        mListAll.addAll(styles);


        // With 12 styles the grid takes indexes 0 to 7. With 5 styles it takes all 5.
        if (mListAll.size() >= 8) {
            for (int i = 0; i < 8; i++) {
                mList.add(mListAll.get(i));
            }
        } else {
            mList.addAll(mListAll);
        }

        // The last grid cell is swapped for a "更多风格" entry with id -999 that reuses the replaced
        // style's icon. With 12 styles, cell 7 opens the dialog and the style at index 7 is
        // reachable only there.
        int i = mList.size() - 1;
        PaintingStyleBean aDefault = new PaintingStyleBean(-999, "更多风格");
        aDefault.setIcon(mList.get(i).getIcon());
        mList.set(i, aDefault);
        mStyleRVAdapter.setNewInstance(mList);

        mStyleRVAdapter.setOnItemClickListener((adapter, view, position) -> {
            PaintingStyleBean item = mStyleRVAdapter.getItem(position);
            // The -999 entry opens the full style dialog instead of becoming the selection. Any
            // other cell updates the label and mirrors its position into the dialog adapter. Grid
            // and full list share the same order up to that cell, so the position means the same
            // style in both.
            if (item.getId() != -999) {
                mStyleTv2.setText(item.getStyleName());

                mStyleRVAdapter.setSelectedPosition(position);
                if (mStyleRVAdapter2 != null)
                    mStyleRVAdapter2.setSelectedPosition(position);
            } else {
                showMoreStyleDialog(requireActivity(), true);
            }

        });


        mStyleRv.setAdapter(mStyleRVAdapter);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(requireContext(), 4);
        mStyleRv.setLayoutManager(linearLayoutManager);


        // Restores the preset's style selection in the grid.
        if (mAiDrawInfo2 != null && StringUtil.isNotEmpty(mAiDrawInfo2.getStyle_id()))
            mStyleRVAdapter.setSelectedFromStyleId(mAiDrawInfo2.getStyle_id());

    }


    private void initExample(List<AICopyWritingStyleScaleExample.TextSamplesBean> textSamplesBeans) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        mExampleRv.setLayoutManager(linearLayoutManager);
        mTextSamplesRVAdapter = new TextSamplesRVAdapter();
        mTextSamplesRVAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Picking a sample fills the prompt and applies the sample's style and resolution
                // ids.
                mTextSamplesRVAdapter.setSelectPosition(position);
                AICopyWritingStyleScaleExample.TextSamplesBean item = mTextSamplesRVAdapter.getItem(position);
                String desc = item.getDesc();
                mInputEt.setText(desc);
                if (mStyleRVAdapter != null) {
                    PaintingStyleBean paintingStyleBean = mStyleRVAdapter.setSelectedFromStyleId(item.getStyleId());
                    // A null result means the style id did not match a grid entry, so the grid is
                    // redrawn.
                    if (paintingStyleBean == null) {
                        mStyleRVAdapter.notifyDataSetChanged();
                    }
                }
                // If the dialog has never been opened, it is built without being shown. This gives
                // a full-list adapter that can select styles beyond the first 8 grid cells.
                if (mStyleRVAdapter2 == null) {
                    showMoreStyleDialog(requireActivity(), false);
                }
                PaintingStyleBean paintingStyleBean2 = mStyleRVAdapter2.setSelectedFromStyleId(item.getStyleId());
                if (paintingStyleBean2 != null) {
                    mStyleTv2.setText(paintingStyleBean2.getStyleName());
                }
                if (mRatioRVAdapter != null) {
                    mRatioRVAdapter.setSelectedFromResolutionId(item.getResolutionId());
                    int selectedPosition = mRatioRVAdapter.getSelectPosition();
                    // Posted so the strip has laid out after the selection change before its width
                    // is read. For example, a width of 1000 and a measured child size of 200 give
                    // an offset of (500 - 200) / 2 = 150 px from the left edge.
                    mPictureScaleRv.post(new Runnable() {
                        @Override
                        public void run() {
                            int measuredWidth = mPictureScaleRv.getMeasuredWidth();
                            int childWidth = 0;
                            if (mPictureScaleRv.getChildCount() > 0) {
                                View childAt = mPictureScaleRv.getChildAt(0);
                                childWidth = childAt.getHeight();
                            }

                            int offset = (measuredWidth / 2 - childWidth) / 2;
                            mPictureScaleLinearLayoutManager.scrollToPositionWithOffset(selectedPosition, offset);
                        }
                    });
                }
            }
        });

        // Horizontal strip of sample prompts; its selected position is also reported in the submit
        // analytics event.
        mTextSamplesRVAdapter.setNewInstance(textSamplesBeans);
        mExampleRv.setAdapter(mTextSamplesRVAdapter);
    }


    private void initAIDrawRatio(List<AICopyWritingStyleScaleExample.ResolutionsBean> resolutionsBean) {
        mRatioRVAdapter = new AIDrawRatioRVAdapter();
        mRatioRVAdapter.setNewInstance(resolutionsBean);
        // Clicking a ratio only changes the selection; drawing reads it back through getSelect.
        mRatioRVAdapter.setOnItemClickListener((adapter, view, position) -> {
            mRatioRVAdapter.setSelect(position);
        });
        mPictureScaleRv.setAdapter(mRatioRVAdapter);

        mPictureScaleLinearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mPictureScaleRv.setLayoutManager(mPictureScaleLinearLayoutManager);

        // Restores the preset's resolution and scrolls the strip so the chosen ratio is visible.
        // The preset's resolution is matched by value here, while a sample click matches by
        // resolution id.
        if (mAiDrawInfo2 != null && StringUtil.isNotEmpty(mAiDrawInfo2.getResolution())) {
            // 设置 AiDrawRatioRVAdapter 的选中项并获取 position
            int selectedPosition = mRatioRVAdapter.setSelectedFromResolution(mAiDrawInfo2.getResolution());

            Logger.log("selectedPosition = " + selectedPosition);

            // 等待 RecyclerView 的布局完成
            mPictureScaleRv.post(new Runnable() {
                @Override
                public void run() {
                    // 计算偏移量
                    int measuredWidth = mPictureScaleRv.getMeasuredWidth();
                    int childWidth = 0;
                    if (mPictureScaleRv.getChildCount() > 0) {
                        View childAt = mPictureScaleRv.getChildAt(0);
                        childWidth = childAt.getWidth();
                    }

                    // Worked case: a 1080 px strip with 240 px children gives (540 - 240) / 2 =
                    // 150. A strip with no children uses a child width of 0, giving 270.
                    int offset = (measuredWidth / 2 - childWidth) / 2;
                    Logger.log("selectedPosition offset = " + offset);
                    // 使用 LinearLayoutManager 将 selectedPosition 对应的项滚动到与 RecyclerView 左边缘有一定偏移量的位置
                    mPictureScaleLinearLayoutManager.scrollToPositionWithOffset(selectedPosition, offset);
                }
            });
        }
    }

    TextSamplesRVAdapter mTextSamplesRVAdapter;


    private void onViewClicked(View v) {
        if (v.getId() == R.id.gv_submit) {
            // Generation needs a valid user and no pending visitor binding; otherwise the login
            // screen opens. The analytics label gets ",示例N" appended only when a sample is
            // selected.
            if (UserBizInfo.instance().isValid() && !Utils.requireVisitorBinding(requireActivity())) {
                drawing();
                UmengUtil.useEvent("", "AI绘画,文生图-生成作品" + (mTextSamplesRVAdapter == null || mTextSamplesRVAdapter.getSelectPosition() == -1 ? "" : ",示例" + mTextSamplesRVAdapter.getSelectPosition()));
            } else {
                Utils.goLogin(getActivity());
            }
        } else if (v.getId() == R.id.clear_tv) {
            // Index 1 is the second option, "清空", so only that choice empties the input.
            Utils.showTip(requireActivity(), "是否要清空文本？", "取消", "清空", new OnItemsClickListener() {
                @Override
                public void onItemsClick(int posititon) {
                    if (posititon == 1) {
                        mInputEt.setText("");
                    }
                }
            });
        }
    }


    /**
     * Checks run in order: non-empty text, a TextCheckUtils pass, loaded adapters, then a chosen
     * ratio. Each failure shows a toast and stops before any request is sent.
     */
    private void drawing() {
        String inputStr = mInputEt.getText().toString();
        if (StringUtil.isEmpty(inputStr)) {
            toast("请输入具体描述");
            return;
        }

        if (!TextCheckUtils.isValidText(inputStr)) {
            toast("请输入正确的描述");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("prompt", inputStr);
        if (mStyleRVAdapter == null || mRatioRVAdapter == null) {
            toast("风格加载失败，请稍后重试");
            return;
        }
        PaintingStyleBean paintingStyleBean = null;
        // The dialog adapter covers every style, so its selection is used once it exists. Before
        // that the grid's selection is used.
        if (mStyleRVAdapter2 != null) {
            paintingStyleBean = mStyleRVAdapter2.getSelectedItem();
        } else {
            paintingStyleBean = mStyleRVAdapter.getSelectedItem();
        }
        map.put("styles", paintingStyleBean.getStyleId());
        map.put("styleName", paintingStyleBean.getStyleName());
        if (mRatioRVAdapter.getSelect() != null) {
            map.put("resolution", mRatioRVAdapter.getSelect().getPixel());
        } else {
            toast("请选择图片比例");
            return;
        }


        // The submitted text is kept for the callbacks so they use what was sent, not later edits
        // to the field.
        String finalInputStr = inputStr;
        showDialog("生成中");
        // Sends the prompt, style id, style name and ratio pixel value with request type "13023",
        // showing a progress dialog until a callback arrives.
        NetRequestUtil.tweetRequest_V9(requireContext(), "13023", map, new BizCallBackListener() {

            @Override
            public void onSuccess(String result) {
                // Returns without further handling if the fragment is no longer attached, because
                // the work that follows needs an activity.
                if (getActivity() == null) return;
                dismissDialog();
                AIDrawBean aiBaseBean = GsonUtils.jsonToBean(result, AIDrawBean.class);
                // Code "0" counts as success: it calls aiLimit(4) and opens the detail screen. The
                // result URLs, prompt, ctag and id "-999" are passed under the extra "key".
                if (TextUtils.equals("0", aiBaseBean.getCode())) {
                    new BizGetConsumeInfoRequest(requireActivity()).aiLimit(4);

                    AiDrawInfo2 info = new AiDrawInfo2();
                    info.setPic_url(aiBaseBean.getData().getResults());
                    info.setPrompt(finalInputStr);
                    info.setId("-999");
                    info.setCtag(aiBaseBean.getData().ctag);
                    Intent intent = new Intent(requireActivity(), AIDrawInfoActivity.class);
                    intent.putExtra("key", info);
                    startActivity(intent);
                } else {
                    toast(aiBaseBean.getMessage());
                }
            }

            @Override
            public void onFailed(String result) {
                dismissDialog();
                toast(result);
            }

            @Override
            public void onFailed(String code, List<String> result) {
                dismissDialog();
                toast("敏感词：" + result.get(0));
                Utils.illegalMessageCode(result, mInputEt, finalInputStr);

            }
        });
    }


    /**
     * The dialog builder is created once and reused on later calls.
     */
    BaseDialog2.Builder<BaseDialog2.Builder<?>> mBuilderBuilder;

    @SuppressLint("NotifyDataSetChanged")
    private void showMoreStyleDialog(Activity mActivity, boolean isShow) {
        if (mBuilderBuilder == null) {
            mBuilderBuilder = new BaseDialog2.Builder<>(mActivity);
            mBuilderBuilder.setContentView(R.layout.dialog_select_ai_style)
                    .setGravity(Gravity.BOTTOM) // 显示的位置
                    .setAnimStyle(R.style.BottomAnimStyle) // 动画
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);
            RecyclerView recyclerView = mBuilderBuilder.findViewById(R.id.recycler_view);
            mStyleRVAdapter2 = new CartoonTweetStyleAdapter();
            mStyleRVAdapter2.setNewInstance(mListAll);
            // The dialog starts with the same position selected as the grid.
            mStyleRVAdapter2.setSelectedPosition(mStyleRVAdapter.getSelectedPosition());

            mStyleRVAdapter2.setOnItemClickListener((adapter, view, position) -> {
                PaintingStyleBean paintingStyleBean = mStyleRVAdapter2.getItem(position);
                Logger.log("position = " + position);
                // Positions 0 to 7 mirror into the grid. Any later position selects cell 7, the
                // "more styles" entry, since that style has no grid cell of its own. Choosing
                // index 10, for example, highlights cell 7 and sets the label to style 10's name.
                if (position < 8) {
                    mStyleRVAdapter.setSelectedPosition(position);
                } else {
                    mStyleRVAdapter.setSelectedPosition(7);
                }
                mStyleRVAdapter2.setSelectedPosition(position);
                mStyleTv2.setText(paintingStyleBean.getStyleName());

                mBuilderBuilder.dismiss();
            });

            recyclerView.setAdapter(mStyleRVAdapter2);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            // Removing the item animator lets selection changes redraw without change animations.
            recyclerView.setItemAnimator(null);

            // 直接内部绑定点击事件
            mBuilderBuilder.setOnClickListener(R.id.iv_close, (dialog, view) -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
            });
        } else {
            // On reuse, the adapter is refreshed so selections made through the grid or a sample
            // show when the dialog opens.
            if (mStyleRVAdapter2 != null)
                mStyleRVAdapter2.notifyDataSetChanged();
        }

        // isShow is false when only the adapter is needed, as in the sample click path.
        if (isShow)
            mBuilderBuilder.show();
    }


    private void requestTxImgStyle() {
        // The three lists go to initStyles, initAIDrawRatio and initExample in that order.
        // initExample's click handler then finds the style and ratio adapters already set.
        DataManager.getInstance().getAICopyWritingStyleScaleExampleList(new OnDataListener<AICopyWritingStyleScaleExample>() {
            @Override
            public void onSuccess(AICopyWritingStyleScaleExample data) {
                List<PaintingStyleBean> styles = data.getStyles();
                List<AICopyWritingStyleScaleExample.ResolutionsBean> resolutions = data.getResolutions();
                List<AICopyWritingStyleScaleExample.TextSamplesBean> textSamples = data.getTextSamples();
                Logger.log(GsonUtils.beanToJson(resolutions));
                Logger.log(GsonUtils.beanToJson(textSamples));

                initStyles(styles);
                // AI绘画比例
                initAIDrawRatio(resolutions);
                // 示例初始化
                initExample(textSamples);
            }

            @Override
            public void onError(String msg) {
                // Only logged; the adapters stay null, so submitting reports the style load
                // failure.
                Logger.error("获取绘画风格失败：" + msg);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log("requestCode = " + requestCode + ";resultCode = " + resultCode);
        // Request code 1 matches the one used in onRefresh. Result code 1 with a "TEXT" extra
        // replaces the prompt, and the watcher then re-applies the 200-character limit.
        if (requestCode == 1 && resultCode == 1) {
            if (data != null) {
                String stringExtra = data.getStringExtra("TEXT");
                mInputEt.setText(stringExtra);
            }

        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // bindView must run before initView, which uses the bound views. RxBus registration here
        // pairs with the unregister in onDestroy.
        View rootView = inflater.inflate(R.layout.fragment_ai_draw_text_to_image, null);
        bindView(rootView);
        RxBus.get().register(this);
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        removeCallbacks();
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refresh) {
        String type = refresh.type;

        // Only the "draw_desc_generator" type is handled: it opens AIDrawCursesActivity for a
        // result with request code 1.
        if (type.equals("draw_desc_generator")) {
            startActivityForResult(new Intent(requireActivity(), AIDrawCursesActivity.class), 1);
        }
    }
}
