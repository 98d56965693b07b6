// Stand-in for the Kotlin standard library's lambda-to-string rendering (ReflectionFactory.renderLambdaToString, renamed).
package fb;

import kotlin.jvm.internal.FunctionBase;

public class LambdaRenderer {
    public static final LambdaRenderer renderer = new LambdaRenderer();

    /** The lambda's function interface with its type arguments, e.g. "Function2<java.lang.String, ...>". */
    public String render(FunctionBase<?> lambda) {
        String result = lambda.getClass().getGenericInterfaces()[0].toString();
        return result.startsWith("kotlin.jvm.functions.") ? result.substring("kotlin.jvm.functions.".length()) : result;
    }
}
