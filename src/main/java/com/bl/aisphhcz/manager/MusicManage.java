/*
 * Lazily builds a single MusicManage whose only state is the shared MusicOpenHelper; the context
 * from the first call is the one kept.
 */
package com.bl.aisphhcz.manager;

import android.content.Context;

public class MusicManage {

    MusicOpenHelper manage;

    private static MusicManage mSelf;

    public static synchronized MusicManage instance(Context ctx) {
        if (null == mSelf)
            mSelf = new MusicManage(ctx);
        return mSelf;
    }

    public MusicManage(Context context) {
        manage = MusicOpenHelper.instance(context);

    }
}
