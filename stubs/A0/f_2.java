package A0;

import android.content.Context;

import O1.a_2;

/** Stand-in for the consent SDK's ConsentDebugSettings.Builder: a = the debug geography. */
public final class f_2 {
    public final Context context;
    public int a;

    public f_2(Context context) {
        this.context = context;
    }

    public a_2 b() {
        return new a_2(a);
    }
}
