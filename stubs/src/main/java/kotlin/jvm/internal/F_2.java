// Stand-in for the Kotlin standard library's Ref.ObjectRef under its shrunk name: a holder a lambda can write (a).
package kotlin.jvm.internal;

public final class F_2 {
    public Object a;

    public F_2(int unused) {
    }
}
