/*
 * Immutable carrier of one flag fixed at construction; toString prints it as, for example,
 * FloatWindowClosedEvent{closed=true}.
 */
package events;

/**
 * EventBus event posted when the teleprompter floating window is removed (closed, exited or out of
 * free time).
 */
public class FloatWindowClosedEvent {

    private final boolean closed;

    public FloatWindowClosedEvent(boolean closed) {
        this.closed = closed;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public String toString() {
        return "FloatWindowClosedEvent{closed=" + closed + '}';
    }
}
