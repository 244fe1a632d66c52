package tasks;

/** Stand-in for Play Core's OnCompleteListener: told when a task completes. */
public interface CompletionListener {
    void onComplete(TaskResult task);
}
