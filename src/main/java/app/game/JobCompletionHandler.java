/*
 * Moves a job's outcome into the future held by a FutureCompleter. It is called with the job's
 * terminal throwable, or with null on normal completion. A CancellationException cancels the
 * future, any other throwable completes it with a FailureValue, and null reads the job's final
 * state and completes the future with that state. Each branch marks the completer attempted, but
 * only when this call itself cancelled or set the future does it drop the completer's tag, future
 * and cancellationFuture references.
 */
package app.game;

import coroutines.FailedState;
import coroutines.PendingState;
import coroutines.PendingStateBox;
import coroutines.WorkJob;
import coroutines.WorkJobImpl;

import kotlin.jvm.functions.Function1;

import futures.FailureValue;
import futures.FutureCompleter;
import futures.InnerFuture;
import futures.SettableFutureBase;
import futures.WrappedFuture;

import java.util.concurrent.CancellationException;

import app.reflect.Lambda;

import kotlin.Unit;

/**
 * Completes the linked future once the job finishes.
 */
public final class JobCompletionHandler extends Lambda implements Function1 {
    /**
     * Every branch of invoke sets attempted here and may null its other fields.
     */
    public final FutureCompleter jobState;
    /**
     * Read only on the null path, where it is cast to WorkJobImpl to get its state.
     */
    public final WorkJob job;

    public JobCompletionHandler(FutureCompleter jobState, WorkJob job) {
        super(1);
        this.jobState = jobState;
        this.job = job;
    }

    @Override
    public final Object invoke(Object object) {
        Throwable error = (Throwable) object;
        if (error != null) {
            // A cancelled job cancels the future with interruption instead of storing a failure.
            // If there is no future, or cancel returns false, the references are kept.
            if (error instanceof CancellationException) {
                this.jobState.attempted = true;
                WrappedFuture wrappedFuture = this.jobState.future;
                if (wrappedFuture != null ? wrappedFuture.delegate.cancel(true) : false) {
                    this.jobState.tag = null;
                    this.jobState.future = null;
                    this.jobState.cancellationFuture = null;
                }
            } else {
                this.jobState.attempted = true;
                WrappedFuture wrappedFuture = this.jobState.future;
                boolean completed = false;
                if (wrappedFuture != null) {
                    InnerFuture innerFuture = wrappedFuture.delegate;
                    FailureValue failure = new FailureValue(error);
                    // The value is set only if it is still null. A future already completed
                    // elsewhere keeps its first value, and the references are then left in place.
                    if (SettableFutureBase.atomics.compareAndSetValue(innerFuture, (Object) null, failure)) {
                        SettableFutureBase.complete(innerFuture);
                        completed = true;
                    }
                }
                if (completed) {
                    this.jobState.tag = null;
                    this.jobState.future = null;
                    this.jobState.cancellationFuture = null;
                }
            }
        } else {
            Object state = ((WorkJobImpl) this.job).getState();
            // A pending state means null arrived before the job reached a final state, which
            // raises IllegalStateException.
            if (state instanceof PendingState) {
                throw new IllegalStateException("This job has not completed yet".toString());
            }
            if (state instanceof FailedState) {
                // The failure cause is rethrown unchanged, even if it is checked, and the future
                // is not completed.
                throw sneakyThrow(((FailedState) state).cause);
            }
            PendingStateBox box;
            // A PendingStateBox is replaced by its inner state when that state is non-null;
            // otherwise the box itself becomes the value.
            if (state instanceof PendingStateBox) {
                box = (PendingStateBox) state;
            } else {
                box = null;
            }
            if (box != null) {
                PendingState boxedState = box.state;
                if (boxedState != null) {
                    state = boxedState;
                }
            }
            this.jobState.attempted = true;
            WrappedFuture wrappedFuture = this.jobState.future;
            boolean completed = false;
            if (wrappedFuture != null) {
                InnerFuture innerFuture = wrappedFuture.delegate;
                if (state == null) {
                    // The compare-and-set treats null as not yet set, so a null result becomes
                    // NULL_VALUE. Storing null would leave the future looking incomplete.
                    state = SettableFutureBase.NULL_VALUE;
                }
                if (SettableFutureBase.atomics.compareAndSetValue(innerFuture, (Object) null, state)) {
                    SettableFutureBase.complete(innerFuture);
                    completed = true;
                }
            }
            if (completed) {
                this.jobState.tag = null;
                this.jobState.future = null;
                this.jobState.cancellationFuture = null;
            }
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked cause without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
