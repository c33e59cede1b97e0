/*
 * Runs a camera capture screen that hands the chosen image to CropActivity. onResume opens camera
 * 0, adds a preview and an overlay view to the layout and schedules a focus; onPause removes both
 * views and releases the camera. The shutter keeps the JPEG bytes in imageData and swaps the
 * buttons to cancel and confirm. Confirming, or opening the album, is gated by VIP status or a
 * stored free-use count below a configured limit; otherwise a limit dialog appears, and its item
 * click still goes ahead. Focus requests share the isFoucing flag with the handler, the overlay
 * callback and a 3-second timeout runnable.
 */
package com.bl.aisphhcz.aiui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.dialog.CameraLimitDialog;
import com.bl.aisphhcz.camera.BitmapUtils;
import com.bl.aisphhcz.camera.CameraPreview;
import com.bl.aisphhcz.camera.OverCameraView;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.ToastUtil;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import androidx.annotation.Nullable;

public class CameraActivity2 extends BaseActivity {

	private ImageView mTakePhotoIv;
	private ImageView mLightIv;
	private ImageView mCancleIv;
	private ImageView mSureIv;
	private FrameLayout mPreviewLayout;
	private boolean isFlashing;

	private Camera mCamera;
	private CameraPreview mCameraPreview;
	/**
	 * Holds the captured JPEG bytes from the shutter callback until confirm writes them or cancel
	 * clears them.
	 */
	private byte[] imageData;
	/**
	 * While true, autoFocus leaves the camera alone; it is set on the shutter tap and cleared by
	 * cancel or by the overlay's focus callback.
	 */
	private boolean isTakePhoto;

	/**
	 * Guard against overlapping focus requests; ACTION_DOWN, the autofocus callback, the timeout
	 * runnable and onPause clear it.
	 */
	private boolean isFoucing;
	private ImageView mAlbumIv;
	/**
	 * Recreated on every onResume and added to the preview layout above the camera preview.
	 */
	OverCameraView mOverCameraView;
	/**
	 * These View fields point at the same views as the ImageView fields above; they are used only
	 * to attach click listeners.
	 */
	private View mAlbumButton;
	private View mTakePhotoButton;
	private View mLightButton;
	private View mMCancleIv;
	private View mMSureIv;

