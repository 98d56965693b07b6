// Stand-in for androidx.emoji2's DefaultEmojiCompatConfig (AAR only): the config of the device's emoji font provider.
package androidx.emoji2.text;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public class DefaultEmojiCompatConfig {
    /** A config loading from the first emoji font provider installed, or null when there is none. */
    public static EmojiCompat.Config create(Context context) {
        List<ResolveInfo> providers = context.getPackageManager()
                .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        if (providers == null || providers.isEmpty() || providers.get(0).providerInfo == null) return null;
        // androidx requires a system-installed provider and checks its signatures; this takes the
        // first.
        return new EmojiCompat.Config(new FontRequestEmojiCompatConfig.FontRequestMetadataLoader(context, providers.get(0).providerInfo.authority));
    }
}
