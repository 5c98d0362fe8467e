package app.topup;

import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.dispatch8.Presenter;
import app.flocash.FlocashAccount;
import app.model2.PaymentMethod;
import app.presenter2.ViewModelMapper;
import app.sources.FlocashAccountLoader;
import common.BaseEvent;
import payments.ChatId;

/**
 * The details of a mobile money method's account (MTN, M-Pesa or Orange Money, through Flocash),
 * on PaymentAccountDetailsActivity, its views taken out by ViewModelMapper 17 to 24: titled by its
 * method, the account as the top-up shows it, its holder, number and provider, once its service has
 * loaded it (the progress shows meanwhile, the error text when it could not); back closes it.
 */
public final class PaymentAccountDetailsPresenter extends Presenter {
    public final ChatId id;
    public final PaymentMethod method;
    public final FlocashAccountLoader accounts;

    public PaymentAccountDetailsPresenter(AppContext context, ChatId id, PaymentMethod method, FlocashAccountLoader accounts) {
        super(context);
        this.id = id;
        this.method = method;
        this.accounts = accounts;
    }

    @Override
    public Dispatcher createView(app.config.Config config) {
        View view = new View(config);
        State state = (State) view.state();
        state.back.setValue(view.iconLoader.load("ARROW_LEFT"));
        state.title.setValue(view.getProvider().paymentKindText(locale.LocaleKeys.keyOf(method)));
        state.error.setVisible(false);
        return view;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        State state = (State) controller.state();
        disposables.c(state.back.clicks.subscribe(tap -> close(false)));
        state.progress.setVisible(true);
        disposables.c(accounts.load(id).o(loaded -> {
            FlocashAccount account = (FlocashAccount) loaded;
            state.progress.setVisible(false);
            state.account.setValue(account.details);
            state.holder.setValue(account.holder);
            state.number.setValue(account.number);
            state.provider.setValue("Flocash");
        }, error -> {
            logger.warn("The account of " + id + " did not load: " + error);
            state.progress.setVisible(false);
            state.error.setValue(controller.getProvider().genericError());
            state.error.setVisible(true);
        }, () -> state.progress.setVisible(false)));
    }

    @Override
    public void handleEvent(BaseEvent event) {
    }

    /** The details' view. */
    public static final class View extends app.base.BaseController {
        public View(app.config.Config config) {
            super(config, 0);
        }

        @Override
        public Object createState() {
            return new State();
        }
    }

    /** What the details show. */
    public static final class State {
        public final state.StateView back = new state.StateView(this, new ViewModelMapper(17));
        public final state.StateView title = new state.StateView(this, new ViewModelMapper(18));
        public final state.StateView progress = new state.StateView(this, new ViewModelMapper(19));
        public final state.StateView account = new state.StateView(this, new ViewModelMapper(20));
        public final state.StateView error = new state.StateView(this, new ViewModelMapper(21));
        public final state.StateView holder = new state.StateView(this, new ViewModelMapper(22));
        public final state.StateView number = new state.StateView(this, new ViewModelMapper(23));
        public final state.StateView provider = new state.StateView(this, new ViewModelMapper(24));
    }
}
