/*
 * Implements the gate contract with empty methods, so no call blocks, throws or changes state, and
 * one shared instance is handed out through a static accessor.
 */
package com.volcengine.tos.internal.util;

public class NoOpGate implements Gate {
    /**
     * The class has no fields, so a single eagerly created instance can serve every caller.
     */
    private static final NoOpGate INSTANCE = new NoOpGate();

    public static NoOpGate getInstance() {
        return INSTANCE;
    }

    @Override
    public void release(int permits) {
    }

    @Override
    public void acquire() throws InterruptedException {
    }

    @Override
    public void release() {
    }

    @Override
    public void add(int permits) throws InterruptedException {
    }

    @Override
    public void await() throws InterruptedException {
    }

    @Override
    public void awaitUninterruptibly() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void reducePermits(int reduction) {
    }
}
