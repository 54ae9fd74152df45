package net.branovio.im.core.helper.conversation;

import android.os.AsyncTask;

/**
 * AsyncTask that routes its outcome to onSuccess or onFailure on the main thread; subclasses
 * implement workInBackground.
 */
public abstract class AsyncCallbackTask<Params, Progress, Result>
        extends AsyncTask<Params, Progress, Result> {

    private ConversationException exception;

    @Override
    protected final Result doInBackground(Params... params) {
        try {
            return workInBackground(params);
        } catch (ConversationException ex) {
            exception = ex;

            return null;
        }
    }

    @Override
    protected final void onPostExecute(Result result) {
        // A null result with no stored exception still goes to onSuccess.
        if (this.exception == null) {
            this.onSuccess(result);
        } else if (this.exception != null) {
            this.onFailure(this.exception);
        }
    }

    /**
     * Override this method with the code you want to run in the background.
     *
     * @param params Parameters
     * @return Generic result
     * @throws ConversationException if an exception is raised, this will be delivered to the
     *                               onFailure method
     */
    public abstract Result workInBackground(Params... params);

    /**
     * If you don't override this method, no action is taken.
     *
     * @param exception causing an error during the background processing.
     */
    protected void onFailure(ConversationException exception) {
        // no action required
    }

    /**
     * Called with the background result when no exception was raised.
     *
     * @param result value returned by workInBackground.
     */
    protected void onSuccess(Result result) {
        // no action required
    }
}
