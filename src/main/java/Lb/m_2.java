package Lb;

import driver.DriverSession;
import restrictions.RestrictionsChecker;

/**
 * The follow-up actions after the restrictions request when going online: kind 6 checks that the
 * restriction is still lifted (failing the chain otherwise), kind 7 shows the session's switch
 * online again.
 */
public final class m_2 implements ej.a_2 {
    public final Object owner;
    public final int kind;

    public m_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 6:
                if (!((RestrictionsChecker) owner).isGranted()) {
                    throw new IllegalStateException("Background restrictions are not lifted");
                }
                break;
            case 7:
                ((Bj.b_2<Boolean>) ((DriverSession) owner).framer).onNext(true);
                break;
        }
    }
}
