/*
 * Decides which work spec ids may run by checking them against a fixed set of constraint
 * controllers, and reports those ids to a ConstraintsCallback. replaceAll gives every controller
 * the new spec set and registers this object as their callback. onConstraintsChanged, the
 * ConstraintListener entry point, keeps the ids that no controller currently blocks. All four
 * methods take the same lock, and onConstraintsChanged reenters it through areAllConstraintsMet,
 * which Java monitors allow on the same thread.
 */
package app.work2;

import constraints.BaseConstraintController;
import constraints.ConnectivityController;
import constraints.ConstraintListener;
import constraints.NetworkStateController;
import constraints.TrackerConstraintController;

import android.content.Context;

import executors.BackgroundExecutor;

import java.util.ArrayList;
import java.util.Collection;

import logging.WorkLogger;

public final class WorkConstraintsTracker implements ConstraintListener {
    public static final String TAG = WorkLogger.tag("WorkConstraintsTracker");
    /**
     * May be null, in which case onConstraintsChanged still filters the ids but reports nothing.
     */
    public final ConstraintsCallback listener;
    public final BaseConstraintController[] trackers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, BackgroundExecutor taskExecutor, ConstraintsCallback listener) {
        context = context.getApplicationContext();
        this.listener = listener;
        // Array order is the order areAllConstraintsMet checks, so the first blocking controller is the
        // one logged.
        this.trackers = new BaseConstraintController[]{
                new TrackerConstraintController(context, taskExecutor, 0),
                new TrackerConstraintController(context, taskExecutor, 1),
                new TrackerConstraintController(context, taskExecutor, 4),
                new TrackerConstraintController(context, taskExecutor, 2),
                new TrackerConstraintController(context, taskExecutor, 3),
                new NetworkStateController(context, taskExecutor),
                new ConnectivityController(context, taskExecutor)
        };
        this.lock = new Object();
    }

    @Override
    public final void onConstraintsChanged(ArrayList workSpecs) {
        synchronized (this.lock) {
            // The met list is passed even when it is empty, so the listener also hears when no
            // spec may run.
            ArrayList<String> unconstrainedSpecIds = new ArrayList<>();
            for (String spec : (ArrayList<String>) workSpecs) {
                if (this.areAllConstraintsMet(spec)) {
                    WorkLogger.get().debug(TAG, String.format("Constraints met for %s", spec));
                    unconstrainedSpecIds.add(spec);
                }
            }
            if (this.listener != null) {
                this.listener.onConstraintsMet(unconstrainedSpecIds);
            }
        }
    }

    public final boolean areAllConstraintsMet(String workSpecId) {
        synchronized (this.lock) {
            for (BaseConstraintController tracker : this.trackers) {
                // A controller blocks only if its currentValue is non-null and constrained and it
                // tracks this id; a null currentValue never blocks. Example: if only the network
                // controller tracks id "a" and reports constrained, the loop logs it and returns
                // false there.
                if (tracker.currentValue == null || !tracker.isConstrained(tracker.currentValue) || !tracker.matchingIds.contains(workSpecId)) continue;
                WorkLogger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId, tracker.getClass().getSimpleName()));
                return false;
            }
            return true;
        }
    }

    public final void replaceAll(Collection workSpecs) {
        synchronized (this.lock) {
            for (BaseConstraintController tracker : this.trackers) {
                // First pass: detach this object from every controller that has a callback before
                // any set changes.
                if (tracker.callback == null) continue;
                tracker.callback = null;
                tracker.updateCallback(null, tracker.currentValue);
            }
            for (BaseConstraintController tracker : this.trackers) {
                // Second pass: every controller receives the same collection.
                tracker.replace(workSpecs);
            }
            for (BaseConstraintController tracker : this.trackers) {
                // Third pass: reattach only after all controllers hold the new set. A controller
                // whose callback is already this is left unchanged.
                if (tracker.callback == this) continue;
                tracker.callback = this;
                tracker.updateCallback(this, tracker.currentValue);
            }
        }
    }

    public final void clearTracked() {
        synchronized (this.lock) {
            for (BaseConstraintController tracker : this.trackers) {
                // Controllers with no tracked ids are skipped, so removeListener runs only for
                // those that were tracking. Callbacks stay attached.
                if (tracker.matchingIds.isEmpty()) continue;
                tracker.matchingIds.clear();
                tracker.constraintTracker.removeListener(tracker);
            }
        }
    }
}
