/*
 * Inflates the in-flow loading layout into a caller's container and keeps direct references to its
 * indicator, title and description views.
 */
package com.garsavex.sdk.internal;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsavex.sdk.R;
import com.garsavex.views.LoadingIndicator;

public final class InflowFeedbackLoadingBinding {

    public final LoadingIndicator loadingIndicator;

    public final TextView title;

    public final TextView description;

    private InflowFeedbackLoadingBinding(ViewGroup root) {
        loadingIndicator = root.findViewById(R.id.loading_indicator);
        title = root.findViewById(R.id.title);
        description = root.findViewById(R.id.description);
    }

    /**
     * The layout is attached to parent and the views are then found by id under parent, so parent
     * must be non-null; if parent already holds a view with one of these ids, findViewById may
     * return that earlier view instead.
     */
    public static InflowFeedbackLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.garsavex_inflow_feedback_loading, parent);
        return new InflowFeedbackLoadingBinding(parent);
    }
}
