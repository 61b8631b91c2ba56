/*
 * Holds a kind code, an owner and an argument, and acts on them in one of two ways. run() deletes
 * the events whose ids the argument lists when kind is 2, and for every other kind records each
 * map entry as dropped events. onComplete(), after a successful authenticated result, passes the
 * stored record to the games client when it is positive and then issues a LeaderboardIntentCall;
 * otherwise it posts f_2 built from the argument's client.
 */
package app.game;

import e2.f_2;

import auth.AuthResult;

import com.dalvolor.hangman.R;
import com.dalvolor.hangman.activities.MenuActivity;

import g6.g_2;
import g6.r_2;

import k5.e_2;

import l6.j_2;
import l6.m_2;
import l6.q_2;

import playgames.LeaderboardIntentCall;

import java.util.Map;
import java.util.Set;

import app.listeners.ShareResultHandler;

import storage.EventStore;

import sync.GuardedTask;

import tasks.CompletionListener;

import transport.DropReason;

import upload.DroppedEventRecord;
import upload.EventUploader;

import utils.AppUtils;

/**
 * One object serves two roles chosen by its constructor arguments. As a GuardedTask, run()
 * switches on kind and owner is an EventUploader. As a CompletionListener, owner is a MenuActivity
 * and argument a games session (k5.e_2).
 */
public final class LeaderboardCallback implements CompletionListener, GuardedTask {
    public final int kind;
    public final Object owner;
    public final Object argument;

    /**
     * The argument order is owner, kind, argument, and kind is read only by run().
     */
    public LeaderboardCallback(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            // default is listed first but matches every kind other than 2. Here the argument must
            // be a Map from String keys to Integer values.
            default:
                EventUploader uploader;
                Map map;
                uploader = (EventUploader) this.owner;
                map = (Map) this.argument;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each entry's Integer count is widened to long and stored with reason
                    // INVALID_PAYLOD, using one runInTransaction call per entry.
                    uploader.healthStore.runInTransaction(new DroppedEventRecord((String) entry.getKey(), (long) ((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD));
                }
                return null;
            case 2:
                uploader = (EventUploader) this.owner;
                Iterable iterable = (Iterable) this.argument;
                EventStore eventStore = uploader.eventStore;
                // An empty id list skips the DELETE, so no statement is compiled.
                if (iterable.iterator().hasNext()) {
                    eventStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable)).execute();
                }
                return null;
        }
    }

    @Override
    public final void onComplete(q_2 result) {
        MenuActivity menuActivity = (MenuActivity) this.owner;
        e_2 argument = (e_2) this.argument;
        // Short-circuit evaluation means getResult is read only after isSuccessful returns true.
        if (result.isSuccessful() && ((AuthResult) result.getResult()).authenticated) {
            // A record of 0 or less is not passed on, but the leaderboard intent call below is
            // made either way.
            if (menuActivity.purchaseTracker.getRecord() > 0) {
                AppUtils.getGamesClient().k.x(new r_2(menuActivity.getString(R.string.leaderboard_record_id), menuActivity.purchaseTracker.getRecord()));
            }
            q_2 pendingResult = AppUtils.getGamesClient().k.x(new LeaderboardIntentCall(menuActivity.getString(R.string.leaderboard_record_id), -1, -1));
            ShareResultHandler handler = new ShareResultHandler(menuActivity);
            pendingResult.b.a(new m_2(j_2.a, handler));
            pendingResult.k();
            return;
        }
        // Reached when the result failed or the auth result is not authenticated.
        g_2.post(new f_2(argument.client, 21));
    }
}
