/*
 * Passes each billing payload unchanged to the ResponseCallback given at construction. It holds no
 * other state.
 */
package app.ui;

public final class ResultDispatcher {

    public final handlers.ResponseCallback callback;

    public ResultDispatcher(handlers.ResponseCallback callback) {
        this.callback = callback;
    }

    public final void dispatchResult(billing.BillingPayload payload) {
        this.callback.onResponse(payload);
    }
}
