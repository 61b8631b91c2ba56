// Stand-in for a Play Games task listener entry (not served): a listener and the executor it is called on.
package l6;

import java.util.concurrent.Executor;

import tasks.CompletionListener;

public final class m_2 {
    public final Executor executor;
    public final Object listener;

    public m_2(Executor executor, CompletionListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public m_2(Executor executor, f_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void deliver(q_2 task) {
        executor.execute(() -> {
            if (listener instanceof f_2) {
                if (task.isSuccessful()) {
                    ((f_2) listener).c(task.getResult());
                }
            } else {
                ((CompletionListener) listener).onComplete(task);
            }
        });
    }
}
