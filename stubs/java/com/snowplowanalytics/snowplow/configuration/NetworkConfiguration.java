// Replaces: Snowplow Android tracker 2.x (com.snowplowanalytics.snowplow) - plain stand-in.
package com.snowplowanalytics.snowplow.configuration;

import com.snowplowanalytics.snowplow.network.HttpMethod;

/** Where events would be sent. */
public class NetworkConfiguration {

    private final String mEndpoint;
    private final HttpMethod mMethod;

    public NetworkConfiguration(String endpoint, HttpMethod method) {
        mEndpoint = endpoint;
        mMethod = method;
    }

    public String getEndpoint() {
        return mEndpoint;
    }

    public HttpMethod getMethod() {
        return mMethod;
    }
}
