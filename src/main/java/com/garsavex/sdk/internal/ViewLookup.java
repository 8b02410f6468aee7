/*
 * Returns a LayoutInflater bound to the view's context, so inflated layouts use that context's
 * theme.
 */
package com.garsavex.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;

public final class ViewLookup {

    public static LayoutInflater getInflater(View view) {
        return LayoutInflater.from(view.getContext());
    }
}
