/*
 * When run, posts a product-load failure message to the ActivityHandler's onProductsFailed; run
 * ignores kind, so every instance behaves the same.
 */
package compat;

import handlers.ActivityHandler;

/**
 * Kind 5 (the only one): hands a failure message to the callback.
 */
public final class TaskRunnable implements Runnable {

    public final ActivityHandler callback;
    public final int kind;
    public final String message;

    public TaskRunnable(ActivityHandler callback, int kind, String message) {
        this.callback = callback;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void run() {
        callback.onProductsFailed(message);
    }
}
