// Replaces: Hawk 1.x (com.orhanobut.hawk, orhanobut/hawk).
package com.orhanobut.hawk;

import android.content.Context;

/** Sets Hawk up: storage, encryption and log level; build() makes it ready. */
public class HawkBuilder {

    public enum EncryptionMethod {
        HIGHEST, MEDIUM, NO_ENCRYPTION
    }

    static final String TAG = "HAWK";

    private final Context mContext;
    private EncryptionMethod mEncryptionMethod = EncryptionMethod.MEDIUM;
    private Storage mStorage;
    private LogLevel mLogLevel = LogLevel.NONE;
    private String mPassword;

    public HawkBuilder(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Storage newSharedPrefStorage(Context context) {
        return new SharedPreferencesStorage(context, TAG);
    }

    public static Storage newSharedPreferencesStorage(Context context) {
        return newSharedPrefStorage(context);
    }

    public HawkBuilder setEncryptionMethod(EncryptionMethod encryptionMethod) {
        mEncryptionMethod = encryptionMethod;
        return this;
    }

    public HawkBuilder setPassword(String password) {
        mPassword = password;
        return this;
    }

    public HawkBuilder setStorage(Storage storage) {
        mStorage = storage;
        return this;
    }

    public HawkBuilder setLogLevel(LogLevel logLevel) {
        mLogLevel = logLevel;
        return this;
    }

    public void build() {
        if (mStorage == null) {
            mStorage = newSharedPrefStorage(mContext);
        }
        Hawk.onBuilt(this);
    }

    Context getContext() {
        return mContext;
    }

    EncryptionMethod getEncryptionMethod() {
        return mEncryptionMethod;
    }

    Storage getStorage() {
        return mStorage;
    }

    LogLevel getLogLevel() {
        return mLogLevel;
    }

    String getPassword() {
        return mPassword;
    }
}
