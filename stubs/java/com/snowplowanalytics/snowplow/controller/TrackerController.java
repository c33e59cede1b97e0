// Replaces: Snowplow Android tracker 2.x (com.snowplowanalytics.snowplow) - plain stand-in.
package com.snowplowanalytics.snowplow.controller;

import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration;
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration;
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration;

/** A named tracker: keeps its configuration; sends nothing. */
public class TrackerController {

    private final String mNamespace;
    private final NetworkConfiguration mNetwork;
    private final TrackerConfiguration mTracker;
    private final SessionConfiguration mSession;
    private String mAppId;

    /**
     * Built here by a public constructor that keeps the given configurations; in the Snowplow
     * tracker, TrackerController is an interface obtained from Snowplow.createTracker.
     */
    public TrackerController(String namespace, NetworkConfiguration network, TrackerConfiguration tracker,
                             SessionConfiguration session) {
        mNamespace = namespace;
        mNetwork = network;
        mTracker = tracker;
        mSession = session;
        mAppId = tracker != null ? tracker.appId : null;
    }

    public String getNamespace() {
        return mNamespace;
    }

    public String getAppId() {
        return mAppId;
    }

    public void setAppId(String appId) {
        mAppId = appId;
        if (mTracker != null) {
            mTracker.appId = appId;
        }
    }

    public NetworkConfiguration getNetwork() {
        return mNetwork;
    }

    public SessionConfiguration getSession() {
        return mSession;
    }
}
