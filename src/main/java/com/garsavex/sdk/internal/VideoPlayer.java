/*
 * Playback control made of two calls, start and stop.
 */
package com.garsavex.sdk.internal;

public interface VideoPlayer {
    void start();

    void stop();
}
