/*
 * Checks whether a long, written by CRC64Utils as an unsigned decimal string, equals the given
 * string.
 */
package app.errors;

import com.volcengine.tos.internal.util.CRC64Utils;
import com.volcengine.tos.internal.util.StringUtils;

public class TimestampMatcher {
    public static boolean matches(long l, String str) {
        return StringUtils.equals(CRC64Utils.longToUnsignedLongString(l), str);
    }
}