	// Any message triggers a focus at a fixed preview point
	private Handler mHandler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			autoFocus(528, 1408);
			return false;
		}
	});

	/**
	 * Clears the guard and the overlay's focus rectangle, and cancels the pending timeout so its
	 * toast is not shown; only the most recently stored mRunnable can be removed here.
	 */
	private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {

		@Override
		public void onAutoFocus(boolean success, Camera camera) {
			isFoucing = false;
			mOverCameraView.setFoucuing(false);
			mOverCameraView.disDrawTouchFocusRect();
			mHandler.removeCallbacks(mRunnable);
		}

	};

	//用来在3秒后结束等待，自动聚焦
	private Runnable mRunnable;

	@Override
	protected int setLayout() {
		return R.layout.activity_camera;
	}

	@Override
	protected void initView() {
		bindView();
	}

	/**
	 * Every button routes to onViewClicked, which dispatches on the view id.
	 */
	private void bindView() {
		mPreviewLayout = (FrameLayout) findViewById(R.id.camera_preview_layout);
		mAlbumIv = (ImageView) findViewById(R.id.album_button);
		mTakePhotoIv = (ImageView) findViewById(R.id.take_photo_button);
		mLightIv = (ImageView) findViewById(R.id.light_button);
		mCancleIv = (ImageView) findViewById(R.id.m_cancle_iv);
		mSureIv = (ImageView) findViewById(R.id.m_sure_iv);

		mAlbumButton = findViewById(R.id.album_button);
		mTakePhotoButton = findViewById(R.id.take_photo_button);
		mLightButton = findViewById(R.id.light_button);
		mMCancleIv = findViewById(R.id.m_cancle_iv);
		mMSureIv = findViewById(R.id.m_sure_iv);

		mAlbumButton.setOnClickListener((v) -> {
			onViewClicked(v);
		});
		mTakePhotoButton.setOnClickListener((v) -> {
			onViewClicked(v);
		});
		mLightButton.setOnClickListener((v) -> {
			onViewClicked(v);
		});
		mMCancleIv.setOnClickListener((v) -> {
			onViewClicked(v);
		});
		mMSureIv.setOnClickListener((v) -> {
			onViewClicked(v);
		});

	}

	String path;
	ArrayList<Media> select;

	/**
	 * Same gate as confirm; for example, with no VIP, a count of 2 and a limit of 3, 2 < 3 opens
	 * the picker directly, and at a count of 3 the dialog is shown first.
	 */
	private void album(){
		boolean vip = ChargeManager.getInstance().isVip();
		int freeNum = CommonSetting.instance().getCameraFreeNums();
		int pictureFreeTime = GrayControlManager.instance().getPictureFreeTime();
		if (vip || freeNum < pictureFreeTime) {
			doAlbum(freeNum);
		} else {
			CameraLimitDialog dialog = new CameraLimitDialog(this);
			dialog.setItemsClickListener(new OnItemsClickListener() {
				@Override
				public void onItemsClick(int position) {
					// Whatever item is clicked, the picker opens with the count read before the
					// dialog was shown.
					doAlbum(freeNum);
				}
			});
			dialog.show();
		}
	}

	private void doAlbum(int freeNum){

		Intent intent = new Intent();
		intent.setClass(this, PickerActivity.class);
		intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_IMAGE);
		intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
		startActivityForResult(intent, 66);
		// The count goes up when the picker is launched, so a use is counted even if no image is
		// chosen.
		CommonSetting.instance().setCameraFreeNums(++freeNum);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Null data shows a toast; data with an empty selection returns silently and this screen
		// stays open.
		if (requestCode == 66) {
			if (data != null) {
				select = data.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);

				if (select.size() > 0) {
					path = select.get(0).path;
					Intent intent = new Intent();

					intent.setClass(this, CropActivity.class);
					intent.putExtra("imagePath", path);
					startActivity(intent);
					// Finishing here means leaving CropActivity does not come back to this screen.
					finish();
				}
				return;
			}
			ToastUtil.show(this, "视频文件出错，请重新选择文件！");
		}
	}

	private void onViewClicked(View view) {

		if (view.getId() == R.id.album_button) {
			// Without the permission the user is sent to the permission flow and must tap the
			// album button again afterwards.
			if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)){//存储权限
				ArrayList<String> list = new ArrayList<>();
				list.add("存储权限用于获取图片及存储临时照片等，请同意授予权限!");
				ArrayList<String> list2 = new ArrayList<>();
				list2.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
				Utils.goPermission(this, list, list2);
				return;
			}
			album();
		} else if (view.getId() == R.id.take_photo_button) {

			Utils.initSDCard();
			// Set before the double-click check, so a suppressed second tap still keeps autoFocus
			// off the camera.
			isTakePhoto = true;
			//Prevent repeated clicks
			if (Utils.isFastDoubleClick(1000)) {
				return;
			}
			// Only the JPEG callback is supplied; the shutter and raw callbacks are null.
			mCamera.takePicture(null, null, null, new Camera.PictureCallback() {
				@Override
				public void onPictureTaken(byte[] data, Camera camera) {
					mLightIv.setVisibility(View.GONE);
					mCancleIv.setVisibility(View.VISIBLE);
					mAlbumIv.setVisibility(View.GONE);
					mSureIv.setVisibility(View.VISIBLE);
					mTakePhotoIv.setClickable(false);
					imageData = data;
					// Freezes the preview on the captured frame until cancel calls startPreview
					// again.
					mCamera.stopPreview();

				}
			});
		} else if (view.getId() == R.id.light_button) {
			isFlashing = !isFlashing;
			mLightIv.setImageResource(isFlashing ? com.drariro.aiscmj.R.drawable.bd_ocr_light_on : com.drariro.aiscmj.R.drawable.bd_ocr_light_off);
			// Any exception from reading or applying the parameters is treated as no flash support
			// and shown as a toast.
			try {
				Camera.Parameters parameters = mCamera.getParameters();
				parameters.setFlashMode(isFlashing ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
				mCamera.setParameters(parameters);
			} catch (Exception e) {
				Toast.makeText(this, "该设备不支持闪光灯", Toast.LENGTH_SHORT).show();
			}
		} else if (view.getId() == R.id.m_cancle_iv) {
			mLightIv.setVisibility(View.VISIBLE);
			mCancleIv.setVisibility(View.GONE);
			mAlbumIv.setVisibility(View.VISIBLE);
			mSureIv.setVisibility(View.GONE);
			mTakePhotoIv.setClickable(true);
			mCamera.startPreview();
			imageData = null;
			isTakePhoto = false;
		} else if (view.getId() == R.id.m_sure_iv) {
			boolean vip = ChargeManager.getInstance().isVip();
			int freeNum = CommonSetting.instance().getCameraFreeNums();
			int pictureFreeTime = GrayControlManager.instance().getPictureFreeTime();
			if (vip || freeNum < pictureFreeTime) {
				savePhoto(freeNum);
			} else {
				CameraLimitDialog dialog = new CameraLimitDialog(this);
				dialog.setItemsClickListener(new OnItemsClickListener() {
					@Override
					public void onItemsClick(int position) {
						savePhoto(freeNum);
					}
				});
				dialog.show();
			}


		}
	}

	/**
	 * Writes the captured bytes to one fixed file name, so each capture overwrites the last; the
	 * file is then decoded, passed through the orientation helper with 0, saved again to the same
	 * path and opened in CropActivity.
	 */
	private void savePhoto(int freeNum) {
		String path = CommonConfig.getImagePath() + "Camera.jpg";
		// Incremented before the write, so a use is counted even if the write fails.
		CommonSetting.instance().setCameraFreeNums(++freeNum);
		File file = new File(path);
		FileOutputStream o = null;
		try {
			o = new FileOutputStream(file);
			o.write(imageData);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The decode, reset and navigation steps sit in the finally block, so they run
			// whenever the stream was opened.
			if (o != null) {
				try {
					o.close();
					Bitmap mBitmap = BitmapFactory.decodeFile(path);

					Bitmap drawRect = BitmapUtils.setTakePicktrueOrientation(0, mBitmap);
					BitmapUtils.saveBitmap(drawRect, path);

					mLightIv.setVisibility(View.VISIBLE);
					mCancleIv.setVisibility(View.GONE);
					mAlbumIv.setVisibility(View.VISIBLE);
					mSureIv.setVisibility(View.GONE);
					mTakePhotoIv.setClickable(true);
					//跳转页面
					Intent intent = new Intent();

					intent.setClass(this, CropActivity.class);
					intent.putExtra("imagePath", path);
					startActivity(intent);
					finish();
				} catch (IOException e) {
					// An IOException from closing or re-saving sets result code 1, and the screen
					// stays open.
					setResult(1);
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				float x = event.getX();
				float y = event.getY();
				// Clearing the guard first lets each new touch start a focus even while another
				// one is still pending.
				isFoucing = false;
				autoFocus(x, y);
				break;
		}
		return super.onTouchEvent(event);
	}

	/**
	 * Each accepted call posts a 3000 ms timeout runnable, even when the camera is null or a photo
	 * is pending; the overlay's callback schedules another fixed-point focus 500 ms later, so
	 * focusing keeps repeating while the screen is resumed.
	 */
	private void autoFocus(float x, float y) {
		if (isFoucing) {
			return;
		}
		isFoucing = true;
		if (mCamera != null && !isTakePhoto) {
			mOverCameraView.setTouchFoucusRect(mCamera, autoFocusCallback, x, y, new OnCallBackListener() {

				@Override
				public void callBack() {
					//设置聚焦
					isFoucing = false;
					isTakePhoto = false;
					mHandler.sendEmptyMessageDelayed(100, 500);
				}
			});


		}

		// Replaces the stored reference, so runnables posted earlier can only be cleared by
		// removeCallbacksAndMessages(null) in onPause or onDestroy.
		mRunnable = () -> {
			Toast.makeText(this, "自动聚焦超时,请调整合适的位置拍摄！", Toast.LENGTH_SHORT).show();
			isFoucing = false;
			mOverCameraView.setFoucuing(false);
			mOverCameraView.disDrawTouchFocusRect();
		};
		mHandler.postDelayed(mRunnable, 3000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mCamera != null) {
			mCamera.release();
		}
		mHandler.removeCallbacks(mRunnable);
		mHandler.removeCallbacksAndMessages(null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Opened on every resume and released in onPause, so the camera is held only while the
		// screen is in front.
		mCamera = Camera.open(0);
		CameraPreview cameraPreview = new CameraPreview(this, mCamera);
		mCameraPreview = cameraPreview;
		mOverCameraView = new OverCameraView(this);
		mPreviewLayout.addView(cameraPreview);
		mPreviewLayout.addView(mOverCameraView);
		// The first automatic focus runs 1000 ms after resume.
		mHandler.sendEmptyMessageDelayed(100, 1000);//进入相机时自动聚焦
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Drops pending focus messages and timeouts so none reach the camera after it is released
		// below.
		mHandler.removeCallbacksAndMessages(null);
		isFoucing = false;
		if (mCameraPreview != null) {
			mPreviewLayout.removeView(mCameraPreview);
			mCameraPreview = null;
		}
		if (mOverCameraView != null) {
			// The overlay is removed but the field is kept; the next onResume replaces it.
			mPreviewLayout.removeView(mOverCameraView);
		}
		if (mCamera != null) {
			mCamera.release();
			mCamera = null;
		}
	}
}
