/*
 * Runs a text-to-image drawing screen: the user types a prompt of up to 200 characters, picks a
 * style from an eight-tile grid or a bottom dialog listing every style, picks an image ratio, and
 * submits. onCreateView binds the views, registers for bus events and calls initView, which reads
 * the sample and resolution lists from the arguments, builds the sample row and fetches styles
 * (and resolutions, if none were passed). Tapping a sample fills the prompt and moves the style
 * and ratio selections to match it. Submitting checks login and VIP status or coins, then drawing
 * sends the request and opens the result screen.
 */
package com.bl.aisphhcz.aiui.fragment;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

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
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.CoinManager;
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
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.ChineseNumberEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import logging.Logger;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class AiDrawTextToImageYearEndFragment extends BaseFragment {

    /**
     * Prompt length limit; initNum cuts longer input to this many characters and the counter shows
     * "n/200".
     */
    private final int mMaxSize = 200;

    /**
     * Filled from the "key3" and "key4" arguments in initView; either stays null when the fragment
     * was made without them.
     */
    List<AICopyWritingStyleScaleExample.TextSamplesBean> mTextSamplesBeans;
    List<AICopyWritingStyleScaleExample.ResolutionsBean> mResolutionsBean;

    private RecyclerView mExampleRv;
    private RecyclerView mStyleRv;
    private TextView mNumberTv;
    private TextView mStyleTv2;
    private View mSubmitGv;
    private ChineseNumberEditText mInputEt;
    private View mClearTv;
    private RecyclerView mPictureScaleRv;
    private AIDrawRatioRVAdapter mRatioRVAdapter;
    TextSamplesRVAdapter mTextSamplesRVAdapter;
    private LinearLayoutManager mPictureScaleLinearLayoutManager;
    /**
     * Grid adapter over mList; it is created only when the style fetch succeeds.
     */
    private CartoonTweetStyleAdapter mStyleRVAdapter;
    /**
     * Adapter for the full style list inside the dialog; it stays null until showMoreStyleDialog
     * runs for the first time.
     */
    private CartoonTweetStyleAdapter mStyleRVAdapter2;
    /**
     * The dialog is built once and reused, so later calls only refresh its list.
     */
    BaseDialog2.Builder<BaseDialog2.Builder<?>> mBuilderBuilder;
    /**
     * mList is the grid content, at most eight entries whose last slot is the "more" tile;
     * mListAll holds every fetched style in server order, and the dialog adapter shows it
     * directly.
     */
    ArrayList<PaintingStyleBean> mList = new ArrayList<>();
    ArrayList<PaintingStyleBean> mListAll = new ArrayList<>();

    /**
     * Packs the sample and resolution lists under the keys that initView reads back.
     */
    public static AiDrawTextToImageYearEndFragment newInstance(ArrayList<AICopyWritingStyleScaleExample.TextSamplesBean> textSamplesBeans, ArrayList<AICopyWritingStyleScaleExample.ResolutionsBean> resolutionsBean) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("key3", textSamplesBeans);
        args.putParcelableArrayList("key4", resolutionsBean);

        AiDrawTextToImageYearEndFragment fragment = new AiDrawTextToImageYearEndFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static AiDrawTextToImageYearEndFragment newInstance(AiDrawInfo2 listBean) {
        Bundle args = new Bundle();
        args.putParcelable("key", listBean);

        AiDrawTextToImageYearEndFragment fragment = new AiDrawTextToImageYearEndFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindView(View inflate) {
        mInputEt = inflate.findViewById(R.id.input_et);
        mExampleRv = inflate.findViewById(R.id.example_rv);
        mStyleRv = inflate.findViewById(R.id.style_rv);
        mPictureScaleRv = inflate.findViewById(R.id.picture_scale_rv);
        mNumberTv = inflate.findViewById(R.id.number_tv);
        mStyleTv2 = inflate.findViewById(R.id.style_tv2);
        mSubmitGv = inflate.findViewById(R.id.submit_gv);
        mClearTv = inflate.findViewById(R.id.clear_tv);

        // Both views share one click handler, which tells them apart by view id.
        mSubmitGv.setOnClickListener(this::onViewClicked);
        mClearTv.setOnClickListener(this::onViewClicked);
    }

    /**
     * Builds the request map from the prompt, the selected style and the selected resolution. If
     * no style or ratio is selected, those keys are left out.
     */
    private void drawing() {
        String inputStr = mInputEt.getText().toString();
        if (StringUtil.isEmpty(inputStr)) {
            toast("请输入具体描述");
            return;
        }
        showDialog("生成中");

        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("prompt", inputStr);

        // The dialog adapter takes priority because it covers every style; the grid adapter holds
        // at most eight entries, one of them the "more" tile.
        PaintingStyleBean item = null;
        if (mStyleRVAdapter2 != null) {
            item = mStyleRVAdapter2.getSelectedItem();
        } else if (mStyleRVAdapter != null) {
            item = mStyleRVAdapter.getSelectedItem();
        }
        if (item != null) {
            dataMap.put("styles", item.getStyleId());
            dataMap.put("styleName", item.getStyleName());
        }
        if (mRatioRVAdapter != null && mRatioRVAdapter.getSelect() != null) {
            dataMap.put("resolution", mRatioRVAdapter.getSelect().getPixel());
        }

        // "13023" is passed through to the request helper as given; the callbacks below end the
        // progress dialog shown above.
        NetRequestUtil.tweetRequest_V9(requireContext(), "13023", dataMap, new BizCallBackListener() {
            @Override
            public void onFailed(String result) {
                dismissDialog();
                toast(result);
            }

            /**
             * 请求失败，包含code
             */
            @Override
            public void onFailed(String code, List<String> data) {
                dismissDialog();
                toast("敏感词：" + data.get(0));
                Utils.illegalMessageCode(data, mInputEt, inputStr);
            }

            @Override
            public void onSuccess(String result) {
                // The response can arrive after the fragment has left its activity; returning
                // early avoids requireActivity throwing.
                if (getActivity() == null) return;
                dismissDialog();
                AIDrawBean drawBean = GsonUtils.jsonToBean(result, AIDrawBean.class);

                // A code of "0" means success. The consume request is told type 4, and the result
                // screen gets an AiDrawInfo2 whose id is "-999", since this image has no saved
                // record yet.
                if (TextUtils.equals("0", drawBean.getCode())) {
                    BizGetConsumeInfoRequest req = new BizGetConsumeInfoRequest(requireActivity());
                    int AI_FIRSTHAND_DRAW = 4;
                    req.aiLimit(AI_FIRSTHAND_DRAW);
                    AiDrawInfo2 listDTO = new AiDrawInfo2();
                    listDTO.setPic_url(drawBean.getData().getResults());
                    listDTO.setPrompt(inputStr);
                    listDTO.setId("-999");
                    listDTO.setCtag(drawBean.getData().ctag);
                    Intent intent = new Intent(requireActivity(), AIDrawInfoActivity.class);
                    intent.putExtra("key", listDTO);
                    startActivity(intent);
                } else {
                    toast(drawBean.getMessage());
                }

            }
        });
    }

    /**
     * Sets the ratio list, preselects resolution id "8", and scrolls so that item sits near the
     * middle of the row. mRatioRVAdapter must already exist, because both callers create it first.
     */
    private void initAIDrawRatio(List<AICopyWritingStyleScaleExample.ResolutionsBean> resolutionsBeans) {
        mRatioRVAdapter.setNewInstance(resolutionsBeans);

        mRatioRVAdapter.setOnItemClickListener((adapter, view, position) -> {
            mRatioRVAdapter.setSelect(position);
        });
        mPictureScaleRv.setAdapter(mRatioRVAdapter);
        mPictureScaleLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mPictureScaleRv.setLayoutManager(mPictureScaleLinearLayoutManager);
        int selectedPosition = mRatioRVAdapter.setSelectedFromResolutionId("8");
        Logger.d("selectedPosition = " + selectedPosition);
        // This is posted so it runs after layout, when the measured width and the first child
        // exist. Example: a row 1000 px wide with 200 px items gives an offset of (500 − 200) / 2
        // = 150. With no children, itemWidth stays 0 and the offset is 250.
        mPictureScaleRv.post(new Runnable() {
            @Override
            public void run() {
                int width = mPictureScaleRv.getMeasuredWidth();
                int itemWidth = 0;
                if (mPictureScaleRv.getChildCount() > 0) {
                    View child = mPictureScaleRv.getChildAt(0);
                    itemWidth = child.getWidth();
                }
                int offset = (width / 2 - itemWidth) / 2;
                Logger.d("selectedPosition offset = " + offset);
                mPictureScaleLinearLayoutManager.scrollToPositionWithOffset(selectedPosition, offset);
            }
        });
    }

    /**
     * Tapping a sample marks it selected, copies its text into the input, and syncs the grid,
     * dialog and ratio selections to the sample's style id and resolution id.
     */
    private void initExample(List<AICopyWritingStyleScaleExample.TextSamplesBean> textSamplesBeans) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mExampleRv.setLayoutManager(manager);
        mTextSamplesRVAdapter = new TextSamplesRVAdapter();
        mTextSamplesRVAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                mTextSamplesRVAdapter.setSelectPosition(position);
                AICopyWritingStyleScaleExample.TextSamplesBean item = mTextSamplesRVAdapter.getItem(position);
                String desc = item.getDesc();
                mInputEt.setText(desc);

                // A null result means the style id is not in the grid's eight entries, so the grid
                // is redrawn to clear its old highlight.
                if (mStyleRVAdapter != null) {
                    PaintingStyleBean select = mStyleRVAdapter.setSelectedFromStyleId(item.getStyleId());
                    if (select == null) {
                        mStyleRVAdapter.notifyDataSetChanged();
                    }
                }
                // Building the dialog with onClick false creates mStyleRVAdapter2 without showing
                // it, so the next line can select the full-list entry.
                if (mStyleRVAdapter2 == null) {
                    showMoreStyleDialog(requireActivity(), false);
                }
                PaintingStyleBean select2 = mStyleRVAdapter2.setSelectedFromStyleId(item.getStyleId());
                if (select2 != null) {
                    mStyleTv2.setText(select2.getStyleName());
                }
                if (mRatioRVAdapter != null) {
                    mRatioRVAdapter.setSelectedFromResolutionId(item.getResolutionId());
                    int selectedPosition1 = mRatioRVAdapter.getSelectPosition();

                    // The scroll is posted for the same reason as in initAIDrawRatio, and it uses
                    // the same offset formula to bring the newly selected ratio toward the centre.
                    mPictureScaleRv.post(new Runnable() {
                        @Override
                        public void run() {
                            int width = mPictureScaleRv.getMeasuredWidth();
                            int itemWidth = 0;
                            if (mPictureScaleRv.getChildCount() > 0) {
                                View child = mPictureScaleRv.getChildAt(0);
                                itemWidth = child.getHeight();
                            }
                            int offset = (width / 2 - itemWidth) / 2;
                            mPictureScaleLinearLayoutManager.scrollToPositionWithOffset(selectedPosition1, offset);
                        }
                    });
                }
            }
        });

        mTextSamplesRVAdapter.setNewInstance(textSamplesBeans);
        mExampleRv.setAdapter(mTextSamplesRVAdapter);
    }

    /**
     * Called on every text change. When text goes over the limit, it cuts the text back and shows
     * a notice. The setText here fires onTextChanged again, but the text is now at most 200
     * characters, so the second call only updates the counter.
     */
    private void initNum() {
        if (mInputEt == null) {
            return;
        }
        String inputStr = mInputEt.getText().toString();
        if (inputStr.length() > mMaxSize) {
            inputStr = inputStr.substring(0, mMaxSize);
            mInputEt.setText(inputStr);
            DialogHelper.showTipsDialogOneBtn(requireActivity(), null, "您输入的字数超过最大支持字数" + mMaxSize + "字，已经为您截短！");
        }
        mNumberTv.setText(inputStr.length() + "/" + mMaxSize);
    }

    /**
     * The grid gets the first eight styles, or all of them when there are fewer, and its last slot
     * is swapped for a "more styles" tile with id -999 that borrows the replaced item's icon.
     * Example: 12 styles give grid entries 0–6 plus the tile, and 5 styles give entries 0–3 plus
     * the tile. The list must hold at least one style, since index size − 1 is read.
     */
    private void initStyles(List<PaintingStyleBean> paintingStyle) {
        mStyleRVAdapter = new CartoonTweetStyleAdapter();
        mList.clear();
        mListAll.clear();
        mListAll.addAll(paintingStyle);
        if (mListAll.size() >= 8) {
            for (int i = 0; i < 8; i++) {
                mList.add(mListAll.get(i));
            }
        } else {
            mList.addAll(mListAll);
        }
        final int i = mList.size() - 1;
        PaintingStyleBean styleBean = new PaintingStyleBean(-999, "更多风格");
        styleBean.setIcon(mList.get(i).getIcon());
        mList.set(i, styleBean);
        mStyleRVAdapter.setNewInstance(mList);
        // A real style updates the label and both adapters at the same position. Grid positions
        // 0–6 match mListAll indices 0–6, so the dialog highlight lines up. The -999 tile opens
        // the dialog instead.
        mStyleRVAdapter.setOnItemClickListener((adapter, view, position) -> {
            PaintingStyleBean styleBean1 = mStyleRVAdapter.getItem(position);
            if (styleBean1.getId() != -999) {
                mStyleTv2.setText(styleBean1.getStyleName());
                mStyleRVAdapter.setSelectedPosition(position);
                if (mStyleRVAdapter2 != null) {
                    mStyleRVAdapter2.setSelectedPosition(position);
                }
            } else {
                showMoreStyleDialog(requireActivity(), true);
            }
        });
        mStyleRv.setAdapter(mStyleRVAdapter);
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 4);
        mStyleRv.setLayoutManager(manager);
    }

    /**
     * Argument lists are read before initExample and requestTxImgStyle because both depend on
     * them.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mTextSamplesBeans = arguments.getParcelableArrayList("key3");
            mResolutionsBean = arguments.getParcelableArrayList("key4");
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

        // Returning false lets the EditText still handle the touch itself; this listener only
        // stops the parent from taking over scrolling while the text can scroll.
        mInputEt.setOnTouchListener((v, event) -> {
            if (Utils.canVerticalScroll(mInputEt)) {
                //允许EditText在垂直方向滑动
                v.getParent().requestDisallowInterceptTouchEvent(true);
                //当手指离开的时候,让父窗体重新获取焦点
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });

        // Passes the samples straight to the adapter, null included, when no "key3" argument was
        // given.
        initExample(mTextSamplesBeans);
        requestTxImgStyle();
    }

    private void onViewClicked(View view) {
        final int id = view.getId();
        if (id == R.id.submit_gv) {
            // A valid login that does not require visitor binding is needed first; then VIP status
            // or a positive coin balance is needed. Otherwise the user is sent to the VIP centre
            // or to login.
            if (UserBizInfo.instance().isValid() && !Utils.requireVisitorBinding(requireActivity())) {
                if (ChargeManager.getInstance().isVip() || CoinManager.getInstance().getCoin() > 0) {
                    String str = "AI绘画,文生图-生成作品";
                    // -1 means no sample was picked. Otherwise the sample index is added to the
                    // analytics event text, e.g. "…生成作品,示例2".
                    if (mTextSamplesRVAdapter.getSelectPosition() != -1) {
                        str += ",示例" + mTextSamplesRVAdapter.getSelectPosition();
                    }
                    UmengUtil.useEvent("", str);
                    drawing();
                } else {
                    toast("请开通会员再使用");
                    Utils.goVipCenter(requireActivity(), 0);
                }
            } else {
                Utils.goLogin(getActivity());
            }
        } else if (id == R.id.clear_tv) {
            // Index 1 is the "清空" button; only that choice clears the input.
            Utils.showTip(requireActivity(), "是否要清空文本？", "取消", "清空", position -> {
                if (position == 1) {
                    mInputEt.setText("");
                }
            });
        }
    }

    private void requestTxImgStyle() {
        // Resolutions passed in arguments are used directly with the ratio2 item layout. Otherwise
        // they are fetched, and the default layout is used. Styles are always fetched.
        if (mResolutionsBean != null && !mResolutionsBean.isEmpty()) {
            // Passed-in resolutions use the ratio2 item layout and are set up right away, before
            // the fetch returns.
            mRatioRVAdapter = new AIDrawRatioRVAdapter(R.layout.item_ai_draw_img_ratio2);
            initAIDrawRatio(mResolutionsBean);
        }
        DataManager.getInstance().getAICopyWritingStyleScaleExampleList(new OnDataListener<AICopyWritingStyleScaleExample>() {
            @Override
            public void onSuccess(AICopyWritingStyleScaleExample data) {
                initStyles(data.getStyles());
                // Resolutions from the response are used only when none came in the arguments, so
                // passed-in values win.
                if (mRatioRVAdapter == null) {
                    List<AICopyWritingStyleScaleExample.ResolutionsBean> resolutions = data.getResolutions();
                    mRatioRVAdapter = new AIDrawRatioRVAdapter();
                    initAIDrawRatio(resolutions);
                }
            }

            @Override
            public void onError(String msg) {
                // On failure the styles stay unset, and so does the ratio list unless it came in
                // the arguments; drawing then sends no style and no resolution.
                Logger.e("获取绘画风格失败：" + msg);
            }
        });
    }

    /**
     * 显示第二种样式的弹窗
     */
    @SuppressLint("NotifyDataSetChanged")
    private void showMoreStyleDialog(Activity activity, boolean onClick) {
        if (mBuilderBuilder == null) {
            mBuilderBuilder = new BaseDialog2.Builder<>(activity);
            mBuilderBuilder.setContentView(R.layout.dialog_select_ai_style)
                    // 设置动画样式（在底部以动画的形式弹出） BottomAnimStyle
                    .setGravity(Gravity.BOTTOM)
                    .setAnimStyle(R.style.BottomAnimStyle)
                    // 设置是否能够取消（监听返回键）
                    .setCancelable(true)
                    // 设置点击外部是否取消
                    .setCanceledOnTouchOutside(true);
            RecyclerView view = mBuilderBuilder.findViewById(R.id.recycler_view);
            mStyleRVAdapter2 = new CartoonTweetStyleAdapter();
            mStyleRVAdapter2.setNewInstance(mListAll);
            // Dialog positions past the grid's range map to grid slot 7, the "more" tile, so the
            // grid shows that the chosen style is among the extra ones. mStyleRVAdapter must exist
            // by now; it does whenever the dialog was opened from the grid.
            mStyleRVAdapter2.setOnItemClickListener((adapter, view13, position) -> {
                PaintingStyleBean styleBean1 = mStyleRVAdapter2.getItem(position);

                Logger.d("position = " + position);
                if (position < 8) {
                    mStyleRVAdapter.setSelectedPosition(position);
                } else {
                    mStyleRVAdapter.setSelectedPosition(7);
                }

                mStyleRVAdapter2.setSelectedPosition(position);
                mStyleTv2.setText(styleBean1.getStyleName());

                mBuilderBuilder.dismiss();
            });
            view.setAdapter(mStyleRVAdapter2);
            view.setLayoutManager(new GridLayoutManager(getContext(), 4));
            // Turning off item animation keeps selection changes in the grid from flashing.
            view.setItemAnimator(null);

            mBuilderBuilder.setOnClickListener(R.id.iv_close, (dialog, view1) -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
            });
        } else {
            if (mStyleRVAdapter2 != null) {
                mStyleRVAdapter2.notifyDataSetChanged();
            }
        }
        if (!onClick) {
            return;
        }
        mBuilderBuilder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("requestCode = " + requestCode + ";resultCode = " + resultCode);
        // Request code 1 is the one onRefresh uses. Result code 1 with a "TEXT" extra replaces the
        // prompt, and initNum then trims it to the limit if needed.
        if (requestCode == 1 && resultCode == 1) {
            if (data != null) {
                String text = data.getStringExtra("TEXT");
                mInputEt.setText(text);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, so any layout params on its root are not applied
        // against a container.
        View inflate = inflater.inflate(R.layout.fragment_ai_draw_text_to_image_year_end, null);
        bindView(inflate);
        // The fragment registers for bus events here, before initView, and unregisters in
        // onDestroy.
        RxBus.get().register(this);
        initView();
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // Clears callbacks queued on the fragment's handler before it is destroyed.
        removeCallbacks();
    }

    /**
     * Only "refresh" events with type "draw_desc_generator" react: they open the description
     * screen, whose returned text arrives in onActivityResult.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refresh) {
        if (refresh.type.equals("draw_desc_generator")) {
            Intent intent = new Intent(requireActivity(), AIDrawCursesActivity.class);
            startActivityForResult(intent, 1);
        }
    }
}
