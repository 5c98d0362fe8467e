// Stand-in for the Kotlin standard library's FunctionReferenceImpl under its shrunk name (arguments in the order its callers pass them).
package kotlin.jvm.internal;

public class o_2 extends FunctionReferenceImpl {
    public o_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
