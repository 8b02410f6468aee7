/*
 * Fixed English strings for the text provider; it needs no Context or resources.
 */
package com.garsavex.sdk.internal;

public final class PreviewTextProvider implements TextProvider {

    @Override
    public String getHelpButtonDescription() {
        return "Help";
    }

    @Override
    public String getInflowLoadingTitle() {
        return "Loading";
    }

    @Override
    public String getInflowLoadingDescription() {
        return "Please wait";
    }
}
