/*
 * A constraint layout showing a loading screen with an indicator, a title and a description. It
 * inflates its binding once in the constructor, styles the indicator from the ResourceProvider,
 * and fills the texts from the TextProvider. The title is marked as an accessibility heading.
 */
package com.garsavex.sdk.views.inflow.view;

import android.content.Context;

import com.garsavex.sdk.internal.InflowFeedbackLoadingBinding;
import com.garsavex.sdk.internal.ResourceProvider;
import com.garsavex.sdk.internal.TextProvider;
import com.garsavex.sdk.internal.ViewLookup;

import unnamed.AccessibilityViews;

public final class InflowFeedbackLoadingView extends androidx.constraintlayout.widget.ConstraintLayout {

    private final InflowFeedbackLoadingBinding binding;
    private final ResourceProvider style;
    private final TextProvider strings;

    public InflowFeedbackLoadingView(Context context, ResourceProvider style, TextProvider strings) {
        super(context);
        this.style = style;
        this.strings = strings;
        // Inflates into this view and attaches to it, so the binding's children exist before the
        // styling and text steps below.
        this.binding = InflowFeedbackLoadingBinding.inflate(ViewLookup.getInflater(this), this);

        binding.loadingIndicator.applyStyle(style);
        AccessibilityViews.setHeading(binding.title, true);

        binding.title.setText(strings.getInflowLoadingTitle());
        binding.description.setText(strings.getInflowLoadingDescription());
    }
}
