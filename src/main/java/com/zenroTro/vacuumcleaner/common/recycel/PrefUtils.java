/*
 * Stores the app's integer settings in one private shared-preferences file, reached through a
 * single lazily created instance. Each setter and getter pair is a plain int write or read under a
 * key the caller supplies. Because all pairs share one file and add no prefix, the method name
 * does not separate entries: setSound("x") and getVibrate("x") touch the same value.
 */
package com.zenroTro.vacuumcleaner.common.recycel;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtils {

    public static final String PREF_NAME = "MyPrefs";
    /**
     * Created on the first getInstance call; the context passed on later calls is ignored.
     */
    private static PrefUtils _instance;
    SharedPreferences prefs;

    private PrefUtils(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
    public static PrefUtils getInstance(Context context) {
        if (_instance == null) {
            _instance = new PrefUtils(context);
        }
        return _instance;
    }

    public void setSound(String key, int value) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // following get already sees the new value.
        prefs.edit().putInt(key, value).apply();
    }
    public int getSound(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }
    public void setVibrate(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
    public int getVibrate(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void setNoImage(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
    public int getNoImage(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void setTime(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
    public int getTime(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void setShake(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
    public int getShake(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void setTouch(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
    public int getTouch(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void setTranslucer(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
    public int getTranslucer(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    // login
    public void setLogin(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
    public int getLogin(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    /**
     * MainActivity uses this pair with the key "Rate" to count exits and decide when to offer the
     * rating dialog.
     */
    public void setRate(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
    public int getRate(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

}
