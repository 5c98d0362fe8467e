// Stand-in for T6.a_2 (Dagger's DoubleCheck under a shrunk name): a provider that asks its delegate once and keeps the value.
package T6;

public final class a_2 implements Fj.a_2 {
    private static final Object UNSET = new Object();
    private Fj.a_2 delegate;
    private volatile Object value = UNSET;

    private a_2(Fj.a_2 delegate) {
        this.delegate = delegate;
    }

    public static Fj.a_2 a(Fj.a_2 delegate) {
        return delegate instanceof a_2 ? delegate : new a_2(delegate);
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = delegate.get();
                    value = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
