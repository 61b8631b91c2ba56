/*
 * Immutable pair of a language code and its display name, as read from one languages.txt line.
 */
package model;

/**
 * A language the app has words for: its code (e.g. "en") and its name.
 */
public final class LanguageItem {

    public final String code;
    public final String name;

    public LanguageItem(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
