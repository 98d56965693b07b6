/*
 * Loads the content provider class named in a ProviderInfo, creates it with a context attached,
 * and files it under the given authority in one of two static maps. The last constructor argument
 * picks the map: 0 puts it in ProviderRegistry.providers, 1 in ProviderStore.providers.
 */
package app.provider;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProviderLoaderTest {
    /**
     * Public and static, so it can be created from its class name with no enclosing instance;
     * created records that onCreate ran.
     */
    public static class PluginProvider extends ContentProvider {
        boolean created;

        @Override public boolean onCreate() { created = true; return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
    }

    @Test
    public void providerIsCreatedAttachedAndRegisteredByMode() {
        PluginManager manager = new PluginManager(RuntimeEnvironment.getApplication());
        Uri uri = Uri.parse("plugin://load?pkg=com.example.plugin");
        ProviderInfo info = new ProviderInfo();
        info.name = PluginProvider.class.getName();
        info.authority = "com.example.plugin.one";

        new ProviderLoader(manager, uri, info, "com.example.plugin.one", 0).run();
        PluginProvider registered = (PluginProvider) ProviderRegistry.providers.get("com.example.plugin.one");
        assertTrue(registered.created);
        // A non-null context shows the provider was attached, not only constructed.
        assertNotNull(registered.getContext());

        new ProviderLoader(manager, uri, info, "com.example.plugin.two", 1).run();
        // Same info and class, different authority: the mode alone chooses the target map.
        assertTrue(ProviderStore.providers.get("com.example.plugin.two") instanceof PluginProvider);
    }
}
