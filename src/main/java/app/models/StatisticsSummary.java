/*
 * Immutable pair of counts that the statistics dialog hands to its adapter, one instance per
 * dialog.
 */
package app.models;

/**
 * The counts of a category's won (completed) and lost (failed) words.
 */
public final class StatisticsSummary {

    public final int completed;
    public final int failed;

    public StatisticsSummary(int completed, int failed) {
        this.completed = completed;
        this.failed = failed;
    }
}
