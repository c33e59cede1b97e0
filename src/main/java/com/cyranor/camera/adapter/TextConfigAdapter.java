/*
 * Serves the floating-window settings list with one layout per row kind, picked from each
 * TextConfigData's itemType, and delegates binding to ConfigRows. Every change goes to the default
 * prefs. For colour, scroll speed and text size, the new value is also copied into the row's own
 * TextConfigData, while a mode change is only stored.
 */
package com.cyranor.camera.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyranor.cameralibrary.R;
import com.cyranor.camera.utils.PrefsStore;

import app.text.config.TextConfigData;

/**
 * 悬浮窗提词的设置列表。行类型为 TextConfigData 的 itemType：
 * 0 提词方式，1 文字颜色，2 打开其他 App，3 与 5 字号，4 滚动速度。改动写入默认偏好。
 */
public class TextConfigAdapter extends BaseQuickAdapter<TextConfigData, BaseViewHolder> {

    static final int TYPE_MODE = 0;
    static final int TYPE_COLOR = 1;
    static final int TYPE_APP = 2;
    static final int TYPE_TEXT_SIZE = 3;
    static final int TYPE_SCROLL_SPEED = 4;
    static final int TYPE_TEXT_SIZE_2 = 5;

    /**
     * One store is shared by all rows of this adapter.
     */
    private final PrefsStore prefs = PrefsStore.openDefault();

    public TextConfigAdapter() {
        super(R.layout.item_config_text_size);
    }

    @Override
    protected int getDefItemViewType(int position) {
        Integer type = getData().get(position).getItemType();
        // A null itemType is treated as a text-size row here and in convert, so view type and
        // binding always agree.
        return type == null ? TYPE_TEXT_SIZE : type;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutFor(viewType));
    }

    static int layoutFor(int viewType) {
        switch (viewType) {
            case TYPE_MODE:
                return R.layout.item_config_tel_speed;
            case TYPE_COLOR:
                return R.layout.item_config_text_color;
            case TYPE_APP:
                return R.layout.item_config_appt_ype;
            case TYPE_SCROLL_SPEED:
                return R.layout.item_config_scroll_speed;
            // Types 3 and 5, and any unknown value, share the text-size layout.
            default:
                return R.layout.item_config_text_size;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TextConfigData item) {
        Integer type = item.getItemType();
        switch (type == null ? TYPE_TEXT_SIZE : type) {
            case TYPE_MODE:
                // No-op callback: the mode lives only in prefs, and the row object is left
                // untouched.
                ConfigRows.bindMode(holder.itemView, prefs, value -> { });
                break;
            case TYPE_COLOR:
                // Method references write the picked value back into this row's data object.
                ConfigRows.bindTextColor(holder.itemView, prefs, item::setTextColor);
                break;
            case TYPE_APP:
                ConfigRows.bindOpenApp(holder.itemView);
                break;
            case TYPE_SCROLL_SPEED:
                ConfigRows.bindScrollSpeed(holder.itemView, prefs, item::setScrollSpeed);
                break;
            default:
                ConfigRows.bindTextSize(holder.itemView, prefs, item::setTextSize);
                break;
        }
    }
}
