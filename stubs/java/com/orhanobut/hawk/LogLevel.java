// Replaces: Hawk 1.x (com.orhanobut.hawk, orhanobut/hawk).
package com.orhanobut.hawk;

/** Whether Hawk logs what it does. */
public enum LogLevel {
    FULL, NONE
}
