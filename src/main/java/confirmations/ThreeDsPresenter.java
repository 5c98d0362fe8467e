package confirmations;

import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.dispatch8.Presenter;
import app.events.AddressBuilders;
import app.driver.profile.ValueSupplier;
import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity;
import common.BaseEvent;

/**
 * A card payment's 3-D Secure page (Card3DSecureActivity): the card's bank checks the payment on
 * its page (its address shown); cancelled (CANCEL_3DS, the page's cancel, or back), the page
 * closes without success and the payment is not made.
 */
public final class ThreeDsPresenter extends Presenter {
    public final String pageUrl;

    public ThreeDsPresenter(AppContext context, String pageUrl) {
        super(context);
        this.pageUrl = pageUrl;
    }

    @Override
    public Dispatcher createView(app.config.Config config) {
        return new View(config, pageUrl);
    }

    @Override
    public void handleEvent(BaseEvent event) {
        if (event.action == ThreeDsAction.CANCEL_3DS) {
            close(false);
        }
    }

    /** The page's view: the bank's page and the cancel, which gives CANCEL_3DS (ValueSupplier 18). */
    public static final class View extends app.base.BaseController {
        public final String pageUrl;

        public View(app.config.Config config, String pageUrl) {
            super(config, 0);
            this.pageUrl = pageUrl;
        }

        @Override
        public Object createState() {
            State state = new State();
            state.page.setValue(pageUrl);
            return state;
        }

        @Override
        public io.reactivex.rxjava3.core.ObservableSource<?> createEventStream() {
            AddressBuilders events = new AddressBuilders(this, (action, value) -> new ThreeDsEvent((Enum) action, value));
            events.merge(((State) state()).cancel.clicks.map(click -> new ValueSupplier(18).get()));
            return events.build();
        }
    }

    /** What the page shows: the bank's page, and its cancel. */
    public static final class State {
        public final state.StateView page = new state.StateView(this, screen -> ((Card3DSecureActivity) screen).page.getValue());
        public final state.StateView cancel = new state.StateView(this, screen -> ((Card3DSecureActivity) screen).cancel.getValue());
    }
}
