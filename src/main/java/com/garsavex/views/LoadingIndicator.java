/*
 * ProgressBar whose spinner is swapped for the SDK's loading drawable when applyStyle runs; until
 * then it shows the theme's default. The two-argument constructor is the one LayoutInflater calls
 * when building it from XML.
 */
package com.garsavex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.garsavex.sdk.R;
import com.garsavex.sdk.internal.ResourceProvider;

public final class LoadingIndicator extends ProgressBar {

    public LoadingIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void applyStyle(ResourceProvider style) {
        setIndeterminateDrawable(style.getDrawable(R.drawable.garsavex_loading));
    }
}
