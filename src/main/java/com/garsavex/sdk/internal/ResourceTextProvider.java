/*
 * Text provider backed by the SDK's string resources; AppComponents.init installs it, and
 * ExampleActivity's loading view gets its title and description from it.
 */
package com.garsavex.sdk.internal;

import android.content.Context;

import com.garsavex.sdk.R;

public final class ResourceTextProvider implements TextProvider {

    /**
     * Strings are read on every call and are never cached, so they follow this context's current
     * locale and configuration.
     */
    private final Context context;

    public ResourceTextProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getHelpButtonDescription() {
        return context.getString(R.string.help_button_description);
    }

    @Override
    public String getInflowLoadingTitle() {
        return context.getString(R.string.inflow_loading_title);
    }

    @Override
    public String getInflowLoadingDescription() {
        return context.getString(R.string.inflow_loading_description);
    }
}
