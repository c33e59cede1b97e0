/*
 * Callback that stores a boolean from the result bundle in a volatile field, so other threads see
 * the latest value.
 */
package app.oaid;

import android.os.Bundle;

import java.util.Objects;

import oaidremote.OaidCallback;

public class OaidBoolCallback extends OaidCallback.Stub {
    public volatile boolean limitState = false;

    @Override
    public void onResult(int i, Bundle bundle) {
        Objects.toString(bundle);
        // Only result code 0 with a bundle updates the flag; otherwise it keeps its last value,
        // which starts false.
        if (i == 0 && bundle != null) {
            this.limitState = bundle.getBoolean("oa_id_limit_state");
        }
    }

    @Override
    public void onNoResult(int i, long j, boolean z, float f, double d, String s) {
    }
}
