/*
 * Holds the view weakly so the presenter does not keep a destroyed screen alive; callers must
 * null-check getView.
 */
package com.cyranor.camera.presenter;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Presenter 基类：弱引用持有界面，界面销毁后 getView 返回 null。
 */
public abstract class BasePresenter<T> {

    private final WeakReference<T> viewRef;

    protected BasePresenter(T view) {
        this.viewRef = new WeakReference<>(view);
    }

    @Nullable
    public T getView() {
        return viewRef.get();
    }
}
