// Stand-in for Gj.n_2 (Kotlin's lazy() under a shrunk name): b makes a synchronized Lazy of the initializer.
package Gj;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class n_2 {
    private n_2() {
    }

    public static Lazy<Object> b(Function0<Object> initializer) {
        return LazyKt.lazy(initializer);
    }
}
