/*
 * Stand-in for the sign-in library's logger: keeps whether it may write to the Android log.
 */
package com.microsoft.aad.adal;

public final class Logger {
    private static final Logger INSTANCE = new Logger();
    private boolean androidLogEnabled = true;

    public static Logger getInstance() {
        return INSTANCE;
    }

    /**
     * Only stores the flag; this stub never logs, while ADAL's logger writes to logcat when it is
     * enabled.
     */
    public void setAndroidLogEnabled(boolean enabled) {
        androidLogEnabled = enabled;
    }
}
