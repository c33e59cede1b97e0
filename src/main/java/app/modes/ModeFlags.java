/*
 * Five fixed flag sets, each an index with active and legacy bits, are created once and filed in
 * VALUES so that an index maps back to its instance.
 */
package app.modes;

public class ModeFlags {
    public final int index;
    public final boolean active;
    public final boolean legacy;

    public static final ModeFlags NONE = new ModeFlags(0, true, false);
    @Deprecated
    public static final ModeFlags LEGACY_FLAGS = new ModeFlags(1, true, true);
    public static final ModeFlags ENABLED_ONLY = new ModeFlags(2, false, false);
    public static final ModeFlags VISIBLE = new ModeFlags(3, true, false);
    public static final ModeFlags ACTIVE = new ModeFlags(4, true, false);
    /**
     * The array is sized ACTIVE.index + 1, here 5, and must be declared after ACTIVE because
     * static fields initialise in textual order.
     */
    public static final ModeFlags[] VALUES = new ModeFlags[ACTIVE.index + 1];
    static {
        VALUES[NONE.index] = NONE;
        VALUES[LEGACY_FLAGS.index] = LEGACY_FLAGS;
        VALUES[ENABLED_ONLY.index] = ENABLED_ONLY;
        VALUES[VISIBLE.index] = VISIBLE;
        VALUES[ACTIVE.index] = ACTIVE;
    }
    private ModeFlags(int index, boolean active, boolean legacy) {
        this.index = index;
        this.active = active;
        this.legacy = legacy;
    }
}
