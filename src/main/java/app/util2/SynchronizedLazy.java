package app.util2;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import common.Checks;
import sentinel.UninitializedValue;

public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(Function0 initializer){
        Checks.checkParameterNotNull(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        this.lock = this;
    }

    public final boolean isInitialized() {
        return value != UninitializedValue.INSTANCE;
    }

    @Override
    public final T getValue(){
        // Lock-free fast path; value is volatile, so a value written under the lock is seen here
        // fully built.
        Object current = value;
        if(current != UninitializedValue.INSTANCE){
            return (T) current;
        }else{
            synchronized(lock){
                Object synced = value;
                // Re-checked under the lock so that only the first waiting thread runs the
                // initializer.
                if(synced != UninitializedValue.INSTANCE) {
                    return (T) synced;
                }else{
                    Function0<? extends T> init = initializer;

                    Checks.checkNotNull(init);
                    // If invoke throws, value stays uninitialized and initializer is kept, so the
                    // next call retries.
                    synced = init.invoke();
                    value = synced;
                    initializer = null;

                    return (T) synced;
                }
            }
        }
    }

    @Override
    public final String toString(){
        // Checks first so that printing never triggers initialization.
        return isInitialized()?String.valueOf(getValue()):"Lazy value not initialized yet.";
    }

}
