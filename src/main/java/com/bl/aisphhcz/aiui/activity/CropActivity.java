/*
 * Lets the user crop and rotate a photo, then sends the cropped region to text recognition and
 * stores the text it returns. initView decodes a downsampled copy of the image named by the
 * "imagePath" extra into the shared bitmap field. The rotate handlers replace that bitmap, and the
 * crop view displays it. On confirm, the crop is written to CommonConfig.getCropPath(), and a
 * CameraThreadPool task then has the recognizer read that same file, so the save must come first.
 * The joined text is stored under CROP_TXT, a "refresh" event is posted and the activity closes.
 */
package com.bl.aisphhcz.aiui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.dialog.LoadingDialog;
import com.bl.aisphhcz.camera.RecognizeService;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.ToastUtil;
import com.hwangjr.rxbus.RxBus;
import com.my.ocr.ui.camera.CameraThreadPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import logging.Logger;
import me.jessyan.autosize.internal.CancelAdapt;
import me.pqpo.smartcropperlib.SmartCropper;
import me.pqpo.smartcropperlib.view.CropImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CropActivity extends BaseActivity implements CancelAdapt {

    /**
     * Preference key under which the recognized text is stored after a successful recognition.
     */
    public static final String CROP_TXT = "crop_txt";
    private TextView mTitleTv;
    private LinearLayout mRootLl;
    private CropImageView mCropIv;
    private View mMBackIv;
    private View mMResetLl;
    private View mMLeftRotateLl;
    private View mMRightRotateLl;
    private View mMConfirmIv;
    String path;
    /**
     * Corner points from the latest SmartCropper scan, which runs after each rotation.
     */
    Point[] points;
    LoadingDialog loadingDialog;
    /**
     * Recognized lines joined by newlines; reset to empty before each result is parsed.
     */
    String word = "";
    /**
     * Image currently shown in the crop view; showCropIv and rotate replace it, and rotate
     * recycles the previous one.
     */
    Bitmap bitmap;

    private void bindView() {
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mCropIv = (CropImageView) findViewById(R.id.m_crop_iv);
        mMBackIv = findViewById(R.id.m_back_iv);
        mMResetLl = findViewById(R.id.m_reset_ll);
        mMLeftRotateLl = findViewById(R.id.m_left_rotate_ll);
        mMRightRotateLl = findViewById(R.id.m_right_rotate_ll);
        mMConfirmIv = findViewById(R.id.m_confirm_iv);
        mMBackIv.setOnClickListener(this::onViewClicked);
        mMResetLl.setOnClickListener(this::onViewClicked);
        mMLeftRotateLl.setOnClickListener(this::onViewClicked);
        mMRightRotateLl.setOnClickListener(this::onViewClicked);
        mMConfirmIv.setOnClickListener(this::onViewClicked);
    }

    /**
     * Divides the longer side by 1000 using integer division. For example, 4000x3000 gives 4000 /
     * 1000 = 4, 1999x800 gives 1, and an image of 1000 px or less on both sides keeps 1.
     */
    private int calculateSampleSize(BitmapFactory.Options options) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > 1000 || width > 1000) {
            if (height > width) {
                inSampleSize = height / 1000;
            } else {
                inSampleSize = width / 1000;
            }
        }
        return inSampleSize >= 1 ? inSampleSize : 1;
    }

    private void doConfirmResult() {
        if(!isFinishing()){
            loadingDialog.showDialog();
            // Recognition runs off the UI thread and reads the file that saveImage wrote just
            // before this call.
            CameraThreadPool.execute(() -> {
                RecognizeService.recGeneralBasic(CropActivity.this, CommonConfig.getCropPath(), new RecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String result) {
                        try {
                            Logger.json(result);
                            UmengUtil.event(CropActivity.this, "UseCameraRead");
                            // Example: words_result [{"words":"a"},{"words":"b"}] yields "a\nb";
                            // the first piece gets no leading newline because word is still empty.
                            JSONObject jsonObject = new JSONObject(result);
                            JSONArray jsonArray = jsonObject.getJSONArray("words_result");
                            word = "";
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                if (StringUtil.isEmpty(word)) {
                                    word = word + obj.getString("words");
                                } else {
                                    word = word + "\n" + obj.getString("words");
                                }
                            }
                            loadingDialog.hideDialog();
                            RxBus.get().post("refresh", new RefreshEvent("camera_sysc"));
                            SPUtils.put(CROP_TXT, word);
                            Utils.toolUsedSuccessfully();
                            finish();
                        } catch (JSONException e) {
                            // A malformed result only hides the dialog, so the activity stays open
                            // and the user can confirm again.
                            loadingDialog.hideDialog();
                            e.printStackTrace();
                        }
                    }
                });
            });

        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100, synchronously on the calling thread; an
     * IOException is only printed.
     */
    private void saveImage(Bitmap cropped, File saveFile) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(saveFile);
            cropped.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Decodes in two passes. The first, with inJustDecodeBounds, fills only outWidth and
     * outHeight, which calculateSampleSize turns into inSampleSize for the real decode. Calling it
     * again from reset rereads the file, which discards any rotation.
     */
    private void showCropIv() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateSampleSize(options);
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(path, options);
        // Automatic edge detection is off for the first display; the rotate handlers call
        // SmartCropper.scan explicitly instead.
        mCropIv.setAutoScanEnable(false);
        mCropIv.setImageToCrop(bitmap);
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_crop;
    }

    @Override
    protected void initView() {
        bindView();
        Utils.setStatusBar(this,mRootLl);
        path = getIntent().getStringExtra("imagePath");
        mTitleTv.setText("图片裁剪");
        showCropIv();

        loadingDialog = new LoadingDialog(this, "正在识别...");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(loadingDialog!=null){
            loadingDialog.hideDialog();
        }
    }

    private void onViewClicked(View view) {
        if (view.getId() == R.id.m_back_iv) {
            finish();
        } else if (view.getId() == R.id.m_reset_ll) {
            showCropIv();
        } else if (view.getId() == R.id.m_left_rotate_ll) {
            // Rotation replaces the bitmap, so the corner points are rescanned on the new image
            // and the view is reset to it; rotate has already recycled the old bitmap.
            rotate(-90);
            points = SmartCropper.scan(bitmap);
            mCropIv.setCropPoints(points);
            mCropIv.setImageToCrop(bitmap);
        } else if (view.getId() == R.id.m_right_rotate_ll) {
            rotate(90);
            points = SmartCropper.scan(bitmap);
            mCropIv.setCropPoints(points);
            mCropIv.setImageToCrop(bitmap);
        } else if (view.getId() == R.id.m_confirm_iv) {
            // A null crop leaves nothing to save, so a failure toast is shown and recognition is
            // not started.
            Bitmap crop = mCropIv.crop();
            if (null != crop) {
                saveImage(crop, new File(CommonConfig.getCropPath()));
                doConfirmResult();
            } else {
                ToastUtil.show(this, "裁切失败");
            }
        }
    }

    /**
     * Takes ±90 and draws the image into a new bitmap with width and height swapped. The matrix
     * moves the centre to the origin, rotates, then shifts by (centerY, centerX). Example: 800x600
     * turned 90 degrees has centre (400,300), and its corners end up spanning x -300..300 and y
     * -400..400. The shift by (300,400) moves that to 0..600 by 0..800, the new bitmap size. The
     * RGB_565 output drops any alpha.
     */
    public void rotate(int degree) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        int centerX = bitmap.getWidth() / 2;
        int centerY = bitmap.getHeight() / 2;
        matrix.postTranslate(-centerX, -centerY);
        matrix.postRotate(degree);
        matrix.postTranslate(centerY, centerX);
        Bitmap rotateBitmap = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(rotateBitmap);
        canvas.drawBitmap(bitmap, matrix, null);
        bitmap.recycle();
        bitmap = rotateBitmap;
    }
}
