// Replaces: Snowplow Android tracker 2.x (com.snowplowanalytics.snowplow) - plain stand-in.
package com.snowplowanalytics.snowplow.configuration;

import com.snowplowanalytics.snowplow.tracker.LogLevel;

/** What a tracker records. */
public class TrackerConfiguration {

    public String appId;
    public boolean base64encoding = true;
    public boolean sessionContext = true;
    public boolean platformContext = true;
    public boolean lifecycleAutotracking;
    public boolean screenViewAutotracking = true;
    public boolean screenContext = true;
    public boolean applicationContext = true;
    public boolean exceptionAutotracking = true;
    public boolean installAutotracking = true;
    public boolean userAnonymisation;
    public LogLevel logLevel = LogLevel.OFF;

    public TrackerConfiguration(String appId) {
        this.appId = appId;
    }

    public TrackerConfiguration base64encoding(boolean base64encoding) {
        this.base64encoding = base64encoding;
        return this;
    }

    public TrackerConfiguration sessionContext(boolean sessionContext) {
        this.sessionContext = sessionContext;
        return this;
    }

    public TrackerConfiguration platformContext(boolean platformContext) {
        this.platformContext = platformContext;
        return this;
    }

    public TrackerConfiguration lifecycleAutotracking(boolean lifecycleAutotracking) {
        this.lifecycleAutotracking = lifecycleAutotracking;
        return this;
    }

    public TrackerConfiguration screenViewAutotracking(boolean screenViewAutotracking) {
        this.screenViewAutotracking = screenViewAutotracking;
        return this;
    }

    public TrackerConfiguration screenContext(boolean screenContext) {
        this.screenContext = screenContext;
        return this;
    }

    public TrackerConfiguration applicationContext(boolean applicationContext) {
        this.applicationContext = applicationContext;
        return this;
    }

    public TrackerConfiguration exceptionAutotracking(boolean exceptionAutotracking) {
        this.exceptionAutotracking = exceptionAutotracking;
        return this;
    }

    public TrackerConfiguration installAutotracking(boolean installAutotracking) {
        this.installAutotracking = installAutotracking;
        return this;
    }

    public TrackerConfiguration userAnonymisation(boolean userAnonymisation) {
        this.userAnonymisation = userAnonymisation;
        return this;
    }

    public TrackerConfiguration logLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }
}
