/*
 * Reads and writes int and string settings by key in the app's default shared preferences, with a
 * caller-supplied default for keys never written.
 */
package com.gardevik.equalizer;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings, kept in its default shared preferences.
 */
public class AppPreferences {

    private SharedPreferences mPreferences;

    public AppPreferences(Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void put(String key, int value) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a get
        // right after a put sees the new value.
        mPreferences.edit().putInt(key, value).apply();
    }

    public void put(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }
}
