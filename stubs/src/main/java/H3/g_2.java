// Stand-in for RxJava's Exceptions under a shrunk name: B rethrows a fatal error (a VirtualMachineError, ThreadDeath or LinkageError).
package H3;

public final class g_2 {
    private g_2() {
    }

    public static void B(Throwable error) {
        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error);
    }
}
