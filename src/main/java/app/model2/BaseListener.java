package app.model2;

/**
 * View holder that list items bind into (app.list.BaseListener, the holder a binder fills).
 */
public interface BaseListener extends app.list.BaseListener {
}
