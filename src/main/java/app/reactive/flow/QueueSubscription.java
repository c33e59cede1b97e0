package app.reactive.flow;

/**
 * A queue that can negotiate a fusion mode with its consumer.
 */
public interface QueueSubscription<T> extends SimpleQueue<T> {
    int FUSION_NONE = 0;
    int FUSION_ANY = 3;
    int FUSION_SYNC = 1;
    /**
     * The value 4 is a bit of its own, apart from FUSION_SYNC and FUSION_ASYNC.
     */
    int FUSION_BOUNDARY = 4;
    int FUSION_ASYNC = 2;

    /**
     * Request a fusion mode from the upstream.
     *
     * @param requestedMode      the mode requested from the upstream
     * @return the established mode
     */
    int requestFusion(int requestedMode);
}
