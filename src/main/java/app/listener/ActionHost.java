package app.listener;

/** The screen an action runs on; it holds the controller that serves it. */
public class ActionHost {
    public Object controller;
}
