/*
 * Static UI helpers: a fire-and-forget click sound and a precondition check that fails with
 * IllegalStateException.
 */
package session;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.tasks.BackgroundTask;

/**
 * The click sound of buttons, and the state check the menu makes before the leaderboard.
 */
public final class Session {

    /**
     * Plays the click sound on a background thread; BackgroundTask plays nothing while sound is
     * off.
     */
    public static void playClick(Context context) {
        // Each click gets a fresh single-thread executor, which is handed to the task along with
        // the context.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new BackgroundTask(context, executor, BackgroundTask.CLICK));
    }

    /**
     * Throws IllegalStateException with the message when the condition does not hold.
     */
    public static void check(String message, boolean condition) {
        // A false condition throws at once with the given message; a true one returns silently.
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
