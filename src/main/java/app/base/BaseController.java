package app.base;

import app.config.Config;
import app.context.ActionContext;
import app.dispatch8.Dispatcher;
import app.dispatch8.Presenter;
import app.icons.IconLoader;
import app.resources.ResourceProvider;
import app.resources.StringResources;
import app.stream.EventStream;
import common.BaseEvent;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.IOException;
import java.util.Optional;
import java.util.function.Supplier;

/**
 * A screen's controller, in three steps: createState builds the screen's state (its views),
 * createEventStream (with createExtraStream) builds the stream of events the screen sends, and
 * handleEvent applies each command that comes back. attach drives them in that order.
 */
public abstract class BaseController extends Dispatcher {

    /** Runs a task on the main thread: at once when called there, else posted to it. */
    private static final java.util.concurrent.Executor MAIN_THREAD = task -> {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            task.run();
        } else {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(task);
        }
    };

    public final int kind;
    /** The screen's state as createState built it; state() builds it on first use. */
    public Object state;
    /** Loads the icons the screen shows. */
    public final IconLoader iconLoader;
    /** The texts the screen shows. */
    public final Supplier<StringResources> strings;
    /** What the screen's texts are formatted with. */
    public final ActionContext actionContext;
    /** How long, in milliseconds, typed or picked input must stay unchanged before it is taken. */
    public final long inputDelay = 300L;
    /** Subscriptions held while attached; detach disposes them. */
    public final cj.b_2 disposables = new cj.b_2();
    /** The presenter the screen is attached to; null while detached. */
    public Presenter presenter;
    /** Formats the numbers the screen shows. */
    public final FormatterProvider formatter = new FormatterProvider();
    /** What the screen measures with. */
    public final app.resources.Resources resources = new app.resources.Resources(support.AppContextHolder.context);

    /**
     * i is stored as kind.
     */
    public BaseController(Config config, int i) {
        super(config);
        this.kind = i;
        this.iconLoader = config.icons;
        this.strings = config.strings;
        this.actionContext = config.actionContext;
    }

    public final ErrorLoggerImpl getProvider() {
        // Every kind returns the same logger, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                return config.getErrorLogger();
            case 1:
                return config.getErrorLogger();
            default:
                return config.getErrorLogger();
        }
    }

    public ResourceProvider getComponent() {
        return config.getResourceProvider();
    }

    /** Builds the shapes the screen draws. */
    public final app.graphics.ShapeFactory shapes() {
        return new app.graphics.ShapeFactory();
    }

    public final StringResources texts() {
        return strings.get();
    }

    /** The texts of the driver's screens. */
    public final driverresources.DriverStrings driverStrings() {
        return texts();
    }

    /** The texts of the settings the screen sends the user to. */
    public final StringResources settingsTexts() {
        return texts();
    }

    /** The view the screen's state is bound to, present once bound. */
    public final Optional<Object> view() {
        Object state = this.state;
        return Optional.ofNullable(state instanceof screen.BaseState ? ((screen.BaseState) state).view : null);
    }

    /** The screen's state, built by createState the first time it is asked for. */
    public final Object state() {
        if (state == null) {
            state = createState();
        }
        return state;
    }

    /** Builds the screen's state: its views, held by this controller. */
    public abstract Object createState();

    /** Builds the stream of the events the screen sends; a screen that sends none keeps this. */
    public ObservableSource<?> createEventStream() {
        return Observable.empty();
    }

    /** Events merged into createEventStream's; the base stream has none. */
    public EventStream createExtraStream() {
        return EventStream.wrap(Observable.empty());
    }

    /** Applies one command to the screen; a screen that takes none ignores it. */
    public void handleEvent(BaseEvent event) {
    }

    /**
     * Binds the screen to its presenter: builds the state, sends the screen's events to the
     * presenter and applies the presenter's commands (first those posted before it attached), on the main thread, until detach.
     */
    public void attach(Presenter presenter) {
        // Attached already (the user info's form attaches its screen as it builds it): its events go once.
        if (this.presenter == presenter) {
            return;
        }
        this.presenter = presenter;
        presenter.controller = this;
        state();
        // Events that come off the main thread (a debounced input's) reach the presenter on it; the others at once.
        Observable<Object> events = Observable.merge(Observable.wrap((ObservableSource<Object>) createEventStream()), createExtraStream())
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.from(MAIN_THREAD));
        disposables.c(events.subscribe(event -> {
            try {
                presenter.handleEvent((BaseEvent) event);
            } catch (IOException e) {
                android.util.Log.e("BaseController", "Handling a screen event failed", e);
            }
        }), presenter.commands.subscribe(command -> {
            // Commands posted off the main thread (a timer's) are applied on it.
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                handleEvent((BaseEvent) command);
            } else {
                MAIN_THREAD.execute(() -> handleEvent((BaseEvent) command));
            }
        }));
        java.util.List<Object> missed = new java.util.ArrayList<>(presenter.undelivered);
        presenter.undelivered.clear();
        for (Object command : missed) {
            handleEvent((BaseEvent) command);
        }
    }

    public void detach() {
        if (presenter != null) {
            presenter.controller = null;
        }
        presenter = null;
        disposables.d();
    }

    /** The presenter that navigates for the screen, present while attached. */
    public final Optional<Presenter> navigationHost() {
        return Optional.ofNullable(presenter);
    }

    /** A dialog the screen showed was answered; a screen that shows none ignores it. */
    public void onDialogResult(String dialogId, host.DialogButton button, results.DialogResult result) {
    }

}
