// Stand-in for the Kotlin standard library's string-extensions facade class that StringPrefixKt extends (renamed).
package app.text3;

public class TextBase {
}
