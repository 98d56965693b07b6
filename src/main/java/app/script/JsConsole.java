package app.script;

import app.log.LogPrinter;

import com.whl.quickjs.wrapper.QuickJSContext;

public final class JsConsole implements QuickJSContext.Console {
    @Override
    public final void error(String str) {
        // 6, 5 and 4 are the Android Log priorities ERROR, WARN and INFO. Plain log goes to debug.
        LogPrinter.tag("quickjs").log(6, str);
    }

    @Override
    public final void info(String str) {
        LogPrinter.tag("quickjs").log(4, str);
    }

    @Override
    public final void log(String str) {
        LogPrinter.tag("quickjs").debug(str);
    }

    @Override
    public final void warn(String str) {
        LogPrinter.tag("quickjs").log(5, str);
    }
}
