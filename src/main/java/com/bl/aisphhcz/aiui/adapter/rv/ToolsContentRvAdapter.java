/*
 * Shows the tools page as a vertical list of category rows, each holding its own two-column grid
 * of tool entries (TextBean children of a ToolsItemBean). A row with categoryId 0 uses the tweet
 * layout and a click table keyed only by entry id. Every other row uses the titled layout with an
 * icon, and its clicks are looked up first by categoryId, then by entry id. Clicks open an
 * activity through the stored context. One click instead switches the page inside MainActivity,
 * and another opens a creator screen built from asset data through startCreaterActivity.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.aiui.activity.main.Creater2Activity;
import com.bl.aisphhcz.aiui.activity.main.OriginalActivity;
import com.bl.aisphhcz.aiui.activity.tools.AIScriptActivity;
import com.bl.aisphhcz.aiui.activity.tools.ArticleSegmentationActivity;
import com.bl.aisphhcz.aiui.activity.tools.AudioFaceActivity;
import com.bl.aisphhcz.aiui.activity.tools.AudioFormatActivity;
import com.bl.aisphhcz.aiui.activity.tools.CartoonTweetActivity;
import com.bl.aisphhcz.aiui.activity.tools.ChatTweetVBActivity;
import com.bl.aisphhcz.aiui.activity.tools.GraphicPictureActivity;
import com.bl.aisphhcz.aiui.activity.tools.MontageTweetActivity;
import com.bl.aisphhcz.aiui.activity.tools.NovelFilmActivity;
import com.bl.aisphhcz.aiui.activity.tools.RemoveWatermarkFromLinkActivity;
import com.bl.aisphhcz.aiui.activity.tools.ScrollingTweetsActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoAudioExtractionActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoBackdropAddActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoCoverActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoCutActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoFormatActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoRemoveAudioActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoRemoveSubtitlesActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoStitchingActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoTailorActivity;
import com.bl.aisphhcz.aiui.activity.tools.VideoVariableSpeedActivity;
import com.bl.aisphhcz.manager.ReadAssetManager;
import com.bl.aisphhcz.network.bean.ExampleBean;
import com.bl.aisphhcz.network.bean.SortInfo;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.bean.ToolsItemBean;
import com.bl.aisphhcz.utils.UmengUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;

public class ToolsContentRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount is 0 before setData. setData stores the caller's list itself
     * and does not copy it.
     */
    private List<ToolsItemBean> items = new ArrayList<>();

    private Context context;

    /**
     * Cached cast of context, filled on first use by getMainActivity.
     */
    private MainActivity mainActivity;

    /**
     * Returns null when the adapter was built with any context other than a MainActivity, so
     * callers must check before using the result.
     */
    private MainActivity getMainActivity() {
        if (mainActivity == null && context instanceof MainActivity)
            mainActivity = (MainActivity) context;
        return mainActivity;
    }

    public ToolsContentRvAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws every row; there is no per-item diff.
     */
    public void setData(List<ToolsItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only categoryId 0 maps to type 0. Every other id, including ones bind2 has no icon or click
     * table for, maps to type 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position).categoryId == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Picks the bind call by holder class, which follows the view type chosen in
     * onCreateViewHolder. Type 0 rows need only their children, while type 1 rows also take the
     * title and categoryId, which select the icon and click table.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ToolsItemBean itemBean = items.get(position);
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(itemBean.children);
        } else if (holder instanceof ViewHolder2) {
            ((ViewHolder2) holder).bind2(itemBean.title, itemBean.children, itemBean.categoryId);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View rootView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_tool_tweet, parent, false);
            return new ViewHolder(rootView);
        } else {
            View rootView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_tool_other, parent, false);
            return new ViewHolder2(rootView);
        }
    }

    /**
     * Holder for the categoryId 0 row: a bare nested grid with no title or icon.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView mRecyclerView;

        private ToolSubTweetAdapter mToolSubTweetAdapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mRecyclerView = itemView.findViewById(R.id.recycler_view);
        }

        /**
         * Builds a fresh sub-adapter and GridLayoutManager on every bind. A recycled holder
         * therefore never keeps the previous row's entries or click handler.
         */
        void bind(List<TextBean> items) {
            mToolSubTweetAdapter = new ToolSubTweetAdapter();
            mToolSubTweetAdapter.setNewInstance(items);
            mToolSubTweetAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Reads the entry from the sub-adapter's own data at click time, so the position
                // is relative to this row's grid, not the outer list.
                handleContentItemClick(mToolSubTweetAdapter.getItem(position));
            });
            mRecyclerView.setAdapter(mToolSubTweetAdapter);
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        }

        /**
         * Ids 1 to 6 each open one activity, and any other id does nothing. The intent made up
         * front is used only by id 3, which passes "key" = 1 to the novel screen.
         */
        void handleContentItemClick(TextBean bean) {
            Intent intent = new Intent();
            switch (bean.id) {
                case 1:
                    context.startActivity(new Intent(context, CartoonTweetActivity.class));
                    break;
                case 2:
                    context.startActivity(new Intent(context, MontageTweetActivity.class));
                    break;
                case 3:
                    intent.setClass(context, NovelFilmActivity.class);
                    intent.putExtra("key", 1);
                    context.startActivity(intent);
                    break;
                case 4:
                    context.startActivity(new Intent(context, ChatTweetVBActivity.class));
                    break;
                case 5:
                    context.startActivity(new Intent(context, ScrollingTweetsActivity.class));
                    break;
                case 6:
                    context.startActivity(new Intent(context, GraphicPictureActivity.class));
                    break;

            }
        }
    }

    /**
     * Holder for every non-zero category row, with a title, category icon, nested grid and an
     * extra view shown only for category 4.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder {

        TextView titleTv;
        RecyclerView mRecyclerView;

        private ToolSubOtherAdapter mToolSubOtherAdapter;
        ImageView mImgIv;
        View view;

        public ViewHolder2(@NonNull View itemView) {
            super(itemView);

            titleTv = itemView.findViewById(R.id.tv_title);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
            mImgIv = itemView.findViewById(R.id.iv);
            view = itemView.findViewById(R.id.view);
        }

        /**
         * Types 1 to 4 each set their own icon. For any other type setImageResource is not called,
         * so a recycled holder keeps the image from its previous binding.
         */
        void bind2(String title, List<TextBean> items, int type) {
            if (type == 1) {
                mImgIv.setImageResource(R.mipmap.ic_tool_type_1);
            } else if (type == 2) {
                mImgIv.setImageResource(R.mipmap.ic_tool_type_2);
            } else if (type == 3) {
                mImgIv.setImageResource(R.mipmap.ic_tool_type_3);
            } else if (type == 4) {
                mImgIv.setImageResource(R.mipmap.ic_tool_type_4);
            }

            titleTv.setText(title);

            mToolSubOtherAdapter = new ToolSubOtherAdapter();
            mToolSubOtherAdapter.setNewInstance(items);
            mToolSubOtherAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // type is captured from this bind2 call. A click is therefore routed with the
                    // category the row had when it was bound.
                    handleContentItemClick(mToolSubOtherAdapter.getItem(position), type);
                }
            });
            mRecyclerView.setAdapter(mToolSubOtherAdapter);
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));

            // Both branches set visibility because holders are reused across categories. Without
            // the GONE branch, a row bound after a category 4 row would keep the extra view
            // visible.
            if (type == 4) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }

        /**
         * Routes first by category, then by entry id; any unmatched pair is ignored. The same id
         * means different tools in different categories: id 2 opens AudioFaceActivity under type 1
         * but OriginalActivity under type 2.
         */
        void handleContentItemClick(TextBean bean, int type) {
            if (type == 1) {
                switch (bean.id) {
                    case 1:// 文生图
                        {
                            // Switches pages inside MainActivity instead of starting an activity.
                            // When the adapter was built with another context, the click does
                            // nothing.
                            MainActivity activity = getMainActivity();
                            if (activity != null) {
                                activity.changePageToAiDraw();
                            }
                        }
                        break;
                    case 2:
                        context.startActivity(new Intent(context, AudioFaceActivity.class));
                        break;
                }
            }

            if (type == 2) {
                switch (bean.id) {
                    case 2:// 文章原创度
                        context.startActivity(new Intent(context, OriginalActivity.class));
                        break;
                    case 6:// 文章分段
                        context.startActivity(new Intent(context, ArticleSegmentationActivity.class));
                        break;
                    case 9:
                        // Opens the creator screen for the asset entry with prompt id "66", with
                        // the plate hidden.
                        startCreaterActivity("66", false);
                        break;
                    case 13:// Ai剧本
                        AIScriptActivity.start(context);
                        break;
                }
            }
            if (type == 3) {
                switch (bean.id) {
                    case 1:// 视频剪切
                        context.startActivity(new Intent(context, VideoCutActivity.class));
                        break;
                    case 2:// 视频拼接
                        context.startActivity(new Intent(context, VideoStitchingActivity.class));
                        break;
                    case 3:// 视频变速
                        context.startActivity(new Intent(context, VideoVariableSpeedActivity.class));
                        break;
                    case 4:// 截取视频封面
                        context.startActivity(new Intent(context, VideoCoverActivity.class));
                        break;
                    case 5:// 视频格式转换
                        context.startActivity(new Intent(context, VideoFormatActivity.class));
                        break;
                    case 6:// 视频去声音
                        context.startActivity(new Intent(context, VideoRemoveAudioActivity.class));
                        break;
                    case 7:// 视频截取(裁剪视频)
                        context.startActivity(new Intent(context, VideoTailorActivity.class));
                        break;
                    case 8:// 链接去水印
                        context.startActivity(new Intent(context, RemoveWatermarkFromLinkActivity.class));
                        break;
                    case 9: // 视频去字幕
                        context.startActivity(new Intent(context, VideoRemoveSubtitlesActivity.class));
                        break;
                    case 10:
                        context.startActivity(new Intent(context, MontageTweetActivity.class));
                        break;
                    case 11:
                        context.startActivity(new Intent(context, VideoBackdropAddActivity.class));
                        break;
                }
            }

            if (type == 4) {
                switch (bean.id) {
                    case 1:// 提取视频音频
                        context.startActivity(new Intent(context, VideoAudioExtractionActivity.class));
                        break;
                    case 2:// 音频格式转换
                        context.startActivity(new Intent(context, AudioFormatActivity.class));
                        break;
                }
            }

        }
    }

    /**
     * Looks up the SortInfo for a prompt id in the asset data and forwards its title, promptId,
     * creators and examples to Creater2Activity. The lists are cast to Serializable, so at runtime
     * they must be serializable list types such as ArrayList, or the cast throws.
     */
    private void startCreaterActivity(String str, boolean isShowPlate) {
        Intent intent = new Intent();
        SortInfo sortInfo = ReadAssetManager.getInstance().findByPromptId(str);
        intent.setClass(context, Creater2Activity.class);
        intent.putExtra("title", sortInfo.title);
        intent.putExtra("promptId", sortInfo.promptId);
        intent.putExtra("isShowPlate", isShowPlate);
        intent.putExtra("creaters", (Serializable) sortInfo.creaters);
        List<ExampleBean> example = sortInfo.example;
        // The "examples" extra is written only when the list exists, so without examples the
        // receiver finds no such key.
        if (example != null) {
            intent.putExtra("examples", (Serializable) example);
        }
        // Logs an analytics event under the tools-page label with the tool title before the
        // launch.
        UmengUtil.enterEvent("工具页", sortInfo.title);
        context.startActivity(intent);
    }

    private OnContentItemClickListener listener;

    public interface OnContentItemClickListener {
        void onContentItemClick(TextBean bean);
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnContentItemClickListener(OnContentItemClickListener listener) {
        this.listener = listener;
    }

}
