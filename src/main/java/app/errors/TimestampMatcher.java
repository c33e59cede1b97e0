package app.errors;

import com.volcengine.tos.internal.util.u3007u3007ooO80_2;

public class TimestampMatcher {
    /**
     * Stateless static check; how a null str is handled depends on the called helpers.
     */
    public static boolean matches(long l, String str) {
        return u3007u3007ooO80_2.Oo0(com.volcengine.tos.internal.util.Oo0_2.oo(l), str);
    }
}
