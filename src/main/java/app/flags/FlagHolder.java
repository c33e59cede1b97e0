/*
 * Holds one boolean flag that is set in the constructor and can be changed later, so everything
 * sharing the instance shares the flag.
 */
package app.flags;

public final class FlagHolder {

    private boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
