package app.presenter;

import app.commands.MenuEvent;
import app.core.AppContext;
import driver.DriverSession;
import java.util.List;

/**
 * The driver's wallet screen: its menu items, the profile with the payouts the driver asked for,
 * the payouts' readiness (profileStore) and the restrictions to lift; resultSubject tells when the
 * payout state changed.
 */
public abstract class WalletPresenter extends SideMenuPresenter {
    /** What the screen shows. */
    public static final class State {
        /** The driver's profile as last received (a ProfileHolder). */
        public Object profile;
        public List menuItems;
    }

    /** The restrictions on background work, loaded when asked. */
    public interface RestrictionsStore {
        bj.m_2 load();
    }

    private final State state = new State();
    public final DriverSession profileStore;
    public final RestrictionsStore restrictionsStore;
    public final Bj.h_2<Object> resultSubject = new Bj.h_2<>();

    protected WalletPresenter(AppContext context, DriverSession profileStore, RestrictionsStore restrictionsStore) {
        super(context);
        this.profileStore = profileStore;
        this.restrictionsStore = restrictionsStore;
    }

    public State getState() {
        return state;
    }

    /** Keeps the menu items and sends them to the screen. */
    public void setState(MenuEvent event, List items) {
        state.menuItems = items;
        postCommandWithData(event, items);
    }
}
