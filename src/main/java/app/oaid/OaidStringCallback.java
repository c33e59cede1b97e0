/*
 * Callback that saves a string from a successful result bundle into a volatile field, which starts
 * empty.
 */
package app.oaid;

import android.os.Bundle;

import oaidremote.OaidCallback;

public class OaidStringCallback extends OaidCallback.Stub {
    public volatile String oaid = "";

    @Override
    public void onResult(int i, Bundle bundle) {
        if (i == 0 && bundle != null) {
            // Bundle.getString gives null when the key is absent, and that null replaces the
            // current value.
            this.oaid = bundle.getString("oa_id_flag");
        }
    }

    @Override
    public void onNoResult(int i, long j, boolean z, float f, double d, String s) {

    }
}
