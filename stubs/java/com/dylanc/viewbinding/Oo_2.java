// Replaces: ViewBindingKTX's ViewBindingUtil (com.dylanc.viewbinding) under its obfuscated name.
package com.dylanc.viewbinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/** ViewBindingUtil: oo = inflateWithGeneric(owner, inflater, parent, attachToParent). */
public final class Oo_2 {

    private Oo_2() {
    }

    public static <VB extends ViewBinding> VB oo(Object genericOwner, LayoutInflater layoutInflater,
                                                 ViewGroup parent, boolean attachToParent) {
        return ViewBindingUtil.inflateWithGeneric(genericOwner, layoutInflater, parent, attachToParent);
    }
}
