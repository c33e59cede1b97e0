/*
 * Binder handed to clients that bind the foreground service; it logs each update and passes title
 * and progress straight to that service, which rebuilds the notification.
 */
package com.bl.aisphhcz.service;

import android.os.Binder;

import logging.Logger;

public class ProgressUpdateBinder extends Binder {

    private final MyForegroundService service;

    public ProgressUpdateBinder(MyForegroundService service) {
        this.service = service;
    }

    public void updateProgress(String title,int progress) {
        Logger.d("updateProgress title:"+title+" progress:"+progress);
        service.updateProgress(title,progress);
    }
}
