/*
 * Inflates the toolbar layout into a container and keeps its help button and logo views.
 */
package com.garsavex.sdk.internal;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.garsavex.sdk.R;

public final class ToolbarBinding {

    public final ImageButton helpButton;

    public final ImageView logo;

    private ToolbarBinding(ViewGroup root) {
        helpButton = root.findViewById(R.id.help_button);
        logo = root.findViewById(R.id.logo);
    }

    /**
     * Attaches the layout to parent and then looks the views up under parent, so parent must be
     * non-null; an id that is not found leaves its field null.
     */
    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.garsavex_toolbar, parent);
        return new ToolbarBinding(parent);
    }
}
