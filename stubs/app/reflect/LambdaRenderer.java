// Stand-in for Kotlin's lambda renderer (not served; only the app/reflect fragment touches it): the lambda's class name and arity.
package app.reflect;

public final class LambdaRenderer {
    public static String renderLambdaToString(Lambda lambda) {
        return lambda.getClass().getName() + "/" + lambda.getArity();
    }
}
