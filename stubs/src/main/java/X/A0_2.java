// Stand-in for Compose's RememberObserverHolder (short name): a remembered observer as the slot table stores it.
package X;

public final class A0_2 {
    public final Object a;

    public A0_2(Object observer) {
        this.a = observer;
    }
}
