/*
 * Shows a two-sided chat: "user" rows on the right and every other role on the left, each with an
 * arrow-shaped bubble and a circular avatar loaded by Glide from a path. The avatar setters stamp
 * a time-based version that Glide uses as a cache signature, so a new image at the same path
 * replaces the cached one, and each setter rebinds all rows. captureItem scrolls to one row and
 * copies its bubble area into a Bitmap.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.HandlerAction;
import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.network.bean.StreamInfo;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.ArrowsDrawable;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import androidx.annotation.NonNull;

public class ChatTweetRVAdapter extends AppAdapter<StreamInfo> implements HandlerAction, ToastAction {


    private static final int TYPE_LEFT = 0;
    private static final int TYPE_RIGHT = 1;
    private String mLeftImagePath;
    private String mRightImagePath;
    /**
     * Millisecond stamps set by the path setters and fed to Glide as signatures; 0 until a path is
     * set.
     */
    private long mLeftVersion = 0, mRightVersion = 0;

    public ChatTweetRVAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns null for a null list, an out-of-range position, or a row that has no bound holder
     * after the wait. getAdapter() is used without a null check. The 100 ms sleep blocks the
     * calling thread while the scroll runs.
     */
    public Bitmap captureItem(RecyclerView recyclerView, int position) {
        if (recyclerView != null && position >= 0 && position < recyclerView.getAdapter().getItemCount()) {
            // 滚动到指定位置
            recyclerView.smoothScrollToPosition(position);

            // 等待滚动动画完成
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            View target = null;
            // 获取 ViewHolder 并截图
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder instanceof RightViewHolder) {
                target = ((RightViewHolder) viewHolder).content_ll;
                target.setDrawingCacheEnabled(true);
                target.buildDrawingCache();
            } else if (viewHolder instanceof LeftViewHolder) {
                target = ((LeftViewHolder) viewHolder).content_ll;
                target.setDrawingCacheEnabled(true);
                target.buildDrawingCache();
            }
            // The bitmap is taken from the drawing cache before the cache is switched off again.
            if (target != null) {
                Bitmap bitmap = Bitmap.createBitmap(target.getDrawingCache());
                target.setDrawingCacheEnabled(false);
                return bitmap;
            }
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        StreamInfo info = getItem(position);
        if ("user".equals(info.getRole())) {
            return TYPE_RIGHT;
        }
        if ("assistant".equals(info.getRole())) {
            return TYPE_LEFT;
        }
        return TYPE_LEFT;
    }

    public String getLeftImagePath() {
        return mLeftImagePath;
    }

    public String getRightImagePath() {
        return mRightImagePath;
    }

    @Override
    @NonNull
    public BaseRVAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_RIGHT:
                return new RightViewHolder();
            // default falls through into TYPE_LEFT, so unknown types build a left holder.
            default:
            case TYPE_LEFT:
                return new LeftViewHolder();
        }
    }

    public void setLeftImagePath(String leftImagePath) {
        mLeftImagePath = leftImagePath;
        // A new stamp changes the Glide signature, so the left avatar reloads even when the path
        // string is the same.
        mLeftVersion = System.currentTimeMillis();
        notifyDataSetChanged();
    }

    public void setRightImagePath(String rightImagePath) {
        mRightImagePath = rightImagePath;
        mRightVersion = System.currentTimeMillis();
        notifyDataSetChanged();
    }

    private final class RightViewHolder extends ViewHolder {

        private final TextView content_tv;

        private final ImageView head_iv;

        private final LinearLayout content_ll;

        public RightViewHolder() {
            super(R.layout.item_chat_right_tw);
            this.content_tv = findViewById(R.id.content_tv);
            this.head_iv = findViewById(R.id.head_iv);
            content_ll = findViewById(R.id.content_ll);
        }

        @Override
        public void onBindView(int position) {
            // A fresh bubble background is built on each bind. It matches the left bubble except
            // for the first constructor argument and the colour.
            ArrowsDrawable rightDrawable = new ArrowsDrawable(5, Utils.dip2px(8.0F));
            rightDrawable.setArrowsRadius(Utils.dip2px(3.0F));
            rightDrawable.setArrowsHeight(Utils.dip2px(8.0F));
            rightDrawable.setArrowsWidth(Utils.dip2px(12.0F));
            rightDrawable.setPadding(Utils.dip2px(10.0F));
            rightDrawable.setColor(getResources().getColor(R.color.c95ec69));
            content_tv.setBackground(rightDrawable);
            content_tv.setText(getItem(position).getContent());
            // Caches on disk and in memory, crops to a circle, and shows the role icon if the load
            // fails.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).circleCrop().error(R.mipmap.icon_role_right);
            // The version signature keeps an older cached avatar from being reused after
            // setRightImagePath.
            Glide.with(getContext()).load(mRightImagePath).apply(options).signature(new ObjectKey(mRightVersion)).into(head_iv);
        }
    }

    private final class LeftViewHolder extends ViewHolder {

        private final ImageView head_iv;

        private final TextView content_tv;

        private final LinearLayout content_ll;

        public LeftViewHolder() {
            super(R.layout.item_chat_letf_tw);
            this.head_iv = findViewById(R.id.head_iv);
            this.content_tv = findViewById(R.id.content_tv);
            content_ll = findViewById(R.id.content_ll);
        }

        @Override
        public void onBindView(int position) {
            // Same bubble geometry as the right side, with its own first argument and colour.
            ArrowsDrawable leftDrawable = new ArrowsDrawable(3, Utils.dip2px(8.0F));
            leftDrawable.setArrowsRadius(Utils.dip2px(3.0F));
            leftDrawable.setArrowsHeight(Utils.dip2px(8.0F));
            leftDrawable.setArrowsWidth(Utils.dip2px(12.0F));
            leftDrawable.setPadding(Utils.dip2px(10.0F));
            leftDrawable.setColor(getResources().getColor(R.color.cf4f4f4));
            content_tv.setBackground(leftDrawable);
            content_tv.setText(getItem(position).getContent());
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).circleCrop().error(R.mipmap.icon_role_left);
            // Uses mLeftVersion as its signature, so only setLeftImagePath forces the left avatar
            // to reload.
            Glide.with(getContext()).load(mLeftImagePath).apply(options).signature(new ObjectKey(mLeftVersion)).into(head_iv);
        }
    }
}
