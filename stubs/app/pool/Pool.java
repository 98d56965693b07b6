// Stand-in for androidx.core Pools.Pool (renamed): the pool contract ObjectPool and SynchronizedPool implement.
package app.pool;

/** A pool of reusable instances. */
public interface Pool {
    /** Puts the instance back; false when the pool is full. */
    boolean release(Object instance);

    /** A pooled instance, or null when the pool is empty. */
    Object acquire();
}
