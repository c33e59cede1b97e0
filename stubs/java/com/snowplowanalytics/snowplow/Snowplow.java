// Replaces: Snowplow Android tracker 2.x (com.snowplowanalytics.snowplow) - plain stand-in.
package com.snowplowanalytics.snowplow;

import android.content.Context;

import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration;
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration;
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration;
import com.snowplowanalytics.snowplow.controller.TrackerController;

import java.util.HashMap;
import java.util.Map;

/** Keeps the trackers by namespace. */
public final class Snowplow {

    private static final Map<String, TrackerController> TRACKERS = new HashMap<>();

    private Snowplow() {
    }

    /**
     * The context is never used in this stub, unlike the Snowplow tracker, which needs it to set
     * up the tracker on the device.
     */
    public static synchronized TrackerController createTracker(Context context, String namespace,
                                                               NetworkConfiguration network,
                                                               TrackerConfiguration tracker,
                                                               SessionConfiguration session) {
        TrackerController controller = new TrackerController(namespace, network, tracker, session);
        TRACKERS.put(namespace, controller);
        return controller;
    }

    public static synchronized TrackerController getTracker(String namespace) {
        return TRACKERS.get(namespace);
    }

    public static synchronized boolean removeTracker(TrackerController tracker) {
        return tracker != null && TRACKERS.remove(tracker.getNamespace()) != null;
    }
}
