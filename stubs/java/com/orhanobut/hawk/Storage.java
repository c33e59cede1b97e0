// Replaces: Hawk 1.x (com.orhanobut.hawk, orhanobut/hawk).
package com.orhanobut.hawk;

/** Where Hawk keeps its encoded values. */
public interface Storage {

    boolean put(String key, String value);

    String get(String key);

    boolean delete(String... keys);

    boolean deleteAll();

    boolean contains(String key);

    long count();
}
