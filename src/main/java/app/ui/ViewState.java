package app.ui;

/**
 * The state of a screen's views, as its controller builds it in createState.
 */
public interface ViewState {
}
