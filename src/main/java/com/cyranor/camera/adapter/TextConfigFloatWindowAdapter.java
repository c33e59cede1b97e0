/*
 * Serves the prompter screen's settings list, picking a layout per TextFloatConfigData itemType
 * and binding rows through ConfigRows. Every change is saved to the default prefs and then
 * announced by posting a new TextFloatConfigData on the default EventBus. The event carries the
 * row type and only the changed value, so the prompter screen can apply it without holding a
 * reference to this adapter.
 */
package com.cyranor.camera.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyranor.cameralibrary.R;
import com.cyranor.camera.utils.PrefsStore;

import org.greenrobot.eventbus.EventBus;

import app.text.config.TextFloatConfigData;

/**
 * 提词器界面的设置列表。行类型为 TextFloatConfigData 的 itemType：
 * 1 提词方式，3 字号，4 滚动速度，5 文字颜色。改动写入默认偏好后，以一个同类型的
 * TextFloatConfigData 经 EventBus 发出，由提词界面应用。
 */
public class TextConfigFloatWindowAdapter extends BaseQuickAdapter<TextFloatConfigData, BaseViewHolder> {

    static final int TYPE_TEXT = 1;
    static final int TYPE_APP = 3;
    static final int TYPE_SPEED = 4;
    static final int TYPE_COLOR = 5;

    private final PrefsStore prefs = PrefsStore.openDefault();

    public TextConfigFloatWindowAdapter() {
        super(R.layout.item_config_text_size);
    }

    @Override
    protected int getDefItemViewType(int position) {
        TextFloatConfigData item = getData().get(position);
        Integer type = item == null ? null : item.getItemType();
        // A null item or null itemType falls back to type 3, the text-size row, matching the
        // fallback in convert.
        return type == null ? TYPE_APP : type;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        switch (viewType) {
            case TYPE_TEXT:
                layout = R.layout.item_config_tel_speed;
                break;
            case TYPE_SPEED:
                layout = R.layout.item_config_scroll_speed;
                break;
            case TYPE_COLOR:
                layout = R.layout.item_config_text_color;
                break;
            // Type 3 and any unknown type use the text-size layout.
            default:
                layout = R.layout.item_config_text_size;
                break;
        }
        return createBaseViewHolder(parent, layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TextFloatConfigData item) {
        Integer type = item == null ? null : item.getItemType();
        switch (type == null ? TYPE_APP : type) {
            case TYPE_TEXT:
                // A mode change posts type 1 with every value null; the new mode is only in prefs.
                ConfigRows.bindMode(holder.itemView, prefs, value -> post(TYPE_TEXT, null, null, null));
                break;
            case TYPE_SPEED:
                ConfigRows.bindScrollSpeed(holder.itemView, prefs, value -> post(TYPE_SPEED, null, value, null));
                break;
            case TYPE_COLOR:
                ConfigRows.bindTextColor(holder.itemView, prefs, value -> post(TYPE_COLOR, null, null, value));
                break;
            default:
                // Text-size rows post under type 3, with the size in text_size.
                ConfigRows.bindTextSize(holder.itemView, prefs, value -> post(TYPE_APP, value, null, null));
                break;
        }
    }

    /**
     * Builds a fresh event for each change with only the changed field set, so receivers must
     * switch on itemType and treat the other fields as null.
     */
    private static void post(int type, Integer textSize, Integer scrollSpeed, Integer textColor) {
        TextFloatConfigData event = new TextFloatConfigData();
        event.setItemType(type);
        event.setText_size(textSize);
        event.setScroll_speed(scrollSpeed);
        event.setTextColor(textColor);
        EventBus.getDefault().post(event);
    }
}
