package Ab;

import driver.DriverSession;

/**
 * Kind 14: once the driver answered the prompt, the overlay it showed over is closed without a
 * result.
 */
public final class b_2 implements ej.h_2 {
    public final DriverSession session;
    public final int kind;

    public b_2(DriverSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        return io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            if (kind == 14) {
                session.closeOverlay(null);
            }
        });
    }
}
