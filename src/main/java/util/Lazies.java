package util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Lazies {
    private Lazies() {
    }

    /**
     * A value built by the initializer on first read, once, with reads synchronized.
     */
    public static <T> Lazy<T> of(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
