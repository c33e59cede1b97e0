/*
 * Screen for building a three-panel cover: the user picks one image from storage, sees it in the
 * preview, can toggle an index overlay, and can add a text caption edited in a dialog. bindView
 * routes every clickable view to onViewClicked, which branches on view id. The upload and change
 * buttons both go through toAblum, which starts the picker with request code 200. onActivityResult
 * handles that code by loading the chosen file and revealing the editing controls. isIndexShow is
 * shared between the switch toggle and the result handler, so the overlay keeps the user's last
 * choice when a new image is picked.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.dialog.TripleCoverDialog;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.StringUtil;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.TakePhotoActivity;
import com.dmcbig.mediapicker.entity.Media;

import java.util.ArrayList;
import java.util.Iterator;

@Deprecated
public class TripleCoverActivity extends BaseActivity {

    /**
     * 图片预览
     */
    private ImageView mIv;
    /**
     * 上传图片
     */
    private TextView mUploadTv;
    /**
     * 切换图片索引显示
     */
    private RelativeLayout mSwitchRl;
    private ImageView mSwitchIv;
    /**
     * 添加文字
     */
    private TextView mAddTxtTv;
    /**
     * 文字编辑
     */
    private RelativeLayout mTxtRl;
    private TextView mTxtTv;
    /**
     * 操作菜单
     */
    private LinearLayout mMenuLl;

    /**
     * Whether the index overlay should be visible; starts true, is flipped by the switch button
     * and is read again when a new image is loaded.
     */
    private boolean isIndexShow = true;

    /**
     * 索引
     */
    private LinearLayout mIndexLl;

    /**
     * Holds the picker result for the latest selection; it is cleared and refilled on each result,
     * so only the newest pick is kept.
     */
    private ArrayList<Media> mediasArray = new ArrayList<>();
    private TextView mTitleTv;
    private View mTvChange;
    private View mTvSave;
    private View mTvAddTxt;
    private View mTvUpload;
    private View mMSwitchIv;
    private LinearLayout mRootLl;
    private View mIvClose;
    private View mTvTxt;

    /**
     * Looks up views from activity_triple_cover and sends their clicks to onViewClicked, so the
     * layout must already be set. Some ids are looked up twice into separate fields, and both
     * fields then refer to the same view.
     */
    private void bindView() {
        mRootLl = findViewById(R.id.m_root_ll);
        mTitleTv = findViewById(R.id.m_title_tv);
        mIv = findViewById(R.id.iv);
        mIndexLl = findViewById(R.id.ll_index);
        mUploadTv = findViewById(R.id.tv_upload);
        mSwitchRl = findViewById(R.id.m_switch_rl);
        mSwitchIv = findViewById(R.id.m_switch_iv);
        mAddTxtTv = findViewById(R.id.tv_add_txt);
        mMenuLl = findViewById(R.id.menu_ll);
        mTxtRl = findViewById(R.id.rl_txt);
        mTxtTv = findViewById(R.id.tv_txt);
        mTvChange = findViewById(R.id.tv_change);
        mTvSave = findViewById(R.id.tv_save);
        mTvAddTxt = findViewById(R.id.tv_add_txt);
        mTvUpload = findViewById(R.id.tv_upload);
        mMSwitchIv = findViewById(R.id.m_switch_iv);
        mIvClose = findViewById(R.id.iv_close);
        mTvTxt = findViewById(R.id.tv_txt);
        mTvChange.setOnClickListener(this::onViewClicked);
        mTvSave.setOnClickListener(this::onViewClicked);
        mTvAddTxt.setOnClickListener(this::onViewClicked);
        mTvUpload.setOnClickListener(this::onViewClicked);
        mMSwitchIv.setOnClickListener(this::onViewClicked);
        mIvClose.setOnClickListener(this::onViewClicked);
        mTvTxt.setOnClickListener(this::onViewClicked);
    }

    /**
     * Upload and change share one path because both pick a replacement image. Add-text and close
     * set the add-text button and the caption box to opposite visibilities.
     */
    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_change) {
            toAblum();
        } else if (id == R.id.tv_save) {
        } else if (id == R.id.tv_add_txt) {
            mAddTxtTv.setVisibility(View.GONE);
            mTxtRl.setVisibility(View.VISIBLE);
        } else if (id == R.id.m_switch_iv) {
            // Visibility and icon are computed from the old flag before it flips: with isIndexShow
            // true, a click hides the index, shows switch_on and stores false; the next click
            // reverses all three.
            mIndexLl.setVisibility(isIndexShow ? View.GONE : View.VISIBLE);
            mSwitchIv.setImageResource(isIndexShow ? R.mipmap.switch_on : R.mipmap.switch_off);
            isIndexShow = !isIndexShow;
        } else if (id == R.id.tv_upload) {
            toAblum();
        } else if (id == R.id.iv_close) {
            mAddTxtTv.setVisibility(View.VISIBLE);
            mTxtRl.setVisibility(View.GONE);
        } else if (id == R.id.tv_txt) {
            showEditDialog();
        }
    }

    /**
     * Opens the caption editor and wires its callbacks to mTxtTv. A text change updates the
     * caption and falls back to the placeholder "输入文字" when the text is empty; a color pick
     * recolors it.
     */
    private void showEditDialog() {
        TripleCoverDialog tripleCoverDialog = new TripleCoverDialog(this);
        tripleCoverDialog.setOnTextListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                String txt = tripleCoverDialog.getTxt();
                mTxtTv.setText(StringUtil.isEmpty(txt) ? "输入文字" : txt);
            }
        });
        tripleCoverDialog.setOnFontListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {

            }
        });
        tripleCoverDialog.setOnColorListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                // getColorStr() must return a form Color.parseColor accepts, such as "#FF0000".
                mTxtTv.setTextColor(Color.parseColor(tripleCoverDialog.getColorStr()));
            }
        });
        tripleCoverDialog.show();
        // Prefills the dialog with the current caption after show(), skipping the placeholder so
        // the user does not have to delete it first.
        String txt = mTxtTv.getText().toString();
        if(!StringUtil.isEmpty(txt) && !StringUtil.equals(txt, "输入文字")){
            tripleCoverDialog.setTxt(txt);
        }
    }

    public static void start(Context context){
        context.startActivity(new Intent(context, TripleCoverActivity.class));
    }

    /**
     * Both storage permissions must be granted (0 is PERMISSION_GRANTED). Otherwise they are
     * requested with code 1 and nothing else happens, so the user has to tap again after granting.
     * When granted, the picker opens in image mode limited to one item, under request code 200,
     * which onActivityResult matches.
     */
    private void toAblum() {
        if ((ContextCompat.checkSelfPermission(TripleCoverActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == 0)
                && ContextCompat.checkSelfPermission(TripleCoverActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
            Intent intent = new Intent(TripleCoverActivity.this, PickerActivity.class);
            intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_IMAGE);
            intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
            startActivityForResult(intent, 200);
        } else {
            ActivityCompat.requestPermissions(TripleCoverActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Camera capture uses the same request code 200 as the album picker, so its result reaches the
     * same handler; its permission request uses code 100.
     */
    private void toTakePhoto() {
        if (ContextCompat.checkSelfPermission(TripleCoverActivity.this, Manifest.permission.CAMERA) == 0) {
            startActivityForResult(new Intent(TripleCoverActivity.this, TakePhotoActivity.class), 200);
        } else {
            ActivityCompat.requestPermissions(TripleCoverActivity.this, new String[]{Manifest.permission.CAMERA}, 100);
        }
    }

    @Override
    protected void initView() {
        // Must run first, because hideStatusBar and the title text use the bound fields.
        bindView();
        hideStatusBar(mRootLl);
        mTitleTv.setText("三联封面");
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_triple_cover;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent mData) {
        super.onActivityResult(requestCode, resultCode, mData);
        if (requestCode == 200) {
            if (resultCode == PickerConfig.RESULT_CODE) {
                // Clearing before adding makes a repeated pick replace the old selection instead
                // of appending to it.
                mediasArray.clear();
                mediasArray.addAll(mData.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT));
                // Removes every entry whose Oo〇OO〇〇 field is 0. Removing through the iterator
                // avoids a ConcurrentModificationException during the loop.
                Iterator<Media> iterator = mediasArray.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().Oo〇OO〇〇 == 0) {
                        iterator.remove();
                    }
                }
                // Only the first remaining entry is used, matching the one-item limit. The upload
                // prompt is then hidden, and the switch, menu and add-text button appear. The
                // index follows isIndexShow, so an overlay the user hid stays hidden.
                if (mediasArray.size() > 0) {
                    String uri = mediasArray.get(0).path;
                    if (uri != null) {
                        Bitmap orc = BitmapFactory.decodeFile(uri);
                        mIv.setImageBitmap(orc);
                        mUploadTv.setVisibility(View.GONE);
                        mSwitchRl.setVisibility(View.VISIBLE);
                        mMenuLl.setVisibility(View.VISIBLE);
                        mAddTxtTv.setVisibility(View.VISIBLE);
                        mIndexLl.setVisibility(isIndexShow ? View.VISIBLE : View.GONE);
                    }
                }
            }
        }
    }
}
