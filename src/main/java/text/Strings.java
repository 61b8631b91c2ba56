/*
 * Static holder for string joining; the private constructor stops instantiation.
 */
package text;

/**
 * String helpers.
 */
public final class Strings {

    private Strings() {
    }

    /** Joins a text and a value, e.g. a message and the tag it is about. */
    public static String concat(String text, Object value) {
        // Plain concatenation, so a null value gives the text "null": concat("tag ", null) is "tag
        // null".
        return text + value;
    }
}
