package com.ixtevex.quickjs.method;

import java.util.concurrent.ExecutorService;

/** The app's QuickJS global bindings; the script context belongs to one thread, the executor's. */
public class Global {
    public final ExecutorService executor;

    public Global(ExecutorService executor) {
        this.executor = executor;
    }

    /** Runs task on the script thread of global, so script functions are never called from other threads. */
    public static void submit(Global global, Runnable task) {
        global.executor.execute(task);
    }
}
