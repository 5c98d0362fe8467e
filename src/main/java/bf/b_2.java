package bf;

import driver.DriverSession;

/**
 * A failed go-online chain puts the switch back to the state the session still holds.
 */
public final class b_2 implements ej.f_2 {
    public final DriverSession session;

    public b_2(DriverSession session) {
        this.session = session;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object error) {
        ((Bj.b_2<Boolean>) session.framer).onNext(session.isClosed);
    }
}
