// Stand-in for DanmakuFlameMaster's IDisplayer (the library is not served): the type of the parser's displayer field.
package display;

/** Where danmaku are drawn. */
public interface Displayer {
}
