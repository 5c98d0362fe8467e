package app.state;

/**
 * Panel that a state controller binds its views in.
 */
public class StatePanel extends StateView {
}
