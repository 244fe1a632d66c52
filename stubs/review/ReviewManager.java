package review;

import android.app.Activity;
import android.content.Context;

import tasks.TaskResult;

/**
 * Stand-in for Play in-app review's ReviewManager. There is no store here: requesting the flow
 * succeeds with a review info for this app, and launching it completes successfully, as the real
 * service does whether or not it shows anything.
 */
public final class ReviewManager {
    public final Context context;

    public ReviewManager(Context context) {
        this.context = context;
    }

    /** Requests the review flow; the result is the review info. */
    public TaskResult requestReviewFlow() {
        return new TaskResult(true, new ReviewInfo(context.getPackageName()));
    }

    public TaskResult launchReviewFlow(Activity activity, Object reviewInfo) {
        if (!(reviewInfo instanceof ReviewInfo)) {
            throw new IllegalArgumentException("reviewInfo must come from requesting the review flow");
        }
        return new TaskResult(true, null);
    }

    /** Stand-in for Play in-app review's ReviewInfo: which app the review is for. */
    public static final class ReviewInfo {
        public final String packageName;

        public ReviewInfo(String packageName) {
            this.packageName = packageName;
        }
    }
}
