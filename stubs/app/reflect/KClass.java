// Stand-in for Kotlin's class reflection interface (not served; only the app/reflect fragment touches it).
package app.reflect;

public interface KClass {
    Class getJClass();
}
