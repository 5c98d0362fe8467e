package topupstatus;

/**
 * Marker for the screen that shows how a wallet top-up ended.
 */
public interface TopUpStatusView {
}
