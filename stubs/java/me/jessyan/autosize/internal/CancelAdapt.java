// Replaces: AndroidAutoSize (me.jessyan.autosize, JessYanCoding/AndroidAutoSize).
package me.jessyan.autosize.internal;

/** Marks an activity or fragment whose screen keeps the system density. */
public interface CancelAdapt {
}
