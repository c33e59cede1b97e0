package com.bl.aisphhcz.aiui.activity.tools;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.databinding.ActivityVideoRemoveCutBinding;
import com.bl.aisphhcz.widget.videotrimmer.K4LVideoTrimmer;
import com.bl.aisphhcz.widget.videotrimmer.interfaces.OnK4LVideoListener;
import com.bl.aisphhcz.widget.videotrimmer.interfaces.OnTrimVideoListener;
import com.hjq.toast.u3007o08u30078888_2;

import java.io.File;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
    mv = {1, 9, 0},
    k = 1,
    d1 = {"\u0000,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\b\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u00032\u00020\u0004B\u0007¢\u0006\u0004\b\u0015\u0010\u0007J\u000f\u0010\u0006\u001a\u00020\u0005H\u0014¢\u0006\u0004\b\u0006\u0010\u0007J\u000f\u0010\b\u001a\u00020\u0005H\u0016¢\u0006\u0004\b\b\u0010\u0007J\u0019\u0010\u000b\u001a\u00020\u00052\b\u0010\n\u001a\u0004\u0018\u00010\tH\u0016¢\u0006\u0004\b\u000b\u0010\fJ\u000f\u0010\r\u001a\u00020\u0005H\u0016¢\u0006\u0004\b\r\u0010\u0007J\u0019\u0010\u0010\u001a\u00020\u00052\b\u0010\u000f\u001a\u0004\u0018\u00010\u000eH\u0016¢\u0006\u0004\b\u0010\u0010\u0011J\u000f\u0010\u0012\u001a\u00020\u0005H\u0016¢\u0006\u0004\b\u0012\u0010\u0007R\u0016\u0010\u0013\u001a\u00020\u000e8\u0002@\u0002X\u0082\u000e¢\u0006\u0006\n\u0004\b\u0013\u0010\u0014¨\u0006\u0016"},
    d2 = {"Lcom/bl/aisphhcz/aiui/activity/tools/VideoRemoveCutActivity;", "Lcom/bl/aisphhcz/aiui/activity/BaseVBActivity;", "Lcom/bl/aisphhcz/databinding/ActivityVideoRemoveCutBinding;", "Lcom/bl/aisphhcz/widget/videotrimmer/interfaces/OnTrimVideoListener;", "Lcom/bl/aisphhcz/widget/videotrimmer/interfaces/OnK4LVideoListener;", "Lkotlin/〇OO;", "initView", "()V", "onTrimStarted", "Landroid/net/Uri;", "uri", "getResult", "(Landroid/net/Uri;)V", "cancelAction", "", "message", "onError", "(Ljava/lang/String;)V", "onVideoPrepared", "videoPath", "Ljava/lang/String;", "<init>", "app_baiduRelease"}
)
public final class VideoRemoveCutActivity extends BaseVBActivity<ActivityVideoRemoveCutBinding> implements OnTrimVideoListener, OnK4LVideoListener {
   @NotNull
   private String videoPath = "";

   @Override
   protected void initView() {
      this.hideStatusBar(this.getBinding().flTitle.mRootLl);
      this.setTitle("裁剪视频");
      Intent intent = this.getIntent();
      String pathExtra;
      if (intent != null) {
         pathExtra = intent.getStringExtra("videoPath");
      } else {
         pathExtra = null;
      }

      if (pathExtra == null) {
         pathExtra = "";
      }

      this.videoPath = pathExtra;
      K4LVideoTrimmer videoTrimmer = this.getBinding().videoTrimmer;
      Intent timeIntent = this.getIntent();
      int maxDuration;
      if (timeIntent != null) {
         maxDuration = timeIntent.getIntExtra("time", 60);
      } else {
         maxDuration = 60;
      }

      videoTrimmer.setMaxDuration(maxDuration);
      videoTrimmer.setLineTopText("选择需要处理的视频区间，最长" + maxDuration + "秒", String.valueOf(maxDuration));
      videoTrimmer.setOnTrimVideoListener(this);
      videoTrimmer.setOnK4LVideoListener(this);
      StringBuilder destinationBuilder = new StringBuilder();
      File externalFilesDir = this.getExternalFilesDir(null);
      String externalFilesPath;
      if (externalFilesDir != null) {
         externalFilesPath = externalFilesDir.getPath();
      } else {
         externalFilesPath = null;
      }

      videoTrimmer.setDestinationPath(destinationBuilder.append(externalFilesPath).append(File.separator).toString());
      videoTrimmer.setVideoURI(Uri.parse(this.videoPath));
      videoTrimmer.setVideoInformationVisibility(true);
   }

   @Override
   public void onTrimStarted() {
      this.showDialog("视频裁剪中...");
   }

   @Override
   public void getResult(@Nullable Uri uri) {
      this.dismissDialog();
      String path;
      if (uri != null) {
         path = uri.getPath();
      } else {
         path = null;
      }

      VideoRemoveSubtitlesSelectActivityV2.start(this, path);
      this.finish();
      Log.e("TAG", "getResult: " + path);
   }

   @Override
   public void onError(@Nullable String message) {
      this.dismissDialog();
      u3007o08u30078888_2.O8(message == null ? "" : message);
   }

   @Override
   public void onVideoPrepared() {
   }

   @Override
   public void cancelAction() {
      this.dismissDialog();
      this.getBinding().videoTrimmer.destroy();
   }
}
