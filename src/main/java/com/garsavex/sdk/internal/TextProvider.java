/*
 * User-visible strings for the help button and the loading screen.
 */
package com.garsavex.sdk.internal;

public interface TextProvider {
    String getHelpButtonDescription();

    String getInflowLoadingTitle();

    String getInflowLoadingDescription();
}
