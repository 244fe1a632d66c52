/*
 * Abstract receiver for an operation that ends either in an error message or in a
 * BillingResultCallback result.
 */
package callback;

import app.ui.BillingResultCallback;

public abstract class Callback {
    public abstract void onError(String message);

    public abstract void onResult(BillingResultCallback result);
}
