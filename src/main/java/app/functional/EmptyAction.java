package app.functional;

/** An action that does nothing. */
public final class EmptyAction implements ej.a_2 {
    @Override
    public void run() {
    }
}
