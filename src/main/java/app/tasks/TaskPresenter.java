package app.tasks;

import app.config.Config;
import app.core.AppContext;
import app.jobs.Task;
import app.root.AppRoot;
import app.sync.PushEvent;
import app.wiring2.AppComponent;
import common.BaseEvent;

import java.util.List;

/**
 * A presenter without a screen of its own that runs tasks: subclasses schedule them with
 * schedule(task); the list it is given holds the items it was opened for (a card list step's card
 * ids). init() takes what the subclass needs
 * from the session's component when the presenter is created.
 */
public abstract class TaskPresenter extends app.presenter.BasePresenter implements java.util.function.Consumer<Object> {
    public final List tasks;
    public AppRoot root;
    public PushEvent parser;
    public bj.s_2 scheduler;
    /** The settings the presenter's flow step ended with (a payment flow reads them once it closes); null while none. */
    public Object settings;

    public TaskPresenter(AppContext context, List tasks) {
        super(context);
        this.tasks = tasks;
    }

    public abstract void init();

    @Override
    public final void inject(AppComponent component) {
        init();
    }


    /** Runs the task on the scheduler; it is cancelled when the presenter detaches. */
    public final void schedule(Task task) {
        disposables.c(scheduler.scheduleDirect(task));
    }

    /** A task that comes in later (an update the presenter listens to) is scheduled like the others. */
    @Override
    public void accept(Object task) {
        schedule((Task) task);
    }

    /** No view sends events to a task presenter. */
    @Override
    public void handleEvent(BaseEvent event) {
    }

    /** A task presenter has no view: its controller binds no state. */
    @Override
    public app.dispatch8.Dispatcher createView(Config config) {
        return null;
    }
}
