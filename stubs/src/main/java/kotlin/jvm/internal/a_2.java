// Stand-in for the Kotlin standard library's AdaptedFunctionReference under its shrunk name (arguments in the order its callers pass them; a is the bound receiver).
package kotlin.jvm.internal;

public class a_2 extends AdaptedFunctionReference {
    public final Object a;

    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.a = receiver;
    }
}
