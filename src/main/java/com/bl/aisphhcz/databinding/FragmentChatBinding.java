/*
 * Binds the fragment_chat layout to an object that holds its LinearLayout root and a final, typed
 * reference to each required child view, among them an EditText, two RecyclerViews and a
 * SlideRecyclerView from the app's widget package. inflate builds the view tree from the layout
 * resource and passes the root to bind, and bind can also be called on a tree that already exists.
 * bind checks the ids in a fixed order and constructs the object only when every lookup finds a
 * view; otherwise it throws a NullPointerException carrying the resource name of the first missing
 * id.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentChatBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is the same view that was passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final LinearLayout chatExpLl;
    
    @NonNull
    public final RecyclerView chatExpRv;
    
    @NonNull
    public final TextView expSubNameTv;
    
    @NonNull
    public final TextView expTitleTv;
    
    @NonNull
    public final TextView freeTimesTv;
    
    @NonNull
    public final EditText mInputEt;
    
    @NonNull
    public final ImageView mSendIv;
    
    @NonNull
    public final LinearLayout mSendLl;
    
    @NonNull
    public final TextView mStopTv;
    
    @NonNull
    public final NestedScrollView nestedScrollview;
    
    @NonNull
    public final ImageView photoFetchIv;
    
    /**
     * Declared as SlideRecyclerView, so the view with id recycler_view in this layout must be that
     * class or a subclass. The anchor list layout binds the same id name to a plain RecyclerView.
     */
    @NonNull
    public final SlideRecyclerView recyclerView;
    
    @NonNull
    public final TextView resetTv;
    
    @NonNull
    public final RecyclerView sendBottomRecycler;
    
    /**
     * Private, so instances come only from bind after every view has been checked for null;
     * arguments are stored as given.
     */
    private FragmentChatBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout chatExpLl, @NonNull androidx.recyclerview.widget.RecyclerView chatExpRv, @NonNull android.widget.TextView expSubNameTv, @NonNull android.widget.TextView expTitleTv, @NonNull android.widget.TextView freeTimesTv, @NonNull android.widget.EditText mInputEt, @NonNull android.widget.ImageView mSendIv, @NonNull android.widget.LinearLayout mSendLl, @NonNull android.widget.TextView mStopTv, @NonNull androidx.core.widget.NestedScrollView nestedScrollview, @NonNull android.widget.ImageView photoFetchIv, @NonNull com.bl.aisphhcz.widget.SlideRecyclerView recyclerView, @NonNull android.widget.TextView resetTv, @NonNull androidx.recyclerview.widget.RecyclerView sendBottomRecycler) {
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
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Inflates with attachToRoot false, so the returned view is the layout's root, with layout
     * params taken from parent when one is given. If attachToParent is true the root is added
     * afterwards, which needs a non-null parent, and a bind failure then leaves the root attached.
     */
    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Each id is written to id before its lookup, so a null result breaks out of the labeled block
     * with id naming the view that failed. Example: if m_send_iv is absent, chat_exp_ll through
     * m_input_et pass, id is set to R.id.m_send_iv and the lookup returns null. The message then
     * carries m_send_iv's resource name, and the later ids are never looked up.
     */
    @NonNull
    public static FragmentChatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.chat_exp_ll;
            android.widget.LinearLayout chatExpLl = ViewBindings.findChildViewById(rootView, id);
            if (chatExpLl == null) {
                break missingId;
            }
            id = R.id.chat_exp_rv;
            androidx.recyclerview.widget.RecyclerView chatExpRv = ViewBindings.findChildViewById(rootView, id);
            if (chatExpRv == null) {
                break missingId;
            }
            id = R.id.exp_subName_tv;
            android.widget.TextView expSubNameTv = ViewBindings.findChildViewById(rootView, id);
            if (expSubNameTv == null) {
                break missingId;
            }
            id = R.id.exp_title_tv;
            android.widget.TextView expTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (expTitleTv == null) {
                break missingId;
            }
            id = R.id.free_times_tv;
            android.widget.TextView freeTimesTv = ViewBindings.findChildViewById(rootView, id);
            if (freeTimesTv == null) {
                break missingId;
            }
            id = R.id.m_input_et;
            android.widget.EditText mInputEt = ViewBindings.findChildViewById(rootView, id);
            if (mInputEt == null) {
                break missingId;
            }
            id = R.id.m_send_iv;
            android.widget.ImageView mSendIv = ViewBindings.findChildViewById(rootView, id);
            if (mSendIv == null) {
                break missingId;
            }
            id = R.id.m_send_ll;
            android.widget.LinearLayout mSendLl = ViewBindings.findChildViewById(rootView, id);
            if (mSendLl == null) {
                break missingId;
            }
            id = R.id.m_stop_tv;
            android.widget.TextView mStopTv = ViewBindings.findChildViewById(rootView, id);
            if (mStopTv == null) {
                break missingId;
            }
            id = R.id.nested_scrollview;
            androidx.core.widget.NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollview == null) {
                break missingId;
            }
            id = R.id.photo_fetch_iv;
            android.widget.ImageView photoFetchIv = ViewBindings.findChildViewById(rootView, id);
            if (photoFetchIv == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            // The generic lookup result is cast to SlideRecyclerView on assignment, so a view of
            // another class here throws ClassCastException rather than reaching the null check
            // below.
            SlideRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.reset_tv;
            android.widget.TextView resetTv = ViewBindings.findChildViewById(rootView, id);
            if (resetTv == null) {
                break missingId;
            }
            id = R.id.send_bottom_recycler;
            androidx.recyclerview.widget.RecyclerView sendBottomRecycler = ViewBindings.findChildViewById(rootView, id);
            if (sendBottomRecycler == null) {
                break missingId;
            }
            // Built only after all checks passed. The cast requires the layout's root to be a
            // LinearLayout and throws ClassCastException otherwise.
            return new FragmentChatBinding((android.widget.LinearLayout) rootView, chatExpLl, chatExpRv, expSubNameTv, expTitleTv, freeTimesTv, mInputEt, mSendIv, mSendLl, mStopTv, nestedScrollview, photoFetchIv, recyclerView, resetTv, sendBottomRecycler);
        }
        // id still holds the failing lookup's value, which getResourceName expands to the
        // package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
