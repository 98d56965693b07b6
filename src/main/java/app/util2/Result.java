/*
 * Marks a failed outcome by wrapping a Throwable in Failure; exceptionOrNull pulls it back out of
 * any object and returns null for anything that is not a Failure.
 */
package app.util2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable {

    /**
     * Returns the exception held by a {@link Failure}, or {@code null} for any other value.
     */
    public static final Throwable exceptionOrNull(Object o) {
        return o instanceof Failure ? ((Failure) o).exception : null;
    }


    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            // A null exception is rejected here, which lets hashCode call exception.hashCode
            // without a null check.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object o) {
            return o instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure) o).exception);
        }

        @Override
        public final int hashCode() {
            // Equal Failures hold equal exceptions, so hashing the exception keeps hashCode
            // consistent with equals.
            return this.exception.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Failure(").append(this.exception).append(')').toString();
        }
    }
}
