/*
 * Loads drawables by resource id through the given Context, which resolves them against that
 * context's theme; an unknown id makes getDrawable throw Resources.NotFoundException.
 */
package com.garsavex.sdk.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceProvider {

    private final Context context;

    public ResourceProvider(Context context, SessionConfig sessionConfig) {
        this.context = context;
    }

    public Drawable getDrawable(int id) {
        return context.getDrawable(id);
    }
}
