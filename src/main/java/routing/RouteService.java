/*
 * ARouter provider interface with init, start and release steps, plus a callback for results.
 */
package routing;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

public interface RouteService extends IProvider {

    void init();

    void start();

    void release();

    void setCallback(@NotNull RouteCallback callback);

}
