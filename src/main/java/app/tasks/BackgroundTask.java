/*
 * Runs on an executor handed in by the caller: it checks the sound setting, starts a MediaPlayer
 * for the sound of its kind and releases the player when playback completes. Playback goes on
 * after run returns. Each executor serves a single task, because run always shuts it down.
 */
package app.tasks;

import android.content.Context;
import android.media.MediaPlayer;

import com.dalvolor.hangman.R;

import java.util.concurrent.ExecutorService;

import utils.AppUtils;

/**
 * Plays one of the game's sounds, chosen by kind, while sound is on; then shuts its executor
 * down.
 */
public final class BackgroundTask implements Runnable {

    public static final int CLICK = 0;
    public static final int WRONG = 1;
    public static final int LOST = 2;
    public static final int RIGHT = 3;
    public static final int WON = 4;

    public final Context context;
    public final ExecutorService executor;
    public final int kind;

    public BackgroundTask(Context context, ExecutorService executor, int kind) {
        this.context = context;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (AppUtils.isEnabled(context)) {
                MediaPlayer player = MediaPlayer.create(context, soundResource(kind));
                // create returns null when the player cannot be made, and the sound is then
                // skipped.
                if (player != null) {
                    player.setOnCompletionListener(MediaPlayer::release);
                    player.start();
                }
            }
        } finally {
            // This runs even when sound is off or the player setup throws, so the executor never
            // stays alive after its one task.
            executor.shutdown();
        }
    }

    private static int soundResource(int kind) {
        switch (kind) {
            case WRONG:
                return R.raw.wrong;
            case LOST:
                return R.raw.lost;
            case RIGHT:
                return R.raw.right;
            case WON:
                return R.raw.won;
            // CLICK and any unknown kind play the click sound.
            default:
                return R.raw.click;
        }
    }
}
