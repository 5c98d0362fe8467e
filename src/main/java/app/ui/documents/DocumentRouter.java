package app.ui.documents;

/**
 * The registration flow a documents screen runs in: it moves on to the flow's next step.
 */
public interface DocumentRouter {
    void showNext();
}
