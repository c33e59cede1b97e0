/*
 * Throttles reads from a wrapped stream by acquiring limiter permits before each read. pending
 * counts permits held but not yet used by bytes read, so a read waits only for the shortfall
 * between its size and pending. awaitPermits keeps calling acquire, sleeping for the wait the
 * limiter reports, until the permits are granted.
 */
package app.ratelimit;

import com.volcengine.tos.internal.model.RetryCountNotifier;
import com.volcengine.tos.internal.util.ParamsChecker;
import com.volcengine.tos.TosClientException;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import com.volcengine.tos.comm.ratelimit.RateLimitRes;
import com.volcengine.tos.comm.ratelimit.RateLimiter;

public class RateLimitedInputStream extends FilterInputStream implements RetryCountNotifier, com.volcengine.tos.comm.io.Retryable {
    private final RateLimiter limiter;

    /**
     * Permits acquired but not yet consumed; a short read leaves its unused permits here for later
     * reads.
     */
    private int pending = 0;

    public RateLimitedInputStream(InputStream in, RateLimiter limiter) {
        super(in);

        this.limiter = limiter;
    }

    @Override
    public int read() throws IOException {
        throttle(1);
        int c = super.read();
        pending -= (c == -1) ? 0 : 1;
        return c;
    }

    @Override
    public int read(byte[] b) throws IOException {
        throttle(b.length);
        int c = super.read(b);
        pending -= c;
        return c;
    }

    @Override
    public int read(byte[] b, int offset, int length) throws IOException {
        throttle(Math.min(b.length - offset, length));
        int c = super.read(b, offset, length);
        pending -= c;
        return c;
    }

    private void throttle(int size) {
        if (size > pending) {
            // Example: with pending 300, a 1000-byte read asks only for the 700 missing permits,
            // which brings pending to 1000 before the read.
            int requested = size - pending;
            awaitPermits(requested);
            pending += requested;
        }
    }

    private void awaitPermits(long requested) {
        ParamsChecker.ensureNotNull(limiter, "RateLimiter");
        RateLimitRes permit = limiter.acquire(requested);
        while (permit != null && !permit.isOk()) {
            try {
                double delayInNanos = permit.getTimeToWaitNanos();
                // Splits the nanosecond wait into whole milliseconds and leftover nanos for
                // Thread.sleep; 2,500,000 ns gives 2 ms plus 500,000 ns.
                long millis = (long) (delayInNanos / 1e6);
                int nanos = (int) (delayInNanos % 1e6);
                Thread.sleep(millis, nanos);
                permit = limiter.acquire(requested);
            } catch (InterruptedException e) {
                throw new TosClientException("tos: rateLimiter sleep interrupted", e);
            }
        }
    }

    @Override
    public void setRetryCount(int readlimit) {
        // Forwarded only when the wrapped stream implements RetryCountNotifier; otherwise nothing
        // happens.
        if (in instanceof RetryCountNotifier) {
            ((RetryCountNotifier) in).setRetryCount(readlimit);
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        pending = 0;
        super.reset();
    }
}
