// Stand-in for App's native library (not in the repository): under Robolectric, the three native getters read system properties pointing at this machine.
package shadows;

import com.ixtevex.android.tv.App;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

@Implements(App.class)
public class ShadowApp extends ShadowApplication {
    @Implementation
    protected String getAppIdFromNative() {
        return System.getProperty("app.native.appid", "local");
    }

    @Implementation
    protected String getAppKeyFromNative() {
        return System.getProperty("app.native.appkey", "local");
    }

    @Implementation
    protected String getApiFromNative() {
        return System.getProperty("app.native.api", "http://127.0.0.1:8080/");
    }
}
