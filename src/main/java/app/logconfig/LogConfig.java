/*
 * Constants fixed at compile time: debug off, release build type, empty flavor, version code 1 and
 * version name.
 */
package app.logconfig;

public final class LogConfig {
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = "1.0";
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.socks.klog";
}
