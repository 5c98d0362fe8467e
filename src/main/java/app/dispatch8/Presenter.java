package app.dispatch8;

import app.core.AppContext;

import navigation.Transition;

/**
 * Base of the screen presenters: the app context the screen is built with, and the transitions its
 * screen comes in and leaves with (null leaves them to the screen's default).
 */
public abstract class Presenter {
    public final AppContext context;
    public Transition transition;
    public Transition exitTransition;

    protected Presenter(AppContext context) {
        this.context = context;
    }
}
