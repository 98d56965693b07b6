/*
 * Exposes timers and an HTTP GET to QuickJS scripts. Timeouts and intervals run as JsTimerTask
 * objects on one shared daemon Timer. Each scheduled task is kept in a map under an increasing
 * integer id, so the script can cancel it later by that id. HTTP responses are delivered through a
 * JsHttpCallback built with a fresh RequestHandler. Both the timer task and the HTTP callback are
 * handed this Global.
 */
package com.ixtevex.quickjs.method;

import app.http.RequestHandler;
import app.script.JsHttpCallback;
import app.script.JsTimerTask;

import com.whl.quickjs.wrapper.JSFunction;
import com.whl.quickjs.wrapper.JSMethod;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;

import net.HttpFetcher;

import okhttp3.Request;

/** The app's QuickJS global bindings; the script context belongs to one thread, the executor's. */
public class Global {
    public final ExecutorService executor;
    /**
     * A daemon timer, so its thread does not keep the process alive; every timeout and interval
     * shares this one thread.
     */
    private final Timer timer = new Timer(true);
    /** The scheduled timers by the id the script got for them. */
    private final Map<Integer, TimerTask> timers = new HashMap<>();
    private int lastId;

    public Global(ExecutorService executor) {
        this.executor = executor;
    }

    /** Runs task on the script thread of global, so script functions are never called from other threads. */
    public static void submit(Global global, Runnable task) {
        global.executor.execute(task);
    }

    /** Calls func once after delay ms; returns the id that clearTimeout takes. */
    @JSMethod
    public int setTimeout(JSFunction func, Integer delay) {
        JsTimerTask task = new JsTimerTask(this, func);
        // A null delay fails when it is unboxed, and Timer.schedule throws on a negative delay.
        timer.schedule(task, delay);
        return keep(task);
    }

    /** Calls func every delay ms; returns the id that clearInterval takes. */
    @JSMethod
    public int setInterval(JSFunction func, Integer delay) {
        JsTimerTask task = new JsTimerTask(this, func);
        timer.schedule(task, delay, delay);
        return keep(task);
    }

    @JSMethod
    public void clearTimeout(Integer id) {
        // An unknown or already-cleared id gives null and is ignored. A timeout that has already
        // fired keeps its entry until it is cleared.
        TimerTask task = timers.remove(id);
        if (task != null) {
            task.cancel();
        }
    }

    @JSMethod
    public void clearInterval(Integer id) {
        // Timeouts and intervals share one id sequence and one map, so either clear function
        // cancels either kind of timer.
        clearTimeout(id);
    }

    /** GETs url on the app's HTTP client; callback gets the response text on the script thread. */
    @JSMethod
    public void http(String url, JSFunction callback) {
        HttpFetcher.client.newCall(new Request.Builder().url(url).build()).enqueue(new JsHttpCallback(this, callback, new RequestHandler()));
    }

    private int keep(TimerTask task) {
        // The id is pre-incremented, so the first id is 1, then 2, 3 and so on; 0 is never handed
        // out.
        timers.put(++lastId, task);
        return lastId;
    }
}
