/*
 * A failure callback for record edits. Pending pairs two values in the same order as the first and
 * second arguments of onFailure.
 */
package app.records;

/** Told when an edit of a record fails. */
public interface RecordEditor {
    void onFailure(Object first, Object second, Exception exception);

    /** The edit that was pending: the two values it concerned. */
    final class Pending {
        public final Object first;
        public final Object second;

        public Pending(Object first, Object second) {
            this.first = first;
            this.second = second;
        }
    }
}
