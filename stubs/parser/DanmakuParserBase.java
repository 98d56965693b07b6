// Stand-in for DanmakuFlameMaster's BaseDanmakuParser (the library is not served): the base the app's danmaku parser extends.
package parser;

/** Base of the danmaku parsers. */
public abstract class DanmakuParserBase {
}
