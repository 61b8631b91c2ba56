// Stand-in for a Play Games task's completion listener (not served).
package tasks;

import l6.q_2;

public interface CompletionListener {
    void onComplete(q_2 result);
}
