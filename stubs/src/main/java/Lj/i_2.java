// Stand-in for the Kotlin runtime's SuspendLambda under its shrunk name: a suspend lambda of the given arity, whose body runs through invokeSuspend on the instance create makes for each call.
package Lj;

import app.coroutines.BaseContinuation;

public abstract class i_2 extends BaseContinuation implements Jj.d_2 {
    public final int arity;

    public i_2(int arity, Jj.d_2 completion) {
        super(completion);
        this.arity = arity;
    }

    /** A new instance of the lambda for one call: its argument and the continuation to finish in. */
    public abstract Jj.d_2 create(Object value, Jj.d_2 completion);
}
