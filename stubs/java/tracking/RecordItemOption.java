// Replaces the analytics SDK's event record (called `tracking.RecordItemOption` by app/analytics/AnalyticsTracker.kt;
// the SDK is not served). Stand-in: track() keeps the event in memory and logs it, nothing is sent.
package tracking;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class RecordItemOption {
    private static final String TAG = "RecordItemOption";
    private static final List<JSONObject> TRACKED = new ArrayList<>();

    private final String eventName;
    private JSONObject extra;
    private JSONObject params;

    public RecordItemOption(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }

    public JSONObject getExtra() {
        return extra;
    }

    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }

    public JSONObject getParams() {
        return params;
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    /**
     * Reports this event under the given type (e.g. "Convert:Purchase").
     */
    public void track(String type) {
        JSONObject event = new JSONObject();
        try {
            event.put("type", type);
            event.put("event", eventName);
            event.put("params", params == null ? new JSONObject() : params);
            if (extra != null) {
                event.put("extra", extra);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        synchronized (TRACKED) {
            TRACKED.add(event);
        }
        Log.i(TAG, event.toString());
    }

    /** Every event tracked so far in this process, oldest first. */
    public static List<JSONObject> tracked() {
        synchronized (TRACKED) {
            return new ArrayList<>(TRACKED);
        }
    }
}
