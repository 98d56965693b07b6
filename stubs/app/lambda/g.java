// Stand-in for the Kotlin coroutines BaseContinuationImpl (renamed): a coroutine step that remembers who resumes after it.
package app.lambda;

import xa.b_2;

/** One step of a coroutine; completion is the continuation that receives its result, null for a plain lambda. */
public abstract class g implements b_2<Object> {
    public final b_2<Object> completion;

    public g(b_2<Object> completion) {
        this.completion = completion;
    }

    protected abstract Object invokeSuspend(Object result);
}
