/*
 * Companion.forTag returns a new, stateless Logger and does not keep the tag.
 */
package com.garsavex.sdk.internal;

public final class Logger {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public Logger forTag(String tag) {
            return new Logger();
        }
    }
}
