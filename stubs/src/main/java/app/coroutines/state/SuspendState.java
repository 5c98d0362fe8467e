// Stand-in for the Kotlin runtime's suspend marker under this package's name: the value a suspend function returns when it will resume later.
package app.coroutines.state;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {
    }
}
