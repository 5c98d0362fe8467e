package app.radius;

import app.config.Config;
import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.model2.DriverSettingsMessage;
import app.presenter.BasePresenter;
import app.scheduling.MainHandler;
import app.ui.event.WorkingRadiusAction;
import app.wiring2.AppComponent;
import commands.Command;
import common.BaseEvent;
import order.DriverSettings;

/**
 * The working radius screen's node: shows the driver's working radius, steps it by STEP
 * kilometres within the bounds the driver's settings give while + or - is held, and saves it to
 * the server (the screen closes once the server has it).
 */
public final class WorkingRadiusNode extends BasePresenter {
    /** Kilometres one step adds or takes off. */
    public static final long STEP = 1L;
    /** How often, in milliseconds, a held button steps again (after its first step). */
    public static final long REPEAT_MILLIS = 300L;

    public long radius;
    public final long minRadius;
    public final long maxRadius;
    public final MainHandler handler = new MainHandler();
    /** Steps the radius again while + or - is held; null while neither is. */
    public Runnable repeat;
    public WorkingRadiusPresenter view;

    public WorkingRadiusNode(AppContext context) {
        super(context);
        DriverSettings settings = session().driverSettings;
        minRadius = settings.minWorkingRadius;
        maxRadius = settings.maxWorkingRadius;
        radius = settings.workingRadius != null ? settings.workingRadius : minRadius;
        show();
    }

    public void show() {
        postCommandWithData(Command.SHOW_WORKING_RADIUS, radius);
        postCommandWithData(Command.SET_INCREASE_ENABLED, radius + STEP <= maxRadius);
        postCommandWithData(Command.SET_DECREASE_ENABLED, radius - STEP >= minRadius);
    }

    /** Adds the steps given (negative: takes them off), as long as the radius stays within its bounds. */
    public void step(long steps) {
        long next = radius + steps * STEP;
        if (next >= minRadius && next <= maxRadius) {
            radius = next;
            show();
        }
    }

    public void startStepping(long steps) {
        stopStepping();
        step(steps);
        repeat = new Runnable() {
            @Override
            public void run() {
                step(steps);
                handler.postDelayed(this, REPEAT_MILLIS);
            }
        };
        handler.postDelayed(repeat, REPEAT_MILLIS);
    }

    public void stopStepping() {
        if (repeat != null) {
            handler.removeCallbacks(repeat);
            repeat = null;
        }
    }

    /** Sends the driver's settings with the new radius; the screen closes once the server has answered. */
    public void save() {
        DriverSettings current = session().driverSettings;
        DriverSettingsMessage message = new DriverSettingsMessage();
        message.settings = new DriverSettings(current.currency);
        message.settings.cashPaymentEnabled = current.cashPaymentEnabled;
        message.settings.minWorkingRadius = minRadius;
        message.settings.maxWorkingRadius = maxRadius;
        message.settings.workingRadius = radius;
        disposables.c(session().fetch(message).subscribe(() -> close(true), error -> logger.error("The working radius was not saved", error)));
    }

    @Override
    public void handleEvent(BaseEvent event) {
        switch ((WorkingRadiusAction) event.action) {
            case EXIT:
                close(false);
                break;
            case START_INCREASING_WORKING_RADIUS:
                startStepping(1);
                break;
            case START_DECREASING_WORKING_RADIUS:
                startStepping(-1);
                break;
            case STOP_INCREASING_WORKING_RADIUS:
            case STOP_DECREASING_WORKING_RADIUS:
                stopStepping();
                break;
            case SAVE_WORKING_RADIUS:
                stopStepping();
                save();
                break;
        }
    }

    @Override
    public Dispatcher createView(Config config) {
        view = new WorkingRadiusPresenter(config, 0);
        return view;
    }

    /** The + and - buttons, once bound, start and stop the steps through the view's signals. */
    @Override
    public void onAttach() {
        super.onAttach();
        RadiusViewModel model = (RadiusViewModel) view.state();
        if (model.increaseRadiusSignal.view instanceof app.ui.binding.SliderBinding) {
            ((app.ui.binding.SliderBinding) model.increaseRadiusSignal.view).setPressActions(new SignalEmitter(view, 0), new SignalEmitter(view, 1));
            ((app.ui.binding.SliderBinding) model.decreaseRadiusSignal.view).setPressActions(new SignalEmitter(view, 2), new SignalEmitter(view, 3));
        }
    }

    @Override
    public void onDetach() {
        stopStepping();
        super.onDetach();
    }

    @Override
    public void inject(AppComponent component) {
    }
}
