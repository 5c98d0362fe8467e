package mvp;

/**
 * View a presenter drives.
 */
public interface BaseView {
}
