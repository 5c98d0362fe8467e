package Me;

import driver.DriverSession;
import presenter.MainPresenter;

/**
 * Kind 0: the driver declined the prompt; when it may not be declined (flag), the main screen
 * closes.
 */
public final class p_2 implements ej.a_2 {
    public final int kind;
    public final DriverSession session;
    public final boolean flag;

    public p_2(int kind, DriverSession session, boolean flag) {
        this.kind = kind;
        this.session = session;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 0 && flag) {
            ((MainPresenter) session.socketListener).close();
        }
    }
}
