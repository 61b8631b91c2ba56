// Stand-in for Kotlin's callable reflection interface (not served; only the app/reflect fragment touches it).
package reflect;

public interface KCallable {
}
