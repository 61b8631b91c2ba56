// Stand-in for an ads dialog the decompiler named u4.j_2 (not served; only CancelListener's default branch touches it): b marks it cancelled.
package u4;

public final class j_2 {
    public boolean cancelled;

    public void b() {
        cancelled = true;
    }
}
