/*
 * Lets the user pick one image, shows it, and draws white divider lines over a RelativeLayout to
 * preview grid splits. Tapping change or upload calls toAblum, which checks storage permissions
 * and opens the image picker with request code 200. onActivityResult then filters the result,
 * decodes the first image path into the ImageView and reveals the menu and grid style panels.
 * drawLine places lines from rlWidth and rlHeight, which are captured in onWindowFocusChanged, and
 * from lineWidth, which is set in initView. Lines drawn before those values exist end up at margin
 * 0.
 */
package com.bl.aisphhcz.aiui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.utils.Utils;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.TakePhotoActivity;
import com.dmcbig.mediapicker.entity.Media;

import java.util.ArrayList;
import java.util.Iterator;

public class PictureGridCutActivity extends BaseActivity {

    /**
     * Cleared and refilled on each picker result. Entries whose Oo〇OO〇〇 field is 0 are dropped
     * before any path is read.
     */
    private ArrayList<Media> mediasArray = new ArrayList<>();
    private LinearLayout mRootLl;
    private TextView mTitleTv;
    private ImageView mIv;
    private TextView mUploadTv;
    private LinearLayout mMenuLl;
    private RelativeLayout mRl;
    private RecyclerView mGridRv;
    private LinearLayout mGridLl;
    private RecyclerView mPicModeRv;
    private View mTvChange;
    private View mTvSave;
    private View mTvUpload;

    private void bindView() {
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        mIv = (ImageView) findViewById(R.id.iv);
        mUploadTv = (TextView) findViewById(R.id.tv_upload);
        mMenuLl = (LinearLayout) findViewById(R.id.menu_ll);
        mRl = (RelativeLayout) findViewById(R.id.rl);
        mGridRv = (RecyclerView) findViewById(R.id.rv_grid);
        mGridLl = (LinearLayout) findViewById(R.id.ll_grid_style);
        mPicModeRv = (RecyclerView) findViewById(R.id.rv_pic_mode);
        mTvChange = (View) findViewById(R.id.tv_change);
        mTvSave = (View) findViewById(R.id.tv_save);
        mTvUpload = (View) findViewById(R.id.tv_upload);
        mTvChange.setOnClickListener(v -> onViewClicked(v));
        mTvSave.setOnClickListener(v -> onViewClicked(v));
        mTvUpload.setOnClickListener(v -> onViewClicked(v));
    }

    /**
     * Mode 0 gives two columns (one centered vertical line). Mode 1 gives three columns (lines at
     * 1/3 and 2/3 of the width). Mode 2 gives 2×2, mode 3 gives 3×2 (verticals at thirds,
     * horizontal at half) and mode 4 gives 3×3. Each line's left or top edge sits at the fraction
     * and extends lineWidth pixels past it.
     */
    private void drawLine(int mode){
        // Keeps the child at index 0 and removes every line added by an earlier call, so switching
        // modes replaces the grid instead of stacking lines.
        mRl.removeViews(1,mRl.getChildCount() - 1);

        View line;

        // A mode outside 0 to 4 adds nothing, which leaves only the first child.
        switch (mode){
            case 0:
                line = new View(this);
                line.setBackgroundColor(Color.WHITE);
                // Centered with a layout rule rather than a margin, so this mode does not depend
                // on rlWidth.
                RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(lineWidth,ViewGroup.LayoutParams.MATCH_PARENT);
                lp1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                mRl.addView(line,lp1);
                break;
            case 1:
                line = new View(this);
                line.setBackgroundColor(Color.WHITE);
                RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(lineWidth,ViewGroup.LayoutParams.MATCH_PARENT);
                // Example: with rlWidth 900, the two lines start at 300 and 600 pixels. Integer
                // division truncates, so a width of 1000 gives 333 and 666.
                lp2.leftMargin =rlWidth/3;
                View line3 = new View(this);
                line3.setBackgroundColor(Color.WHITE);
                RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(lineWidth,ViewGroup.LayoutParams.MATCH_PARENT);
                lp3.leftMargin =rlWidth*2/3;
                mRl.addView(line,lp2);
                mRl.addView(line3,lp3);
                break;
            case 2:
                View line4 = new View(this);
                line4.setBackgroundColor(Color.WHITE);
                RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams(lineWidth,ViewGroup.LayoutParams.MATCH_PARENT);
                lp4.leftMargin =rlWidth/2;
                View line5 = new View(this);
                line5.setBackgroundColor(Color.WHITE);
                // Horizontal lines span the full width with a height of lineWidth, and their
                // position comes from rlHeight.
                RelativeLayout.LayoutParams lp5 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,lineWidth);
                lp5.topMargin =rlHeight/2;

                mRl.addView(line4,lp4);
                mRl.addView(line5,lp5);

                break;
            case 3:
                View line6 = new View(this);
                line6.setBackgroundColor(Color.WHITE);
                RelativeLayout.LayoutParams lp6 = new RelativeLayout.LayoutParams(lineWidth,ViewGroup.LayoutParams.MATCH_PARENT);
                lp6.leftMargin =rlWidth/3;
                View line7 = new View(this);
                line7.setBackgroundColor(Color.WHITE);
                RelativeLayout.LayoutParams lp7 = new RelativeLayout.LayoutParams(lineWidth,ViewGroup.LayoutParams.MATCH_PARENT);
                lp7.leftMargin =rlWidth*2/3;
                View line8 = new View(this);
                line8.setBackgroundColor(Color.WHITE);
                RelativeLayout.LayoutParams lp8 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,lineWidth);
                lp8.topMargin =rlHeight/2;

