// Stand-in for Room's QueryInterceptorProgram (AAR only): the values bound to an intercepted query.
package app.db;

public class InterceptorProgram {
    public final String[] bindArgs;

    public InterceptorProgram(String[] bindArgs) {
        this.bindArgs = bindArgs;
    }
}
