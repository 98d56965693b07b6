// Stand-in for the Kotlin standard library's Result.throwOnFailure (merged name).
package nb;

import app.util2.Result;

public class ResultChecks {
    /** Throws the exception a Result.Failure holds; any other value passes. */
    public static void throwIfFailure(Object value) throws Throwable {
        if (value instanceof Result.Failure) throw ((Result.Failure) value).exception;
    }
}
