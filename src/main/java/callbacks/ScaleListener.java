/*
 * Callback that receives a new scale value as a float.
 */
package callbacks;

public interface ScaleListener {
    void onScaleChanged(float scale);
}
