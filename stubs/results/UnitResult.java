// Stand-in for Kotlin's Unit (not served; only the JobCompletionHandler fragment touches it).
package results;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();
}
