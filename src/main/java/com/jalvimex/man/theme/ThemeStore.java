/*
 * Keeps one boolean in a private preferences file. isDarkTheme gives false, the light theme, until
 * setDarkTheme stores a choice.
 */
package com.jalvimex.man.theme;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored light or dark theme choice, kept in the app's preferences so it outlives a restart.
 */
public class ThemeStore {
    public static final String PREFS = "UserDataApp";
    public static final String KEY_DARK = "darkTheme";

    public SharedPreferences preferences;

    public ThemeStore(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isDarkTheme() {
        return preferences.getBoolean(KEY_DARK, false);
    }

    public void setDarkTheme(boolean dark) {
        // commit writes synchronously, so a restart right after this call already reads the new
        // value.
        preferences.edit().putBoolean(KEY_DARK, dark).commit();
    }
}
