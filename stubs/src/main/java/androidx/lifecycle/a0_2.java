// Stand-in for androidx.lifecycle's SavedStateViewModelFactory (shrunk name): builds models through their no-argument constructor and keeps the lifecycle and saved-state registry they attach to.
package androidx.lifecycle;

public class a0_2 implements f0_2 {
    public final Object d;
    public final Object e;

    public a0_2(Object lifecycle, Object registry) {
        this.d = lifecycle;
        this.e = registry;
    }

    @Override
    public d0_2 a(Class<?> modelClass) {
        try {
            return (d0_2) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
