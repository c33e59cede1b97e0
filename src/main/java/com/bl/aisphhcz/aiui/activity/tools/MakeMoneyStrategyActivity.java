/*
 * Fetches a list of money-making strategies with request code "1188" and an empty parameter map,
 * then shows them in a RecyclerView. Each row has two child views that act on clicks: one opens a
 * tips dialog, and the other opens a dialog showing that strategy's QR code and name. The dialog's
 * apply button checks the all-files storage permission and then saves the dialog content to the
 * gallery. Control runs initView → request → onSuccess → initRV, and the dialog renders its
 * content with getBitmapFromView on a pool thread.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.adapter.rv.MakeMoneyStrategyRVAdapter;
import com.bl.aisphhcz.aiui.dialog.BaseDialog2;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.databinding.ActivityMakeMoneyStrategyBinding;
import com.bl.aisphhcz.manager.ThreadPoolManager;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseNetBean;
import com.bl.aisphhcz.network.bean.MakeMoneyStrategyBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import logging.Logger;

public class MakeMoneyStrategyActivity extends BaseVBActivity<ActivityMakeMoneyStrategyBinding> {
    /**
     * A new adapter is created on each successful response in initRV. The item-child listener
     * reads rows back from it by position.
     */
    MakeMoneyStrategyRVAdapter mAdapter;

    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        request();
    }

    private void clickEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void request() {
        HashMap<String, Object> param = new HashMap<>();
        NetRequestUtil.httpRequest(this, "1188", GsonUtils.beanToJson(param), new BizCallBackListener() {
            @Override
            public void onFailed(String resultStr) {

            }

            @Override
            public void onSuccess(String resultStr) {
                // The response can arrive after the screen has started finishing or its binding is
                // gone, so the callback returns early instead of touching views.
                if (getBinding() == null || isFinishing()) {
                    return;
                }

                // The anonymous TypeToken subclass keeps the full generic type
                // BaseNetBean<List<MakeMoneyStrategyBean>>, so Gson builds strategy beans rather
                // than raw maps.
                BaseNetBean<List<MakeMoneyStrategyBean>> baseNetBean = GsonUtils.buildGson().fromJson(resultStr, new TypeToken<BaseNetBean<List<MakeMoneyStrategyBean>>>() {
                }.getType());
                initRV(baseNetBean.getData());
            }
        });
    }

    @NonNull
    private Bitmap getBitmapFromView(View view) {
        Logger.e("width2=" + view.getWidth() + ",height2=" + view.getHeight());
        // Sizes the bitmap from the measured dimensions; getWidth and getHeight are only logged.
        // The apply handler calls this from a pool thread, passing the dialog's content view.
        int width2 = view.getMeasuredWidth();
        int height2 = view.getMeasuredHeight();
        Logger.e("width2=" + width2 + ",height2=" + height2);

        Bitmap bitmap = Bitmap.createBitmap(width2, height2, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        view.draw(c);
        return bitmap;
    }


    private void initRV(List<MakeMoneyStrategyBean> strategyList) {
        // Checked again here because initRV sets the adapter and layout manager on the binding's
        // RecyclerView.
        if (getBinding() == null || isFinishing()) {
            return;
        }

        mAdapter = new MakeMoneyStrategyRVAdapter();
        mAdapter.setNewInstance(strategyList);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked child's id decides the action. The tips view shows the item's tips
                // text in a dialog, the go-make-money view opens the QR dialog for the same item,
                // and any other id does nothing.
                MakeMoneyStrategyBean mBean = mAdapter.getItem(position);
                if (view.getId() == R.id.err_tv) {
                    DialogHelper.showHowToEarnDialog(MakeMoneyStrategyActivity.this, mBean.getTips_text());
                } else if (view.getId() == R.id.go_make_money_tv) {
                    showGoMakeMoneyDialog(MakeMoneyStrategyActivity.this, mBean);
                }
            }
        });
        getBinding().recyclerView.setAdapter(mAdapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    public void showGoMakeMoneyDialog(Activity activity, MakeMoneyStrategyBean mBean) {
        // Builds a centred dialog that can be cancelled by back press or an outside touch. The QR
        // image, name and content views are looked up from this builder, so each call gets views
        // belonging to its own dialog.
        BaseDialog2.Builder<?> builder = new BaseDialog2.Builder<>(activity);
        builder.setContentView(R.layout.dialog_to_earn)//设置布局
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);

        ImageView qrCodeIv = builder.findViewById(R.id.qr_code_iv);
        Glide.with(activity).load(mBean.getQrcode()).into(qrCodeIv);

        TextView nameTv = builder.findViewById(R.id.name_tv);
        nameTv.setText(mBean.getName());

        // Captured by the apply handler, so the saved image is this dialog's content, including
        // the loaded QR code and the strategy name.
        View contentView = builder.findViewById(R.id.content_cl);

        builder.setOnClickListener(R.id.tv_apply, (dialog, view) -> {
            // If the permission is missing, the dialog stays open and the user is sent to grant
            // it. If it is held, the dialog is dismissed and the loading dialog is shown before
            // the capture starts on the pool thread.
            if (!PermissionUtils.checkPermission(MakeMoneyStrategyActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                ArrayList<String> permissionTitle = new ArrayList<>();
                permissionTitle.add("存储权限用于保存图片!");
                ArrayList<String> permissionName = new ArrayList<>();
                permissionName.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

                Utils.goPermission(MakeMoneyStrategyActivity.this, permissionTitle, permissionName);
            } else {
                dialog.dismiss();
                showDialog("请稍后...");

                ThreadPoolManager.getInstance().execute(() -> {
                    try {
                        Bitmap bitmap = getBitmapFromView(contentView);

                        if (bitmap != null) {
                            FileUtil.saveImageToGallery2(MakeMoneyStrategyActivity.this, bitmap);
                        }

                        // Dismissal goes through post so that it runs on the UI thread. A result
                        // toast follows on both the success path and the exception path.
                        post(MakeMoneyStrategyActivity.this::dismissDialog);
                        toast("成功保存到相册");
                    } catch (Exception e) {
                        post(MakeMoneyStrategyActivity.this::dismissDialog);
                        toast("保存失败");
                    }
                });
            }
        });

        builder.show();
    }
}
