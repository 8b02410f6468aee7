/*
 * A toolbar layout that inflates its binding and takes its text provider, session config and
 * settings from AppComponents at runtime, or from preview values when shown in the layout editor.
 * The logo starts hidden, and the editor shows a placeholder image instead. At runtime, unless the
 * settings enable a branded logo and the session's branding type is BRANDED, the constructor
 * subscribes to the router's state. A help button can be revealed later through showHelpButton.
 */
package com.garsavex.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garsavex.sdk.internal.AppComponents;
import com.garsavex.sdk.internal.PreviewTextProvider;
import com.garsavex.sdk.internal.Logger;
import com.garsavex.sdk.internal.Router;
import com.garsavex.sdk.internal.SessionConfig;
import com.garsavex.sdk.internal.ToolbarBinding;
import com.garsavex.sdk.internal.ToolbarSettings;
import com.garsavex.sdk.internal.ViewLookup;
import com.garsavex.sdk.internal.ResourceProvider;
import com.garsavex.sdk.internal.TextProvider;

import unnamed.Action;
import unnamed.BrandingType;
import unnamed.MergedClickLambda;
import unnamed.MergedLambda;

public final class GarsavexToolbar extends ConstraintLayout {

    private final SessionConfig sessionConfig;

    private final TextProvider textProvider;

    private final ToolbarSettings settings;

    public final ToolbarBinding binding;

    public final Logger log;

    public final ResourceProvider resourceProvider;

    /**
     * Reveals the help button with its description, a click handler built from the action, and an
     * icon.
     */
    public final void showHelpButton(Action action) {
        this.binding.helpButton.setVisibility(VISIBLE);
        this.binding.helpButton.setContentDescription(this.textProvider.getHelpButtonDescription());
        this.binding.helpButton.setOnClickListener(new MergedClickLambda(action, 16, null));
        this.binding.helpButton.setImageDrawable(this.resourceProvider.getDrawable(2131165472));
    }

    public GarsavexToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.log = Logger.Companion.forTag(GarsavexToolbar.class.getSimpleName());
        this.binding = ToolbarBinding.inflate(ViewLookup.getInflater(this), this);
        this.textProvider = isInEditMode() ? new PreviewTextProvider() : AppComponents.INSTANCE.getTextProvider();
        this.sessionConfig = isInEditMode() ? SessionConfig.Companion.createPreview() : AppComponents.INSTANCE.getSessionConfig();
        // In the editor, every settings flag is false and most numbers are zero.
        this.settings = isInEditMode()
                ? new ToolbarSettings(false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0, 0L, 0, 0L, 0L, 0, 0, 0, null, 0L, 0, 0L, null, 0.0, null, null,
                0L, null, 0L, 0L, 0L, 0.0F, 0.0F, 0, false, false, 0, 0.0F, 0L, false, -1, -1, 3, null)
                : AppComponents.INSTANCE.getToolbarSettings();
        this.resourceProvider = new ResourceProvider(context, this.sessionConfig);
        // The logo stays invisible unless the editor branch below shows it.
        this.binding.logo.setVisibility(INVISIBLE);
        // The layout editor gets a placeholder logo.
        if (isInEditMode()) {
            this.binding.logo.setImageResource(2131165508);
            this.binding.logo.setVisibility(VISIBLE);
            // Returning here keeps the editor from subscribing to router state.
            return;
        }
        // The subscription is skipped only when settings exist, the branded logo is enabled and
        // branding is BRANDED. In that case the logo remains invisible after construction.
        if (this.settings == null || !this.settings.isBrandedLogoEnabled() || this.sessionConfig.getBrandingType() != BrandingType.BRANDED) {
            Router router = AppComponents.INSTANCE.getRouter();
            router.getState().observe(new MergedLambda(this, router, 12, null));
        }
    }
}
