// Replaces: Snowplow Android tracker 2.x (com.snowplowanalytics.snowplow) - plain stand-in.
package com.snowplowanalytics.snowplow.util;

import java.util.concurrent.TimeUnit;

/** An amount of time in a unit. */
public class TimeMeasure {

    public final long value;
    public final TimeUnit unit;

    public TimeMeasure(long value, TimeUnit unit) {
        this.value = value;
        this.unit = unit;
    }

    public long convert(TimeUnit toUnit) {
        return toUnit.convert(value, unit);
    }
}
