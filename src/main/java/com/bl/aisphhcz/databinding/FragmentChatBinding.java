package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.SlideRecyclerView;

import oO8OO0.Oo0_2;
import oO8OO0.u30070u3007oO08_2;

import u3007o08u30078888.oo8O_2;
import u3007o08u30078888.u30070O880OO_2;

/**
 * Binding for fragment_chat. All fifteen views are required, and an instance exists only if every
 * one was found.
 */
public final class FragmentChatBinding implements Oo0_2 {
    @u30070O880OO_2
    private final LinearLayout rootView;
    
    @u30070O880OO_2
    public final LinearLayout chatExpLl;
    
    @u30070O880OO_2
    public final RecyclerView chatExpRv;
    
    @u30070O880OO_2
    public final TextView expSubNameTv;
    
    @u30070O880OO_2
    public final TextView expTitleTv;
    
    @u30070O880OO_2
    public final TextView freeTimesTv;
    
    @u30070O880OO_2
    public final EditText mInputEt;
    
    @u30070O880OO_2
    public final ImageView mSendIv;
    
    @u30070O880OO_2
    public final LinearLayout mSendLl;
    
    @u30070O880OO_2
    public final TextView mStopTv;
    
    @u30070O880OO_2
    public final NestedScrollView nestedScrollview;
    
    @u30070O880OO_2
    public final ImageView photoFetchIv;
    
    /**
     * Declared as SlideRecyclerView because that is the class this layout uses under
     * recycler_view. The same id is a plain RecyclerView in fragment_anchor_list, so the field
     * type follows each layout, not the id.
     */
    @u30070O880OO_2
    public final SlideRecyclerView recyclerView;
    
    @u30070O880OO_2
    public final TextView resetTv;
    
    @u30070O880OO_2
    public final RecyclerView sendBottomRecycler;
    
    /**
     * Only bind calls this, after all fifteen lookups have succeeded, so every field is non-null.
     */
    private FragmentChatBinding(@u30070O880OO_2 android.widget.LinearLayout rootView, @u30070O880OO_2 android.widget.LinearLayout chatExpLl, @u30070O880OO_2 androidx.recyclerview.widget.RecyclerView chatExpRv, @u30070O880OO_2 android.widget.TextView expSubNameTv, @u30070O880OO_2 android.widget.TextView expTitleTv, @u30070O880OO_2 android.widget.TextView freeTimesTv, @u30070O880OO_2 android.widget.EditText mInputEt, @u30070O880OO_2 android.widget.ImageView mSendIv, @u30070O880OO_2 android.widget.LinearLayout mSendLl, @u30070O880OO_2 android.widget.TextView mStopTv, @u30070O880OO_2 androidx.core.widget.NestedScrollView nestedScrollview, @u30070O880OO_2 android.widget.ImageView photoFetchIv, @u30070O880OO_2 com.bl.aisphhcz.widget.SlideRecyclerView recyclerView, @u30070O880OO_2 android.widget.TextView resetTv, @u30070O880OO_2 androidx.recyclerview.widget.RecyclerView sendBottomRecycler) {
        this.rootView = rootView;
        this.chatExpLl = chatExpLl;
        this.chatExpRv = chatExpRv;
        this.expSubNameTv = expSubNameTv;
        this.expTitleTv = expTitleTv;
        this.freeTimesTv = freeTimesTv;
        this.mInputEt = mInputEt;
        this.mSendIv = mSendIv;
        this.mSendLl = mSendLl;
        this.mStopTv = mStopTv;
        this.nestedScrollview = nestedScrollview;
        this.photoFetchIv = photoFetchIv;
        this.recyclerView = recyclerView;
        this.resetTv = resetTv;
        this.sendBottomRecycler = sendBottomRecycler;
    }
    
    @Override
    @u30070O880OO_2
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
    
    @u30070O880OO_2
    public static FragmentChatBinding inflate(@u30070O880OO_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @u30070O880OO_2
    public static FragmentChatBinding inflate(@u30070O880OO_2 LayoutInflater inflater, @oo8O_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root rather than parent. The
        // parent's layout params are still applied when a parent is given.
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @u30070O880OO_2
    public static FragmentChatBinding bind(@u30070O880OO_2 View rootView) {
        // Kept outside the labeled block so the failure path can read the id of the lookup that
        // returned null.
        int id;
        // The lookups run in declaration order. The first null result breaks out, and later views
        // are not checked.
        missingId: {
            id = R.id.chat_exp_ll;
            android.widget.LinearLayout chatExpLl = u30070u3007oO08_2.Oo0(rootView, id);
            if (chatExpLl == null) {
                break missingId;
            }
            id = R.id.chat_exp_rv;
            androidx.recyclerview.widget.RecyclerView chatExpRv = u30070u3007oO08_2.Oo0(rootView, id);
            if (chatExpRv == null) {
                break missingId;
            }
            id = R.id.exp_subName_tv;
            android.widget.TextView expSubNameTv = u30070u3007oO08_2.Oo0(rootView, id);
            if (expSubNameTv == null) {
                break missingId;
            }
            id = R.id.exp_title_tv;
            android.widget.TextView expTitleTv = u30070u3007oO08_2.Oo0(rootView, id);
            if (expTitleTv == null) {
                break missingId;
            }
            id = R.id.free_times_tv;
            android.widget.TextView freeTimesTv = u30070u3007oO08_2.Oo0(rootView, id);
            if (freeTimesTv == null) {
                break missingId;
            }
            id = R.id.m_input_et;
            android.widget.EditText mInputEt = u30070u3007oO08_2.Oo0(rootView, id);
            if (mInputEt == null) {
                break missingId;
            }
            id = R.id.m_send_iv;
            android.widget.ImageView mSendIv = u30070u3007oO08_2.Oo0(rootView, id);
            if (mSendIv == null) {
                break missingId;
            }
            id = R.id.m_send_ll;
            android.widget.LinearLayout mSendLl = u30070u3007oO08_2.Oo0(rootView, id);
            if (mSendLl == null) {
                break missingId;
            }
            id = R.id.m_stop_tv;
            android.widget.TextView mStopTv = u30070u3007oO08_2.Oo0(rootView, id);
            if (mStopTv == null) {
                break missingId;
            }
            id = R.id.nested_scrollview;
            androidx.core.widget.NestedScrollView nestedScrollview = u30070u3007oO08_2.Oo0(rootView, id);
            if (nestedScrollview == null) {
                break missingId;
            }
            id = R.id.photo_fetch_iv;
            android.widget.ImageView photoFetchIv = u30070u3007oO08_2.Oo0(rootView, id);
            if (photoFetchIv == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            SlideRecyclerView recyclerView = u30070u3007oO08_2.Oo0(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.reset_tv;
            android.widget.TextView resetTv = u30070u3007oO08_2.Oo0(rootView, id);
            if (resetTv == null) {
                break missingId;
            }
            id = R.id.send_bottom_recycler;
            androidx.recyclerview.widget.RecyclerView sendBottomRecycler = u30070u3007oO08_2.Oo0(rootView, id);
            if (sendBottomRecycler == null) {
                break missingId;
            }
            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new FragmentChatBinding((android.widget.LinearLayout) rootView, chatExpLl, chatExpRv, expSubNameTv, expTitleTv, freeTimesTv, mInputEt, mSendIv, mSendLl, mStopTv, nestedScrollview, photoFetchIv, recyclerView, resetTv, sendBottomRecycler);
        }
        // The message carries the full resource name, such as one ending in ":id/m_input_et",
        // which identifies the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