                mRl.addView(line6,lp6);
                mRl.addView(line7,lp7);
                mRl.addView(line8,lp8);
                break;
            case 4:
                View line9 = new View(this);
                line9.setBackgroundColor(Color.WHITE);
                RelativeLayout.LayoutParams lp9 = new RelativeLayout.LayoutParams(lineWidth,ViewGroup.LayoutParams.MATCH_PARENT);
                lp9.leftMargin =rlWidth/3;
                View line10 = new View(this);
                line10.setBackgroundColor(Color.WHITE);
                RelativeLayout.LayoutParams lp10 = new RelativeLayout.LayoutParams(lineWidth,ViewGroup.LayoutParams.MATCH_PARENT);
                lp10.leftMargin =rlWidth*2/3;
                View line11 = new View(this);
                line11.setBackgroundColor(Color.WHITE);
                RelativeLayout.LayoutParams lp11 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,lineWidth);
                // Example: with rlHeight 1200, the horizontal lines sit at 400 and 800. Together
                // with the vertical thirds this gives nine cells.
                lp11.topMargin =rlHeight/3;
                View line12 = new View(this);
                line12.setBackgroundColor(Color.WHITE);
                RelativeLayout.LayoutParams lp12 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,lineWidth);
                lp12.topMargin =rlHeight*2/3;

                mRl.addView(line9,lp9);
                mRl.addView(line10,lp10);
                mRl.addView(line11,lp11);
                mRl.addView(line12,lp12);
                break;
        }
    }

    /**
     * Both the change and upload buttons open the same single-image picker. A new pick replaces
     * the shown image.
     */
    private void onViewClicked(View view) {
        if (view.getId() == R.id.tv_change) {
            toAblum();
        } else if (view.getId() == R.id.tv_upload) {
            toAblum();
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, PictureGridCutActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_picture_grid_cut;
    }

    @Override
    protected void initView() {
        bindView();
        hideStatusBar(mRootLl);
        mTitleTv.setText("图片宫格裁剪");
        // Converts 2dp to pixels for the line thickness. The result depends on screen density; at
        // density 3.0 it is about 6 pixels.
        lineWidth = Utils.dip2px(this,2.0F);

    }

    int lineWidth;
    /**
     * Opens the picker only if both read and write storage permissions are already granted. The
     * picker is set to images only, with at most one selection, and uses request code 200.
     * Otherwise it requests both permissions with code 1 and does not open the picker in this
     * call.
     */
    private void toAblum() {
        //检测权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            Intent intent = new Intent(this, PickerActivity.class);
            intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_IMAGE);
            intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
            startActivityForResult(intent, 200);

        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Uses the same request code 200 as the picker, so a photo result goes through the same
     * onActivityResult branch only if it returns PickerConfig.RESULT_CODE. A missing camera
     * permission is requested with code 100.
     */
    private void toTakePhoto() {
        //检测权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

            Intent intent = new Intent(this, TakePhotoActivity.class);
            startActivityForResult(intent, 200);

        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code or result code, such as a cancel, is ignored. In this branch data
        // is dereferenced without a null check.
        if (requestCode == 200 && resultCode == PickerConfig.RESULT_CODE) {
            mediasArray.clear();
            mediasArray.addAll(data.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT));
            // Removes through the iterator so that deleting during the loop does not throw
            // ConcurrentModificationException.
            for (Iterator<Media> iterator = mediasArray.iterator(); iterator.hasNext(); ) {
                Media media = iterator.next();
                if (media.Oo〇OO〇〇 == 0L) {
                    iterator.remove();
                }
            }
            if (mediasArray.size() > 0) {
                // Only the first remaining entry is used, and its oo8808 field is read as the file
                // path.
                String imgPath = mediasArray.get(0).oo8808;

                if (imgPath != null) {
                    //显示图片
                    Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
                    mIv.setImageBitmap(bitmap);
                    // Swaps the upload prompt for the action menu and the grid style panel once an
                    // image is set.
                    mUploadTv.setVisibility(View.GONE);
                    mMenuLl.setVisibility(View.VISIBLE);
                    mGridLl.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Pixel size of mRl. Both stay 0 until the window first gains focus, and drawLine divides them
     * to place lines.
     */
    private int rlWidth,rlHeight;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Read on every focus gain, by which point layout has run. Width uses the measured
            // value and height uses the laid-out value.
            rlWidth = mRl.getMeasuredWidth();
            rlHeight = mRl.getHeight();
        }
    }
}
