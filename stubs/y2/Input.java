// Stand-in for media3's ExtractorInput (minified name): the source an extractor reads from.
package y2;

public interface Input {
}
