/*
 * Calls System.loadLibrary under an atomic flag; callers arriving during a load return without
 * loading it.
 */
package natives;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLoader {

    private static AtomicBoolean loaded = new AtomicBoolean(false);

    public static void loadOnce(String libName) {
        if (loaded.compareAndSet(false, true)) {
            System.loadLibrary(libName);
            loaded.set(false);
        }
    }
}
