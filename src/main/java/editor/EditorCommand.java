package editor;

/**
 * A command to the image editor: its action and the image it is about.
 */
public final class EditorCommand extends presentation.ViewEvent {
    public EditorCommand(EditorAction action, Object image) {
        super(action, image);
    }
}
