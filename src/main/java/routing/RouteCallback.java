/*
 * Success and failure must be implemented; progress updates default to doing nothing.
 */
package routing;

/**
 * 路由结果回调
 */
public interface RouteCallback {

    void onSuccess(String routePath);

    default void onProgress(String routePath) {
    }


    void onFailure(String routePath);
}
