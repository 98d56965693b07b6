/*
 * Checks that each console method writes its message under the "quickjs" tag at its own log
 * priority.
 */
package app.script;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JsConsoleTest {
    @Test
    public void consoleMessagesReachTheLogAtTheirPriority() {
        JsConsole console = new JsConsole();
        console.error("e");
        console.warn("w");
        console.info("i");
        console.log("l");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("quickjs");
        // ShadowLog keeps items per tag in the order they were written, so the list lines up with
        // the calls.
        assertEquals(4, logs.size());
        // android.util.Log priorities: error at ERROR (6), warn at WARN (5), info at INFO (4) and
        // log at DEBUG (3).
        int[] priorities = {6, 5, 4, 3};
        String[] messages = {"e", "w", "i", "l"};
        for (int i = 0; i < 4; i++) {
            assertEquals(priorities[i], logs.get(i).type);
            assertEquals(messages[i], logs.get(i).msg);
        }
    }
}
