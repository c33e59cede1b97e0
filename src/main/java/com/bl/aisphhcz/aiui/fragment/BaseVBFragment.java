/*
 * Generic base fragment that inflates the ViewBinding named by its type argument and calls init
 * once the view exists. A subclass declares its binding type and overrides init to set up views
 * through mBinding.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bl.aisphhcz.action.HandlerAction;
import com.bl.aisphhcz.action.ResourcesAction;
import com.bl.aisphhcz.action.ToastAction;
import com.dylanc.viewbinding.ViewBindingUtil;

import logging.Logger;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 基类
 */
public abstract class BaseVBFragment<VB extends ViewBinding> extends BaseFragment implements ToastAction, ResourcesAction, HandlerAction {


    /**
     * Stays null if inflation failed in onCreateView.
     */
    protected VB mBinding;

    public VB getBinding() {
        return mBinding;
    }

    protected void init() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // inflateWithGeneric resolves VB from the subclass's generic type. Any failure is
            // logged, and the plain Fragment view creation is used instead.
            mBinding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false);
            return mBinding.getRoot();
        } catch (Exception e) {
            Logger.logError(e.getMessage());
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view is attached to the fragment, so mBinding is ready when subclasses
        // override init.
        init();
    }
}
