// Stand-in for a Play Games task (not served): made complete with its result; k() hands it to the listeners queued in b.
package l6;

import java.util.ArrayList;

public final class q_2 {
    public final Listeners b = new Listeners();
    public final Object result;

    public q_2(Object result) {
        this.result = result;
    }

    /** Stand-in tasks finish at once and never fail. */
    public boolean isSuccessful() {
        return true;
    }

    public Object getResult() {
        return result;
    }

    public void k() {
        for (m_2 entry : b.entries) {
            entry.deliver(this);
        }
        b.entries.clear();
    }

    public static final class Listeners {
        final ArrayList<m_2> entries = new ArrayList<>();

        public void a(m_2 entry) {
            entries.add(entry);
        }
    }
}
