/*
 * Runs one of two deferred jobs, chosen by the kind each constructor fixes: finishing a letter
 * that has flown into its answer slot, or one delivery attempt for an UploadRunner. The three
 * Object fields hold different types for each kind, and run casts them back. The letter job fills
 * the slot, removes the moving tile, counts down wordCount and rebinds the hint buttons. The
 * delivery job runs a store action under the guard. It then uploads when a network is connected,
 * or otherwise schedules a retry inside a database transaction, and it always runs the done
 * callback last.
 */
package app.listeners;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import com.dalvolor.hangman.activities.GameActivity;
import com.dalvolor.hangman.widgets.AutofitTextView;

import java.util.Objects;

import actions.StoreAction;
import functions.ErrorFunction;
import runtime.DeliveryContext;
import scheduling.JobRetryScheduler;
import scheduling.RetryScheduler;
import scheduling.UploadRunner;
import storage.EventStore;
import storage.SqlEventStore;
import synchronization.Guard;
import synchronization.GuardException;
import time.TimeSource;

/**
 * Kind 0 fills an answer slot after the letter animation; kind 1 runs a delivery attempt.
 */
public final class ActionRunnable implements Runnable {

    /**
     * Untyped slots whose meaning depends on kind. Each constructor fills them with exactly the
     * types that run casts to, so they must stay paired with kind.
     */
    public final Object target, view, callback;
    /**
     * For kind 0 this is the index into gameActivity.letterViews. For kind 1 it goes to upload
     * unchanged and to schedule as position + 1.
     */
    public final int position;
    /**
     * 0 selects the letter branch; any other value falls to the default delivery branch.
     */
    public final int kind;

    /**
     * LetterRevealAnimator passes the pressed key as letterView, whose text is copied, and the
     * moving letter as tileView, which is removed.
     */
    public ActionRunnable(final GameActivity gameActivity, final int i, final AutofitTextView letterView, AutofitTextView tileView) {
        kind = 0;
        target = gameActivity;
        position = i;
        view = letterView;
        callback = tileView;
    }

    public ActionRunnable(UploadRunner uploader, DeliveryContext view, int i, Runnable callback) {
        kind = 1;
        target = uploader;
        this.view = view;
        position = i;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:

                final GameActivity gameActivity = (GameActivity) target;
                final AutofitTextView letterView = (AutofitTextView) view;
                final AutofitTextView tileView = (AutofitTextView) callback;

                // The slot takes the key's text, loses its background (resource 0), gets
                // blankLayoutParams and is tagged "filled".
                gameActivity.letterViews.get(position).setText(letterView.getText().toString());
                gameActivity.letterViews.get(position).setBackgroundResource(0);
                gameActivity.letterViews.get(position).setLayoutParams(gameActivity.blankLayoutParams);
                gameActivity.letterViews.get(position).setTag("filled");
                // The animated copy is taken out of blankContainer because the slot now shows the
                // letter itself.
                gameActivity.binding.blankContainer.removeView(tileView);
                // The round ends when the last letter lands; hintShown is set only after
                // finishRound.
                if (--gameActivity.wordCount <= 0) {
                    gameActivity.finishRound(true);
                    gameActivity.hintShown = true;
                }

                // Both hint buttons get the activity as click listener after every landing,
                // whether or not the round just ended.
                gameActivity.binding.ivHintCharacterCoin.setOnClickListener(gameActivity);
                gameActivity.binding.ivHintCharacterAd.setOnClickListener(gameActivity);

                // Return rather than break, so the letter job never falls through into the
                // delivery code.
                return;

            default:

                final SQLiteDatabase database;
                final UploadRunner uploader = (UploadRunner) target;
                final DeliveryContext deliveryContext = (DeliveryContext) view;
                final Runnable done = (Runnable) callback;

                final RetryScheduler repo = uploader.scheduler;
                // The guard is later cast to SqlEventStore, so delivery only works when
                // uploader.guard is one.
                final Guard mutator = uploader.guard;

                // Only GuardException is caught. Any other exception propagates, but the finally
                // still runs done.
                try {
                    final EventStore store = uploader.eventStore;
                    // Throws NullPointerException when the uploader has no event store, before the
                    // guarded store action runs.
                    Objects.requireNonNull(store);
                    ((SqlEventStore) mutator).runGuarded(new StoreAction(store, 3));
                    ConnectivityManager connectivityManager = (ConnectivityManager) uploader.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    // No active network, or one that is not connected, counts as offline and leads
                    // to a retry instead of an upload.
                    if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                        SqlEventStore eventStore = (SqlEventStore) mutator;
                        database = eventStore.getDatabase();
                        ErrorFunction applier = new ErrorFunction(12);
                        TimeSource timeSource = eventStore.timeSource;
                        // Start time for the lock timeout. With lockTimeoutMillis 1000 and first
                        // 5000, each lock failure before now reaches 6000 sleeps 50 ms and tries
                        // again. The first failure at or after 6000 is passed to applier, and the
                        // loop exits.
                        long first = timeSource.now();
                        // Retries a locked database until the store's lock timeout has passed
                        while (true) {
                            try {
                                database.beginTransaction();
                                break;
                            }
                            catch (SQLiteDatabaseLockedException e2) {
                                long now = timeSource.now();
                                boolean shouldTimeOut = now >= eventStore.config.lockTimeoutMillis + first;
                                if (!shouldTimeOut) {
                                    SystemClock.sleep(50L);
                                } else {
                                    applier.apply(e2);
                                    break;
                                }
                            }
                        }
                        try {
                            ((JobRetryScheduler) repo).schedule(deliveryContext, position + 1, false);
                            // Marked successful only after schedule returns. If schedule throws,
                            // endTransaction in the finally ends the transaction without that
                            // mark, so it is rolled back.
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } else {
                        // Online, upload receives position unchanged, while both retry paths pass
                        // position + 1.
                        uploader.upload(deliveryContext, position);
                    }
                } catch (GuardException unused) {
                    ((JobRetryScheduler) repo).schedule(deliveryContext, position + 1, false);
                } finally {
                    // Runs after an upload, an offline retry, a guard failure or any other
                    // exception.
                    done.run();
                }
        }
    }
}
