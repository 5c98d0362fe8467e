// Stand-in for the Kotlin runtime's failed-result holder as compiled suspend functions see it: the value a failed resumption carries.
package app.coroutines;

public final class FailureHolder {
    private FailureHolder() {
    }

    public static Object of(Throwable failure) {
        return kotlin.ResultKt.createFailure(failure);
    }
}
