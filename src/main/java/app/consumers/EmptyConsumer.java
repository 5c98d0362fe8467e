package app.consumers;

/** A consumer that ignores what it is handed. */
public final class EmptyConsumer implements ej.f_2 {
    @Override
    public void accept(Object value) {
    }
}
