/*
 * Drives an image-to-image drawing screen: the user picks one reference image, types a prompt of
 * at most 200 characters and chooses a style, then submits. On submit the image is uploaded first,
 * and the URL it returns is sent with the prompt and the chosen style id in a second request; a
 * success code opens a result screen. Styles arrive asynchronously and fill two adapters, a grid
 * of up to eight tiles and a full list in a bottom dialog, whose selections are kept in step.
 * onCreateView binds views, registers on RxBus and starts the style load, and drawing refuses to
 * run until that load has built mStyleRVAdapter and a picture has been chosen.
 */
package com.bl.aisphhcz.aiui.fragment;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.Manifest;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.AIDrawInfoActivity;
import com.bl.aisphhcz.aiui.adapter.rv.AIDrawRatioRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.CartoonTweetStyleAdapter;
import com.bl.aisphhcz.aiui.dialog.BaseDialog2;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.UploadFileManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.BizGetConsumeInfoRequest;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.AICopyWritingStyleScaleExample;
import com.bl.aisphhcz.network.bean.AIDrawBean;
import com.bl.aisphhcz.network.bean.AiDrawInfo2;
import com.bl.aisphhcz.network.bean.FreeNumBean;
import com.bl.aisphhcz.network.bean.PaintingStyleBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.glide.GlideApp;
import com.bl.baseutils.utils.TextCheckUtils;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import logging.Logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/*AI绘画：图生图*/
public class AiDrawImageToImageFragment extends BaseFragment {

    /**
     * Character limit for the prompt; the text watcher cuts longer input to this length and shows
     * it in the counter as "n/200".
     */
    private final int mMaxSize = 200;
    BaseDialog2.Builder<BaseDialog2.Builder<?>> mBuilderBuilder;
    /**
     * Tiles shown in the main grid: at most the first eight styles, with the last slot replaced by
     * a "more styles" placeholder whose id is -999.
     */
    ArrayList<PaintingStyleBean> mList = new ArrayList<>();
    /**
     * Every style from the server, listed in the dialog; dialog positions index into this list.
     */
    ArrayList<PaintingStyleBean> mListAll = new ArrayList<>();
    private RecyclerView mStyleRv;
    private RecyclerView mPictureScaleRv;
    private CartoonTweetStyleAdapter mStyleRVAdapter;
    private AIDrawRatioRVAdapter mRatioRVAdapter;
    private TextView mAisleTv;
    private TextView mAisleTv2;
    private EditText mInputEt;
    private TextView mNumberTv;
    private NestedScrollView mNestedScrollView;
    private TextView mAddImageTv;
    private TextView mAddImageTipTv;
    private ImageView mUpImageIv;
    private View mGvSubmit;
    private TextView clearTv;
    private CartoonTweetStyleAdapter mStyleRVAdapter2;
    private TextView mStyleTv2;
    FreeNumBean mFreeNumBean;
    private String mSelectPath = null;
    /**
     * Media returned by the picker; only element 0 is uploaded, and it keeps its old value until
     * the picker returns a new result.
     */
    ArrayList<Media> select;

    /**
     * Routes the submit, clear and image-preview clicks through onViewClicked, which dispatches on
     * view id.
     */
    private void bindView(View rootView) {
        mNestedScrollView = (NestedScrollView) rootView.findViewById(R.id.nested_scrollview);
        mStyleRv = rootView.findViewById(R.id.style_rv);
        mPictureScaleRv = rootView.findViewById(R.id.picture_scale_rv);
        mAisleTv = rootView.findViewById(R.id.aisle_tv);
        mAisleTv2 = rootView.findViewById(R.id.aisle_tv2);
        mInputEt = rootView.findViewById(R.id.input_et);
        mNumberTv = rootView.findViewById(R.id.number_tv);
        mAddImageTv = rootView.findViewById(R.id.add_image_tv);
        mAddImageTipTv = rootView.findViewById(R.id.add_image_tip_tv);
        mUpImageIv = rootView.findViewById(R.id.up_image_iv);
        mStyleTv2 = rootView.findViewById(R.id.style_tv2);

        mGvSubmit = rootView.findViewById(R.id.gv_submit);
        clearTv = rootView.findViewById(R.id.clear_tv);
        clearTv.setOnClickListener(v -> onViewClicked(v));
        mGvSubmit.setOnClickListener(v -> onViewClicked(v));
        mUpImageIv.setOnClickListener(v -> onViewClicked(v));
    }

