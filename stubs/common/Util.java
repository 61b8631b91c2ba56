// Stand-in for compiler helpers (not served; only the app/loader fragment touches it).
package common;

public final class Util {
    /** The decompiled cast's target type is lost, so any object passes. */
    public static void checkCast(Object object) {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
