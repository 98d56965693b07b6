/*
 * Hands one value from a producer thread to any number of waiting readers.
 */
package app.concurrent;

import java.util.concurrent.CountDownLatch;

/** A one-shot result slot: the first set value is kept, and get waits until there is one. */
public final class ResultHolder<T> {
    private final CountDownLatch done = new CountDownLatch(1);
    private T value;

    public synchronized void set(T value) {
        if (this.done.getCount() == 0) return;
        this.value = value;
        this.done.countDown();
    }

    public T get() throws InterruptedException {
        // get waits outside the lock, so set can still take the monitor while readers are blocked.
        this.done.await();
        synchronized (this) {
            return this.value;
        }
    }
}
