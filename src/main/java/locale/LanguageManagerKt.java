/*
 * Sets the Locale of the given Resources from an index into the language_tags string array.
 */
package locale;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.fsttaf.viq.R;

import java.util.Locale;

/** Applies the language setting to the app's resources. */
public class LanguageManagerKt {
    /** Index 0 (or one outside the list) follows the system language; others pick from R.array.language_tags. */
    public static void applyLocale(Resources res, int language) {
        String[] tags = res.getStringArray(R.array.language_tags);
        // Index 0 is never read as a tag. With five tags, 3 picks tags[3], while 5 or -1 fall back
        // to the system's first locale.
        Locale locale = language > 0 && language < tags.length
                ? Locale.forLanguageTag(tags[language])
                : Resources.getSystem().getConfiguration().getLocales().get(0);
        Configuration config = res.getConfiguration();
        config.setLocale(locale);
        // updateConfiguration changes these Resources in place.
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
