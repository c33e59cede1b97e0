/*
 * Twelve ordered modes, paired at each odd index; precedes compares them, and previous and next
 * walk through MODES by index.
 */
package app.modes;

public class SequenceMode {
    public final int index;
    public final boolean paired;

    public static final SequenceMode MODE_0 = new SequenceMode(0, false);
    public static final SequenceMode MODE_1 = new SequenceMode(1, true);
    public static final SequenceMode MODE_2 = new SequenceMode(2, false);
    public static final SequenceMode MODE_3 = new SequenceMode(3, true);
    public static final SequenceMode MODE_4 = new SequenceMode(4, false);
    public static final SequenceMode MODE_5 = new SequenceMode(5, true);
    public static final SequenceMode MODE_6 = new SequenceMode(6, false);
    public static final SequenceMode MODE_7 = new SequenceMode(7, true);
    public static final SequenceMode MODE_8 = new SequenceMode(8, false);
    public static final SequenceMode MODE_9 = new SequenceMode(9, true);
    public static final SequenceMode MODE_10 = new SequenceMode(10, false);
    public static final SequenceMode MODE_11 = new SequenceMode(11, true);

    public static final SequenceMode[] MODES = {MODE_0, MODE_1, MODE_2, MODE_3,
            MODE_4, MODE_5, MODE_6, MODE_7, MODE_8, MODE_9, MODE_10,
            MODE_11};

    private SequenceMode(int index, boolean paired) {
        this.index = index;
        this.paired = paired;
    }

    public boolean precedes(SequenceMode other) {
        // && binds before ||, so a lower index wins, and an equal index counts only for an
        // unpaired mode or MODE_9: MODE_2 precedes MODE_2, but MODE_3 does not precede MODE_3.
        return index < other.index || (!paired || MODE_9 == this) && index == other.index;
    }

    public SequenceMode previous() {
        // A paired mode steps back one, e.g. MODE_5 to MODE_4; an unpaired mode returns itself,
        // which keeps MODE_0 from reaching index -1.
        return paired ? MODES[index - 1].paired ? MODE_0 : MODES[index - 1] : this;
    }

    public SequenceMode next() {
        // An unpaired mode steps forward one, e.g. MODE_4 to MODE_5; MODE_11 is paired and returns
        // itself, which keeps index + 1 within MODES.
        return paired ? this : MODES[index + 1];
    }
}
