/*
 * Millisecond timing on the boot clock: when now() reads 1200, elapsedSince(1000) returns 200.
 */
package com.garsavex.sdk.internal;

import android.os.SystemClock;

public class PlaybackClock {

    public long now() {
        return SystemClock.elapsedRealtime();
    }

    public long elapsedSince(long start) {
        return now() - start;
    }
}
