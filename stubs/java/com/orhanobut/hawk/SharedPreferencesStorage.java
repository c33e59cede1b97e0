// Replaces: Hawk 1.x (com.orhanobut.hawk, orhanobut/hawk).
package com.orhanobut.hawk;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps values in the "Hawk" SharedPreferences file. */
public final class SharedPreferencesStorage implements Storage {

    private final SharedPreferences mPreferences;

    public SharedPreferencesStorage(Context context, String tag) {
        mPreferences = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
    }

    @Override
    public boolean put(String key, String value) {
        return mPreferences.edit().putString(key, value).commit();
    }

    @Override
    public String get(String key) {
        return mPreferences.getString(key, null);
    }

    @Override
    public boolean delete(String... keys) {
        SharedPreferences.Editor editor = mPreferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        return editor.commit();
    }

    @Override
    public boolean deleteAll() {
        return mPreferences.edit().clear().commit();
    }

    @Override
    public boolean contains(String key) {
        return mPreferences.contains(key);
    }

    @Override
    public long count() {
        return mPreferences.getAll().size();
    }
}
