/*
 * Keeps the app in the foreground while a work is generated, showing an ongoing notification that
 * tracks a progress percentage and looping a bundled silent clip until the work is done. onCreate
 * registers the channel and prepares the player, and onStartCommand promotes the service with a 0%
 * notification. Bound clients then call updateProgress through ProgressUpdateBinder, and each
 * update replaces the same notification. onDestroy removes the notification and releases the
 * player.
 */
package com.bl.aisphhcz.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.MainActivity;

import logging.Logger;

public class MyForegroundService extends Service {

    private static final String CHANNEL_ID = "MyServiceChannel";
    private Notification currentNotification;
    private NotificationManager notificationManager;
    /**
     * startForeground and notify share this id; Android rejects id 0 for startForeground, and one
     * id lets each progress update overwrite the same notification.
     */
    private int notificationId = 1;
    /**
     * One binder per service instance is returned to every bind, and it holds a reference back to
     * this service.
     */
    private ProgressUpdateBinder binder = new ProgressUpdateBinder(this);
    private MediaPlayer mSilentPlayer;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private Notification buildNotification() {
        Intent notificationIntent = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        return new Notification.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("作品正在生成中，当前进度0%")
                .setSmallIcon(R.mipmap.logo)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel must exist before any notification built with CHANNEL_ID is posted; creating
        // it again with the same id does not duplicate it.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(channel);
        if (mSilentPlayer == null) {
            try {
                // If creation fails, the exception is only logged and the player may stay null;
                // the null checks in startPlayMusic and stopPlayMusic then turn playback into a
                // no-op.
                mSilentPlayer = MediaPlayer.create(getApplicationContext(), R.raw.silent);
                mSilentPlayer.setLooping(true);
                mSilentPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (!mSilentPlayer.isPlaying()) {
                            mSilentPlayer.start();
                        }
                    }
                });
                mSilentPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
                        mSilentPlayer.reset();
                        return false;
                    }
                });
                mSilentPlayer.prepareAsync();
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }
    }

    private void startPlayMusic() {
        // Skips start when the clip is already playing, so repeated progress updates below 100 do
        // not restart it.
        if(mSilentPlayer!=null&&!mSilentPlayer.isPlaying()) {
            Log.d("ZTY","启动后台播放音乐");
            if(mSilentPlayer!=null&&!mSilentPlayer.isPlaying()){
                mSilentPlayer.start();
            }
        }
    }

    private void stopPlayMusic() {
        if(mSilentPlayer!=null){
            Log.d("ZTY","关闭后台播放音乐");
            mSilentPlayer.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
        stopPlayMusic();
        if(mSilentPlayer!=null){
            mSilentPlayer.stop();
            mSilentPlayer.release();
            mSilentPlayer = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(notificationId, buildNotification());
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // not read, so a null intent on restart is harmless.
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    // 更新进度
    public void updateProgress(String title, int progress) {
        Intent notificationIntent = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder notificationBuilder = new Notification.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(title+progress + "%")
                .setSmallIcon(R.mipmap.logo)
                .setContentIntent(pendingIntent)
                .setOngoing(true);
        // Progress 45 shows a 45/100 bar and keeps the audio playing; 0 or a negative value shows
        // text only, with no bar; 100 or more removes the bar, shows the completion message and
        // stops the audio.
        if (progress < 100) {
            if (progress > 0) {
                notificationBuilder.setProgress(100, progress, false);
            }
            startPlayMusic();
        }else {
            notificationBuilder
                    .setProgress(0,0,false)
                    .setContentText("作品生成完成");
            stopPlayMusic();
        }
        currentNotification = notificationBuilder.build();
        notificationManager.notify(notificationId, currentNotification);
    }
}
