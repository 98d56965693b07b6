package app.pool;

import kotlin.jvm.internal.Intrinsics;

import app.pool2.ObjectPool;

/**
 * Both overrides hold the same lock around the superclass call, so concurrent acquire and release
 * through this class run one at a time.
 */
public final class SynchronizedPool<T> extends ObjectPool {
    public final Object lock;

    public SynchronizedPool(int capacity) {
        super(capacity, 1);
        this.lock = new Object();
    }

    @Override // app.pool2.ObjectPool
    public final boolean release(Object obj) {
        boolean release;
        // A null instance is rejected before the lock is taken.
        Intrinsics.checkNotNullParameter(obj, "instance");
        synchronized (this.lock) {
            release = super.release(obj);
        }
        return release;
    }

    @Override // app.pool2.ObjectPool
    public final T acquire() {
        Object acquire;
        synchronized (this.lock) {
            acquire = super.acquire();
        }
        return (T) acquire;
    }
}
