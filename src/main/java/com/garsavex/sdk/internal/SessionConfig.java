/*
 * Immutable per-session settings holding the branding type. Companion.createPreview builds one
 * with DEFAULT branding when there is no real session.
 */
package com.garsavex.sdk.internal;

import unnamed.BrandingType;

public final class SessionConfig {

    public static final Companion Companion = new Companion();

    private final BrandingType brandingType;

    public SessionConfig(BrandingType brandingType) {
        this.brandingType = brandingType;
    }

    public BrandingType getBrandingType() {
        return brandingType;
    }

    public static final class Companion {

        public SessionConfig createPreview() {
            return new SessionConfig(BrandingType.DEFAULT);
        }
    }
}
