/*
 * Computes a value once, on first demand, and shares it across threads: value starts as the
 * UNINITIALIZED_VALUE marker, getValue fills it under lock by running initializer, and
 * isInitialized and toString compare against the marker.
 */
package app.util2;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;

public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    /**
     * volatile lets the unlocked read in getValue see a fully stored result.
     */
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(Function0 initializer){
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        // Locking on this means outside code that synchronizes on the same instance contends with
        // initialization.
        this.lock = this;
    }

    public final boolean isInitialized() {
        return value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final T getValue(){
        Object current = value;
        if(current != UNINITIALIZED_VALUE.INSTANCE){
            return (T) current;
        }else{
            synchronized(lock){
                // Re-read under the lock so a thread that waited does not rerun initializer after
                // another thread stored a result.
                Object synced = value;
                if(synced != UNINITIALIZED_VALUE.INSTANCE) {
                    return (T) synced;
                }else{
                    Function0<? extends T> init = initializer;

                    Intrinsics.checkNotNull(init);
                    synced = init.invoke();
                    value = synced;
                    // Dropping the initializer after storing lets it be collected; if invoke
                    // throws, neither line runs, so a later call retries.
                    initializer = null;

                    return (T) synced;
                }
            }
        }
    }

    @Override
    public final String toString(){
        // Checks first so printing never triggers initialization.
        return isInitialized()?String.valueOf(getValue()):"Lazy value not initialized yet.";
    }

}
