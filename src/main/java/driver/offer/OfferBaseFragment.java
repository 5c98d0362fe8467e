package driver.offer;

import app.commands.OfferEvent;
import app.core.AppContext;
import app.driver.core.DriverSessionPresenter;
import app.dispatch8.BaseNode;
import app.presenter.ActionFactory;
import commonutil.Session;
import common.BaseEvent;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import offers.Offer;
import subjects.BooleanStates;
import threading.MainThreadHandler;

/**
 * Base of the offer screens: the offer shown, the context it was opened in, the subscriptions and
 * delayed tasks held while shown, and the commands sent to the screen's view.
 */
public abstract class OfferBaseFragment extends BaseNode {
    public final AppContext host;
    public final Offer offer;
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    public final MainThreadHandler handler = new MainThreadHandler();
    /** True while the screen is shown, false once it is detached. */
    public final BooleanStates screenState = BooleanStates.create();
    /** The view's commands, built by actionFactory from a command key and its value. */
    public final PublishSubject<Object> commands = PublishSubject.create();
    /** The commands sent while no view listened (the constructor's among them), in order, until a view takes them. */
    public final java.util.List<Object> undelivered = new java.util.ArrayList<>();
    public ActionFactory actionFactory;
    public Session session;
    public boolean showing;
    public boolean exitAllowed;

    protected OfferBaseFragment(AppContext host, Offer offer) {
        this.host = host;
        this.offer = offer;
    }

    /** The driver session that owns the context this screen was opened in. */
    public DriverSessionPresenter sessionPresenter() {
        return (DriverSessionPresenter) host.owner;
    }

    /** InputType has only CUSTOM, which each screen handles itself. */
    public void handleEvent(BaseEvent event) {
    }

    public void onStart() {
        showing = true;
        screenState.onNext(Boolean.TRUE);
    }

    public void onDetach() {
        showing = false;
        screenState.onNext(Boolean.FALSE);
        subscriptions.clear();
    }

    public boolean isShowing() {
        return showing;
    }

    public boolean canGoBack() {
        return exitAllowed;
    }

    public void setExitAllowed(boolean allowed) {
        exitAllowed = allowed;
    }

    public void dispatch(OfferEvent command, Object data) {
        Object built = actionFactory.apply(command, data);
        if (!commands.hasObservers()) {
            undelivered.add(built);
        }
        commands.onNext(built);
    }

    /** The commands no view has had yet; a view that attaches applies them first. */
    public java.util.List<Object> drainUndelivered() {
        java.util.List<Object> missed = new java.util.ArrayList<>(undelivered);
        undelivered.clear();
        return missed;
    }

    public void dispatchCommand(OfferEvent command) {
        dispatch(command, null);
    }

    /** Shows the offer again as it is now. */
    public void refresh() {
        publishOfferInfo();
        updateOfferState();
    }

    public abstract void publishOfferInfo();

    public abstract void updateOfferState();

    /** Closes the screen; success is set when the offer was handled on it. */
    public void closeScreen(boolean success) {
        this.success = success;
        handler.removeCallbacksAndMessages(null);
        closed.onComplete();
    }

    /** Leaves the screen without handling the offer. */
    public void exitScreen() {
        closeScreen(false);
    }

    /** Leaves the screen once its offer was handled. */
    public void complete() {
        closeScreen(true);
    }
}
