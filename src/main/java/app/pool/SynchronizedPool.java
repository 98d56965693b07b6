/*
 * Makes ObjectPool's acquire and release run under one lock object per pool. Threads sharing a
 * pool therefore take turns inside the superclass methods, and the public lock field lets outside
 * code hold the same lock.
 */
package app.pool;

import kotlin.jvm.internal.Intrinsics;

import app.pool2.ObjectPool;

public final class SynchronizedPool<T> extends ObjectPool {
    public final Object lock;

    public SynchronizedPool(int capacity) {
        super(capacity, 1);
        this.lock = new Object();
    }

    @Override // app.pool2.ObjectPool
    public final boolean release(Object instance) {
        boolean released;
        // A null instance is rejected before the lock is taken.
        Intrinsics.checkNotNullParameter(instance, "instance");
        synchronized (this.lock) {
            released = super.release(instance);
        }
        return released;
    }

    @Override // app.pool2.ObjectPool
    public final T acquire() {
        Object instance;
        synchronized (this.lock) {
            instance = super.acquire();
        }
        // The cast is unchecked, so an object of another type shows up only where the caller uses
        // it as T.
        return (T) instance;
    }
}
