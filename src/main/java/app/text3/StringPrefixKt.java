/*
 * Returns the first count chars of a string, clamped to its length.
 */
package app.text3;

import kotlin.jvm.internal.Intrinsics;

public class StringPrefixKt extends TextBase {
    public static final String takeChars(String text, int count) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        if ((count >= 0 ? 1 : 0) != 0) {
            int length = text.length();
            // A count past the end is clamped, so ("hello", 10) gives "hello" and ("hello", 3)
            // gives "hel". A negative count reaches the throw below.
            if (count > length) {
                count = length;
            }
            String substring = text.substring(0, count);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            return substring;
        }
        throw new IllegalArgumentException(("Requested character count " + count + " is less than zero.").toString());
    }
}
