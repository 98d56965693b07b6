/*
 * Sends QuickJS console output to the app logger under the "quickjs" tag. error, info and warn map
 * to the matching Android log levels, and plain log calls are written through the logger's debug
 * method.
 */
package app.script;

import android.util.Log;

import app.log.LogPrinter;

import com.whl.quickjs.wrapper.QuickJSContext;

public final class JsConsole implements QuickJSContext.Console {
    @Override
    public final void error(String message) {
        // Plain log goes to debug.
        LogPrinter.tag("quickjs").log(Log.ERROR, message);
    }

    @Override
    public final void info(String message) {
        LogPrinter.tag("quickjs").log(Log.INFO, message);
    }

    @Override
    public final void log(String message) {
        LogPrinter.tag("quickjs").debug(message);
    }

    @Override
    public final void warn(String message) {
        LogPrinter.tag("quickjs").log(Log.WARN, message);
    }
}
