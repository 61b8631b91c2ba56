/*
 * Plain mutable holder for one word read from a category's word file.
 */
package app.models;

/**
 * A word of a category file: its id (line number from 1), its index (from 0), the word and its
 * info text.
 */
public final class WordEntry {

    public int id;
    public int index;
    public String word;
    public String description;
}
