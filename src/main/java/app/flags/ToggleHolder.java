/*
 * Wraps one mutable boolean that is set when the object is built and updated through setEnabled;
 * all holders of the instance share it.
 */
package app.flags;

public final class ToggleHolder {
    private boolean enabled;

    public final boolean getEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }

    public ToggleHolder(boolean enabled) {
        super();
        this.enabled = enabled;
    }
}
