package app.ratelimit;

import com.volcengine.tos.comm.ratelimit.RateLimitRes;
import com.volcengine.tos.comm.ratelimit.RateLimiter;

/**
 * Thread-safe token bucket. Tokens accrue at refillRate per second, up to capacity, and reserve
 * runs only under the instance lock.
 */
public class TokenBucket implements RateLimiter {
    private long capacity;
    private long refillRate;
    private long lastRefill;
    private long available;

    /**
     * Creates a new bucket with the given number of tokens. The token refill
     * rate will be set to the same number of tokens, creating a refill rate of
     * the same in tokens per second.
     * <p>
     * The bucket will start fully refilled, and thus be capable of
     * fulfilling up to 'capacity' tokens immediately.
     *
     * @param capacity maximum number of tokens
     */
    public TokenBucket(long capacity) {
        this.capacity = capacity;
        this.refillRate = capacity;
        this.lastRefill = System.nanoTime();
        // Clamp before filling, so the bucket starts full at the clamped capacity.
        clampSettings();
        this.available = this.capacity;
    }

    public TokenBucket(long capacity, long refillRate) {
        this.capacity = capacity;
        this.refillRate = refillRate;
        this.lastRefill = System.nanoTime();
        clampSettings();
        this.available = this.capacity;
    }

    /**
     * Lower bounds are 10240 tokens of capacity and 1024 tokens per second of refill. The setters
     * below bypass these bounds.
     */
    private void clampSettings() {
        // 10KB
        long minCapacity = 10 * 1024;
        if (capacity < minCapacity) {
            capacity = minCapacity;
        }
        long minRefillRate = 1024;
        if (refillRate < minRefillRate) {
            refillRate = minRefillRate;
        }
    }

    public long getLastRefill() {
        return lastRefill;
    }

    /**
     * Attempts to grab 'n' tokens at once.
     * <p>
     * Requests for more tokens than the capacity of the bucket succeed
     * without waiting. Otherwise, if there are not enough available tokens,
     * no tokens will be removed and the result gives the number of
     * nanoseconds one would need to wait for them to become available.
     */
    @Override
    public RateLimitRes acquire(long tokens) {
        // Zero or negative requests succeed at once without taking the lock or touching the state.
        if (tokens <= 0) {
            return new RateLimitRes().setOk(true).setTimeToWaitNanos(0);
        } else {
            synchronized (this) {
                return reserve(tokens, System.nanoTime());
            }
        }
    }

    private RateLimitRes reserve(long tokens, long now) {
        // refill by the time elapsed since the last refill, capped at capacity
        available = Math.min((long) ((now - lastRefill) / 1e9 * refillRate) + available, capacity);
        lastRefill = now;

        // Requests larger than the capacity could never be filled, so they pass without taking any
        // tokens.
        if (tokens > capacity) {
            return new RateLimitRes().setOk(true).setTimeToWaitNanos(0);
        } else if (tokens > available) {
            // The wait covers only the shortfall. For example, 2048 requested with 1024 available
            // at 1024 tokens per second gives 1e9 ns, or one second.
            long waitTime = (long) ((tokens - available) * 1e9 / refillRate);
            return new RateLimitRes().setOk(false).setTimeToWaitNanos(waitTime);
        } else {
            // The refill time has already moved forward with the refill above; take the tokens.
            available -= tokens;
            return new RateLimitRes().setOk(true).setTimeToWaitNanos(0);
        }
    }

    public long getRefillRate() {
        return refillRate;
    }

    public TokenBucket setRefillRate(long refillRate) {
        this.refillRate = refillRate;
        return this;
    }

    public long getAvailable() {
        return available;
    }

    public TokenBucket setAvailable(long available) {
        this.available = available;
        return this;
    }

    public long getCapacity() {
        return capacity;
    }

    public TokenBucket setCapacity(long capacity) {
        this.capacity = capacity;
        return this;
    }

    public TokenBucket setLastRefill(long lastRefill) {
        this.lastRefill = lastRefill;
        return this;
    }
}
