// Replaces: Snowplow Android tracker 2.x (com.snowplowanalytics.snowplow) - plain stand-in.
package com.snowplowanalytics.snowplow.configuration;

import com.snowplowanalytics.snowplow.util.TimeMeasure;

/** Session timeouts. */
public class SessionConfiguration {

    public final TimeMeasure foregroundTimeout;
    public final TimeMeasure backgroundTimeout;
    private boolean mContinueSessionOnRestart;

    public SessionConfiguration(TimeMeasure foregroundTimeout, TimeMeasure backgroundTimeout) {
        this.foregroundTimeout = foregroundTimeout;
        this.backgroundTimeout = backgroundTimeout;
    }

    public SessionConfiguration continueSessionOnRestart(boolean continueSessionOnRestart) {
        mContinueSessionOnRestart = continueSessionOnRestart;
        return this;
    }

    public boolean isContinueSessionOnRestart() {
        return mContinueSessionOnRestart;
    }
}
