/*
 * Binds each SendBottomBean into an adapter_send_bottom row, loading its picture with Glide and
 * setting its title as text. The holder adds nothing to BaseViewHolder, so views are fetched by id
 * with getView on every bind.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.SendBottomBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SendBottomAdapter extends BaseQuickAdapter<SendBottomBean, SendBottomAdapter.Holder> {
    public SendBottomAdapter() {
        super(R.layout.adapter_send_bottom);
    }

    @Override
    protected void convert(@NonNull Holder holder, SendBottomBean sendBottomBean) {
        ImageView sendBottomPic =  holder.getView(R.id.send_bottom_pic);
        TextView sendBottomTitle =  holder.getView(R.id.send_bottom_title);

        // Starting a fresh Glide load on each bind replaces whatever image a recycled row was
        // showing.
        Glide.with(sendBottomPic)
                .load(sendBottomBean.getSendBottomPic())
                .into(sendBottomPic);

        sendBottomTitle.setText(sendBottomBean.getSendBottomTitle());

    }

    static class Holder extends BaseViewHolder{

        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
