/*
 * Mutable row object; the graph and heading rows set only their type.
 */
package app.models;

/**
 * A row of a category's word table, or of the statistics list.
 * Types: 0 word, 1 graph, 2 completed heading, 3 failed heading.
 */
public final class WordStatistic {

    public int id;
    public String word;
    public String description;
    public float rating;
    public int type;
}
