// Stand-in for media3's ExtractorInput (not on Maven Central): the source an extractor reads from.
package androidx.media3.extractor;

public interface ExtractorInput {
}
