package callback;

import A1.BillingResultCallback;

public abstract class Callback {
    public abstract void onError(String message);

    public abstract void onResult(BillingResultCallback result);
}
