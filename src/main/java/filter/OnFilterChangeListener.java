/*
 * Has a single method, so a lambda can serve as the listener.
 */
package filter;

/**
 * Told when the camera switches to another filter.
 */
public interface OnFilterChangeListener {

    void onFilterChange(FilterItem filter);
}
