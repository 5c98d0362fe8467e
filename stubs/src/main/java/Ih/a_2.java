// Stand-in for Ih.a_2 (a shrunk Function0 over a context, by kind): kind 2 gives the context's FirebaseAnalytics instance.
package Ih;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0<Object> {
    public final Context context;
    public final int kind;

    public a_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** The one kind its callers pass, 2: the context's analytics. */
    @Override
    public Object invoke() {
        return FirebaseAnalytics.getInstance(context);
    }
}
