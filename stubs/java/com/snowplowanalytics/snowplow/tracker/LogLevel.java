// Replaces: Snowplow Android tracker 2.x (com.snowplowanalytics.snowplow) - plain stand-in.
package com.snowplowanalytics.snowplow.tracker;

public enum LogLevel {
    OFF, ERROR, DEBUG, VERBOSE
}
