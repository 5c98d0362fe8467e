package feedback;

/**
 * The feedback topics screen as its presenter sees it.
 */
public interface FeedbackTopicsView {
}
