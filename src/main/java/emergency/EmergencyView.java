package emergency;

/**
 * The emergency screen as its presenter sees it.
 */
public interface EmergencyView {
}
