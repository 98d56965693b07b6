/*
 * Reads the stats app key and channel from string resources through App.instance on every call, so
 * App.instance must be set before either getter runs.
 */
package stats;

import com.fsttaf.viq.R;
import com.ixtevex.android.tv.App;

/** Key and channel the stats service is started with, from the app's string resources. */
public class StatConfig {
    public static final StatConfig INSTANCE = new StatConfig();

    public String getAppKey() {
        return App.instance.getString(R.string.stat_app_key);
    }

    public String getChannel() {
        return App.instance.getString(R.string.stat_channel);
    }
}
