package app.game;

import actions.TargetAction;

import api.ApiClient;

import auth.AuthResult;

import com.dalvolor.hangman.R;
import com.dalvolor.hangman.activities.MenuActivity;

import playgames.GamesClientImpl;
import playgames.LeaderboardIntentCall;
import playgames.SubmitScoreCall;

import java.util.Map;
import java.util.Set;

import app.listeners.ShareResultHandler;

import session.GamesSession;

import storage.EventStore;

import sync.GuardedTask;

import tasks.AsyncResult;
import tasks.AsyncResultImpl;
import tasks.CompletionListener;
import tasks.ListenerEntry;
import tasks.MainExecutors;

import transport.DropReason;

import upload.DroppedEventRecord;
import upload.EventUploader;

import utils.AppUtils;

/**
 * One object serves two roles chosen by its constructor arguments. As a GuardedTask, run()
 * switches on kind and owner is an EventUploader. As a CompletionListener, owner is a MenuActivity
 * and argument a GamesSession.
 */
public final class LeaderboardCallback implements CompletionListener, GuardedTask {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public LeaderboardCallback(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object run() {
        // Every kind other than 2 falls into default, which stores each map entry as a
        // dropped-event record; kind 2 deletes events by id.
        switch (this.kind) {
            default:
                EventUploader uploader;
                Map map;
                uploader = (EventUploader) this.owner;
                map = (Map) this.argument;
                // Keys must be String and values Integer, widened to long; any other type throws
                // ClassCastException.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    ((EventStore) uploader.healthStore).runInTransaction(new DroppedEventRecord((String) entry.getKey(), (long) ((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD));
                }
                return null;
            case 2:
                uploader = (EventUploader) this.owner;
                Iterable iterable = (Iterable) this.argument;
                EventStore eventStore = (EventStore) uploader.eventStore;
                // An empty iterable issues no statement, since its id list would be empty.
                if (iterable.iterator().hasNext()) {
                    eventStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable)).execute();
                }
                return null;
        }
    }

    @Override
    public final void onComplete(AsyncResult result) {
        MenuActivity menuActivity = (MenuActivity) this.owner;
        GamesSession argument = (GamesSession) this.argument;
        // A failed or unauthenticated result skips the leaderboard and posts action 21 to the
        // session's client instead.
        if (result.isSuccessful() && ((AuthResult) result.getResult()).authenticated) {
            // The score is submitted only when a game record exists; the leaderboard intent is
            // requested either way.
            if (menuActivity.gameRecord != null) {
                ((ApiClient) AppUtils.getLeaderboards().target).execute(new SubmitScoreCall(menuActivity.getString(R.string.leaderboard_record_id), menuActivity.gameRecord.getScore()));
            }
            AsyncResult intentResult = ((ApiClient) AppUtils.getLeaderboards().target).execute(new LeaderboardIntentCall(menuActivity.getString(R.string.leaderboard_record_id), -1, -1));
            ShareResultHandler handler = new ShareResultHandler(menuActivity);
            AsyncResultImpl pendingResult = (AsyncResultImpl) intentResult;
            pendingResult.listeners.add(new ListenerEntry(MainExecutors.MAIN, handler));
            // Flushing right after adding delivers the result to the handler even if the intent
            // call had already finished.
            pendingResult.flushIfComplete();
            return;
        }
        GamesClientImpl.post(new TargetAction((GamesClientImpl) argument.client, 21));
    }
}
