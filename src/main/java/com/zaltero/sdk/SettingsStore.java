package com.zaltero.sdk;

import android.content.Context;

/**
 * Reads values from named settings sections, each kept as its own SharedPreferences file.
 */
public class SettingsStore {
    private final Context context;

    public SettingsStore(Context context) {
        this.context = context;
    }

    public String getString(String section, String key, String defaultValue) {
        // Each call opens the section file in private mode; a missing key yields defaultValue.
        return context.getSharedPreferences(section, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
