/*
 * Immutable toolbar options. The constructor keeps only its first argument, the branded-logo flag,
 * which isBrandedLogoEnabled returns. Callers must still pass every later argument in its exact
 * position and type, so adding or reordering parameters breaks every construction site.
 * AppComponents hands this object out exactly as init received it; ExampleActivity passes null.
 */
package com.garsavex.sdk.internal;

public final class ToolbarSettings {

    private final boolean brandedLogoEnabled;

    public ToolbarSettings(boolean brandedLogoEnabled, boolean arg1, boolean arg2, boolean arg3, boolean arg4, boolean arg5, boolean arg6,
            boolean arg7, boolean arg8, boolean arg9, boolean arg10, boolean arg11, boolean arg12, boolean arg13, boolean arg14,
            boolean arg15, boolean arg16, boolean arg17, boolean arg18, boolean arg19, boolean arg20, boolean arg21,
            boolean arg22, boolean arg23, boolean arg24, boolean arg25, boolean arg26, boolean arg27, boolean arg28, long arg29,
            long arg30, long arg31, long arg32, long arg33, long arg34, long arg35, int arg36, long arg37, int arg38, long arg39,
            long arg40, int arg41, int arg42, int arg43, String arg44, long arg45, int arg46, long arg47, String arg48,
            double arg49, String arg50, String arg51, long arg52, String arg53, long arg54, long arg55, long arg56, float arg57,
            float arg58, int arg59, boolean arg60, boolean arg61, int arg62, float arg63, long arg64, boolean arg65, int arg66,
            int arg67, int arg68, String arg69) {
        this.brandedLogoEnabled = brandedLogoEnabled;
    }

    public boolean isBrandedLogoEnabled() {
        return brandedLogoEnabled;
    }
}
