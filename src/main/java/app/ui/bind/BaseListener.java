package app.ui.bind;

/**
 * View holder that list items bind into (app.model2.BaseListener under this package's name).
 */
public interface BaseListener extends app.model2.BaseListener {
}
