package com.bl.aisphhcz.utils;

import java.util.LinkedList;

/** A first-in first-out queue (the pause markers of a text waiting to be spoken). */
public class ControlQueue {

    private final LinkedList<Object> mList = new LinkedList<>();

    public void enQueue(Object o) {
        mList.addLast(o);
    }

    /** Removes and returns the head; null when empty. */
    public Object deQueue() {
        return mList.isEmpty() ? null : mList.removeFirst();
    }

    /** The head without removing it; null when empty. */
    public Object QueuePeek() {
        return mList.peekFirst();
    }

    public boolean QueueEmpty() {
        return mList.isEmpty();
    }

    public int QueueLength() {
        return mList.size();
    }
}
