package tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Play Core's Task: a completed task with its outcome and result. A listener added
 * with {@link #addOnCompleteListener} is told on the main looper, as the real task does.
 */
public final class TaskResult {
    public final boolean successful;
    public final Object result;

    public TaskResult(boolean successful, Object result) {
        this.successful = successful;
        this.result = result;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Object getResult() {
        return result;
    }

    /** Adds a completion listener. */
    public TaskResult addOnCompleteListener(CompletionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
