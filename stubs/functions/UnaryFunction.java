// Stand-in for Kotlin's one-argument function type (not served; only the JobCompletionHandler fragment touches it).
package functions;

public interface UnaryFunction {
    Object invoke(Object argument);
}