    /**
     * Shows a consent notice first; position 1 (the confirm button) opens a single-image picker,
     * and any other position only shows a cancel toast.
     */
    private void choosePics() {
        Utils.showTip(requireContext(), "若上传真实人物，请确保照片已获得本人授权同意！", "取消", "确认", new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                switch (position) {
                    case 1:
                        Intent intent = new Intent();
                        intent.setClass(requireActivity(), PickerActivity.class);
                        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_IMAGE);
                        //单选图片
                        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
                        intent.putExtra("max_width", 4096);
                        intent.putExtra("max_height", 4096);
                        // Request code 900 is the one onActivityResult checks to read the picked
                        // media.
                        startActivityForResult(intent, 900);
                        break;
                    default:
                        toast("已取消");
                        break;
                }
            }
        });
    }

    /**
     * Checks run in order: empty prompt, invalid text, styles not loaded, then no reference image,
     * and each failure stops with a toast before any network call.
     */
    private void drawing() {
        if (StringUtil.isEmpty(this.mInputEt.getText().toString())) {
            toast("描述文本不能为空");
            return;
        }
        if (!TextCheckUtils.isValidText(mInputEt.getText().toString())) {
            toast("请输入正确的描述");
            return;
        }
        if (mStyleRVAdapter == null) {
            toast("风格加载失败，请稍后重试");
            return;
        }
        if (select != null && select.size() > 0) {
            // The progress dialog stays up across both requests and is dismissed in each failure
            // callback and in the final success callback.
            showDialog("生成中...");
            UUID uuid = UUID.randomUUID();
            // Uploads the first picked file under a fresh random UUID string; the result string
            // passed to onSuccess is used as the image URL in the drawing request.
            UploadFileManager.getInstance(requireActivity()).uploadAIDrawToOSS(requireActivity(), select.get(0).path,
                    uuid.toString(),
                    new BizCallBackListener() {
                        @Override
                        public void onFailed(String error) {
                            dismissDialog();
                            Logger.d(error);
                        }

                        @Override
                        public void onSuccess(String result) {
                            // The upload can finish after the fragment has detached, and
                            // requireActivity would then throw, so the callback returns early.
                            if (getActivity() == null) return;
                            Logger.d(result);
                            mSelectPath = result;
                            Logger.d(mSelectPath);
                            // The prompt is read again here, so it is the text present when the
                            // upload finishes that gets sent, not the text at click time.
                            String content = mInputEt.getText().toString();
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("prompt", content);
                            map.put("inputUrl", mSelectPath);
                            map.put("styles",
                                    (mStyleRVAdapter2 != null ? mStyleRVAdapter2.getSelectedItem() : mStyleRVAdapter.getSelectedItem()).getStyleId());
                            map.put("aiType", "2");
                            NetRequestUtil.tweetRequest_V9(requireActivity(), "13022", map, new BizCallBackListener() {
                                @Override
                                public void onFailed(String error) {
                                    dismissDialog();
                                    if (!error.isEmpty()) {
                                        toast("生成失败: " + error);
                                    }
                                    Logger.d(error);
                                }

                                @Override
                                public void onSuccess(String result) {
                                    if (getActivity() == null) return;
                                    Logger.d(result);
                                    dismissDialog();
                                    AIDrawBean bean = GsonUtils.jsonToBean(result,
                                            AIDrawBean.class);
                                    // Only code "0" counts as success; any other code shows the
                                    // server message as a toast.
                                    if (TextUtils.equals("0", bean.getCode())) {
                                        new BizGetConsumeInfoRequest(requireActivity()).aiLimit(4);
                                        AiDrawInfo2 info = new AiDrawInfo2();
                                        // The result screen receives the generated results, the
                                        // prompt, the ctag and the fixed id "-999" in one
                                        // AiDrawInfo2 extra under the key "key".
                                        info.setPic_url(bean.getData().getResults());
                                        info.setPrompt(content);
                                        info.setId("-999");
                                        info.setCtag(bean.getData().ctag);
                                        Intent intent = new Intent(requireActivity(), AIDrawInfoActivity.class);
                                        intent.putExtra("key", info);
                                        startActivity(intent);
                                    } else {
                                        toast(bean.getMessage());
                                    }
                                }
                            });
                        }
                    });
        } else {
            toast("请上传参考图！");
        }
    }

    private void initAIDrawRatio(List<AICopyWritingStyleScaleExample.ResolutionsBean> mResolutionsBean) {
    }

    /**
     * Builds a new main-grid adapter on every call and rebuilds mList from the fresh style list.
     */
    private void initStyles(List<PaintingStyleBean> mList_) {
        mStyleRVAdapter = new CartoonTweetStyleAdapter();
        mList.clear();
        mListAll.clear();
        mListAll.addAll(mList_);
        // Example: with 12 styles the grid takes styles 0 to 7; with 5 styles it takes all five.
        if (mListAll.size() >= 8) {
            for (int i = 0; i < 8; i++) {
                this.mList.add(this.mListAll.get(i));
            }
        } else {
            this.mList.addAll(this.mListAll);
        }
        // Needs at least one style, since the last tile's index is size minus one. With 12 styles,
        // index 7 is swapped for the placeholder, which borrows that tile's icon, so the eighth
        // real style is reachable only through the dialog.
        int index = mList.size() - 1;
        PaintingStyleBean bean = new PaintingStyleBean(-999, "更多风格");
        bean.setIcon(this.mList.get(index).getIcon());
        this.mList.set(index, bean);
        mStyleRVAdapter.setNewInstance(mList);
        // Tapping a real style updates the label and both selections at the same position; tapping
        // the placeholder opens the full-list dialog instead.
        mStyleRVAdapter.setOnItemClickListener((adapter, view, position) -> {
            PaintingStyleBean paintingStyleBean = mStyleRVAdapter.getItem(position);
            if (paintingStyleBean.getId() != -999) {
                //更新text
                mStyleTv2.setText(paintingStyleBean.getStyleName());
                mStyleRVAdapter.setSelectedPosition(position);
                if (mStyleRVAdapter2 != null) {
                    // Main-grid positions 0 to 6 hold the same styles as dialog positions 0 to 6,
                    // so the same index selects the same style in both.
                    mStyleRVAdapter2.setSelectedPosition(position);
                }
            } else {
                showMoreStyleDialog(requireActivity(), true);
            }
        });
        mStyleRv.setAdapter(mStyleRVAdapter);
        // Four columns, so eight tiles fill two rows.
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 4);
        mStyleRv.setLayoutManager(manager);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = mInputEt.getText().toString();
                // Example: pasting 250 characters cuts the text to 200 and shows a notice; the
                // setText call fires this watcher again with 200 characters, which passes the
                // check, so it does not loop.
                if (content.length() > mMaxSize) {
                    content = content.substring(0, mMaxSize);
                    mInputEt.setText(content);
                    DialogHelper.showTipsDialogOneBtn(requireActivity(), null,
                            "您输入的字数超过最大支持字数" + mMaxSize + "字，已经为您截短！");
                }
                mNumberTv.setText(content.length() + "/" + mMaxSize);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // While the EditText can still scroll its own text, the parent NestedScrollView is asked
        // not to take the gesture, and the request is released on ACTION_UP; returning false lets
        // the EditText handle the touch as usual.
        mInputEt.setOnTouchListener((v, event) -> {
            boolean canVerticalScroll = Utils.canVerticalScroll(mInputEt);
            if (canVerticalScroll) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
        requestTxImgStyle();
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.gv_submit) {
            // Drawing needs a valid user who is not required to bind a visitor account; otherwise
            // the user is sent to login.
            if (UserBizInfo.instance().isValid() && !Utils.requireVisitorBinding(requireActivity())) {
                drawing();
                UmengUtil.useEvent("", "AI绘画,图生图-生成作品");
            } else {
                Utils.goLogin(getActivity());
            }
        } else if (id == R.id.up_image_iv) {
            // Without the storage permission the permission screen is opened with an explanation;
            // the result with request code 1000 rechecks it in onActivityResult and reopens the
            // picker.
            if (!PermissionUtils.checkPermission(getActivity(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                ArrayList<String> messages = new ArrayList<>();
                messages.add("存储权限用于获取图片及存储临时照片等，请同意授予权限!");
                ArrayList<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                Utils.goPermission(getActivity(), messages, permissions);
            } else {
                // The preview is reset to its empty placeholder look before picking; if the picker
                // is cancelled, select still holds the earlier media although no preview is shown.
                mAddImageTv.setVisibility(View.VISIBLE);
                mAddImageTipTv.setVisibility(View.VISIBLE);
                mUpImageIv.setImageResource(0);
                mUpImageIv.setBackgroundResource(R.drawable.stoke_reference_drawing_r10);
                choosePics();
            }
        } else if (id == R.id.clear_tv) {
            // Position 1 (the clear button) empties the prompt, which also resets the counter
            // through the text watcher.
            Utils.showTip(requireActivity(), "是否要清空文本？", "取消", "清空", new OnItemsClickListener() {
                @Override
                public void onItemsClick(int position) {
                    switch (position) {
                        case 1:
                            mInputEt.setText("");
                            break;
                    }
                }
            });
        }
    }

    /**
     * On success, styles fill both grids through initStyles; on error the failure is only logged,
     * so mStyleRVAdapter stays null and drawing shows the style-load toast.
     */
    private void requestTxImgStyle() {
        DataManager.getInstance().getAICopyWritingStyleScaleExampleList(new OnDataListener<AICopyWritingStyleScaleExample>() {
            @Override
            public void onSuccess(AICopyWritingStyleScaleExample output) {
                List<PaintingStyleBean> styles = output.getStyles();
                List<AICopyWritingStyleScaleExample.ResolutionsBean> resolutions = output.getResolutions();
//                初始化列表
                initStyles(styles);
                initAIDrawRatio(resolutions);
            }

            @Override
            public void onError(String msg) {
                Logger.e("获取绘画风格失败：" + msg);
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showMoreStyleDialog(Activity activity, boolean showDialog) {
        if (mBuilderBuilder == null) {
            mBuilderBuilder = new BaseDialog2.Builder<>(activity);
            mBuilderBuilder.setContentView(R.layout.dialog_select_ai_style)
                    .setGravity(Gravity.BOTTOM).setAnimStyle(R.style.BottomAnimStyle).setCancelable(true)
                    .setCanceledOnTouchOutside(true);

            final RecyclerView recyclerViewTweet = (RecyclerView) mBuilderBuilder.findViewById(R.id.recycler_view);
            mStyleRVAdapter2 = new CartoonTweetStyleAdapter();
            // The dialog lists every style; its first selection is copied from the main grid,
            // whose positions 0 to 6 line up with the full list.
            mStyleRVAdapter2.setNewInstance(mListAll);
            mStyleRVAdapter2.setSelectedPosition(mStyleRVAdapter.getSelectedPosition());
            mStyleRVAdapter2.setOnItemClickListener((adapter, view, position) -> {
                PaintingStyleBean paintingStyleBean = mStyleRVAdapter2.getItem(position);
                Logger.d("position = " + position);
                // Maps the dialog choice back to the main grid: picking position 3 selects tile 3,
                // while picking position 10 selects tile 7, the placeholder, since only eight
                // tiles exist. The label shows the real style name either way.
                if (position < 8) {
                    mStyleRVAdapter.setSelectedPosition(position);
                } else {
                    mStyleRVAdapter.setSelectedPosition(7);
                }
                mStyleRVAdapter2.setSelectedPosition(position);
                mStyleTv2.setText(paintingStyleBean.getStyleName());
                mBuilderBuilder.dismiss();
            });
            recyclerViewTweet.setAdapter(mStyleRVAdapter2);
            recyclerViewTweet.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerViewTweet.setItemAnimator(null);

            // The close icon only dismisses the dialog; the selection stays as it was.
            mBuilderBuilder.setOnClickListener(R.id.iv_close, (dialog, view) -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
            });
        } else {
            if (mStyleRVAdapter2 != null) {
                mStyleRVAdapter2.notifyDataSetChanged();
            }
        }
        if (showDialog) {
            mBuilderBuilder.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("requestCode = " + requestCode + ";resultCode = " + resultCode);

        // Handles the picker result: the new media replaces select, the "add image" hints are
        // hidden and the first item's path is loaded into the preview.
        if (requestCode == 900) {
            if (data == null) {
                return;
            }
            select = data.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
            if (select != null && !select.isEmpty()) {
                try {
                    dismissDialog();
                    mAddImageTv.setVisibility(View.GONE);
                    mAddImageTipTv.setVisibility(View.GONE);
                    // Loading errors here are caught and logged, so a failed preview does not
                    // clear select.
                    GlideApp.with(requireContext())
                            .asBitmap()
                            .load(select.get(0).path)
                            .into(mUpImageIv);
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                }
            }
        } else if (requestCode == 1000) {
            if (PermissionUtils.checkPermission(requireActivity(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                choosePics();
            } else {
                toast("本功能需要SD卡写入读取权限");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's own layout params from XML are not applied
        // against a container.
        View rootView = inflater.inflate(R.layout.fragment_ai_draw_image_to_image, null);
        bindView(rootView);
        // Registered here and unregistered in onDestroy, so the fragment receives RxBus events for
        // the whole time in between.
        RxBus.get().register(this);
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // Base-class cleanup, run after the bus is unregistered.
        removeCallbacks();
    }

    /**
     * Receives RefreshEvent posts tagged "refresh" and delivers them on the main thread.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(final RefreshEvent event) {
        event.type.equals("userinfo");
    }

}
