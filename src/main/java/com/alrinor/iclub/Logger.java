/*
 * Writes printf-style messages to the Android log under a fixed tag, each with a prefix;
 * formatting happens only when the tag is loggable at that priority.
 */
package com.alrinor.iclub;

import android.util.Log;

final class Logger {
    private final String tag;
    private final String prefix;

    Logger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    protected final void log(int priority, String format, Object... args) {
        if (Log.isLoggable(tag, priority)) {
            String message = String.format(format, args);
            Log.println(priority, tag, prefix + message);
        }
    }
}
