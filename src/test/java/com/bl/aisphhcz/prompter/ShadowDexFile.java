/*
 * Replaces the platform's dex file class under Robolectric so ARouter.init can find its route
 * classes without a real dex. The constructor and close() do nothing. entries() lists the class
 * files found in the route package on the test class path and returns them as binary class names,
 * which is the form a dex scan yields. newProcess() clears ARouter's static init flag and runs
 * init again, so each test's new Application gets a fresh route table.
 */
package com.bl.aisphhcz.prompter;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import dalvik.system.DexFile;

/**
 * The app's dex under Robolectric (stands in for dalvik.system.DexFile, which has no native part here): it holds the
 * route tables that ARouter.init looks for by scanning the dex (arouter-compiler's ARouter$$Root$$app etc. and
 * arouter-api's own), found in the class folders of the test class path (the build unpacks the AARs' classes there).
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    /**
     * A resource path with slashes; entries() turns each file under it into a dotted class name.
     */
    static final String ROUTES = "com/alibaba/android/arouter/routes/";

    /**
     * The file name is ignored, because entries() answers from the class path whatever file was
     * asked for.
     */
    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws Exception {
        List<String> names = new ArrayList<>();
        // Collects every class-path root that contains the route package, so routes from the app
        // and from the library folders are all found.
        for (URL url : Collections.list(ShadowDexFile.class.getClassLoader().getResources(ROUTES))) {
            // The URL is turned into a File, so this works only when the package sits in a
            // directory; each file name in that directory is checked.
            for (String name : new File(url.toURI()).list()) {
                if (name.endsWith(".class")) {
                    // Removing the last 6 characters drops ".class": "ARouter$$Root$$app.class"
                    // becomes "ARouter$$Root$$app", and the slashes become dots.
                    names.add((ROUTES + name.substring(0, name.length() - 6)).replace('/', '.'));
                }
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }

    /** Each test's Application is a new process on a device: ARouter starts over with it (its statics outlive it here). */
    static void newProcess() {
        // ARouter keeps hasInit in a static field across Robolectric tests, so init would skip its
        // work unless the flag is cleared first.
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ARouter.init(RuntimeEnvironment.getApplication());
    }
}
