package app.reactive.flow;

/**
 * A queue that can negotiate a fusion mode with its consumer.
 */
public interface QueueSubscription<T> extends SimpleQueue<T> {
    int FUSION_NONE = 0;
    int FUSION_ANY = 4;
    int FUSION_SYNC = 1;
    /**
     * The value 3 equals FUSION_SYNC | FUSION_ASYNC, so a bitwise test of a mode sees both bits.
     */
    int FUSION_BOUNDARY = 3;
    int FUSION_ASYNC = 2;

    /**
     * Request a fusion mode from the upstream.
     *
     * @param requestedMode      the mode requested from the upstream
     * @return the established mode
     */
    int requestFusion(int requestedMode);
}
