/*
 * Process-wide holder, reached through INSTANCE, for the text provider, session config, toolbar
 * settings and router that SDK code looks up. Every getter returns null until init runs. Each
 * later init call replaces all four values, including a fresh router with no navigation history.
 */
package com.garsavex.sdk.internal;

import android.content.Context;

public final class AppComponents {

    public static final AppComponents INSTANCE = new AppComponents();

    private TextProvider textProvider;

    private SessionConfig sessionConfig;

    private ToolbarSettings toolbarSettings;

    private Router router;

    public void init(Context context, SessionConfig sessionConfig, ToolbarSettings toolbarSettings) {
        textProvider = new ResourceTextProvider(context);
        this.sessionConfig = sessionConfig;
        this.toolbarSettings = toolbarSettings;
        router = new Router();
    }

    public TextProvider getTextProvider() {
        return textProvider;
    }

    public SessionConfig getSessionConfig() {
        return sessionConfig;
    }

    public ToolbarSettings getToolbarSettings() {
        return toolbarSettings;
    }

    public Router getRouter() {
        return router;
    }
}
