/*
 * Declares the gate operations; acquire, add and await declare InterruptedException, while
 * awaitUninterruptibly and the rest declare none.
 */
package com.volcengine.tos.internal.util;

public interface Gate {
    void release(int n);

    void acquire() throws InterruptedException;

    void release();

    void add(int n) throws InterruptedException;

    void await() throws InterruptedException;

    void awaitUninterruptibly();

    void reset();

    void reducePermits(int n);
}
