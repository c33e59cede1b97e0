/*
 * Lists the caching choices for views that Cacheable classes look up.
 */
package view;

/**
 * Cache used for the views a Cacheable class looks up.
 */
public enum CacheType {
    SPARSE_ARRAY,
    HASH_MAP,
    NO_CACHE
}
