/*
 * Names five data origins: local, remote, two disk caches, memory.
 */
package app.image.engine;

public enum DataFetchSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE,
}
