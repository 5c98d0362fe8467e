// Stand-in for Gj.u_2 (Kotlin's Result helpers under a shrunk name): a gives the failure a Result holds, null on success.
package Gj;

public final class u_2 {
    private u_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
