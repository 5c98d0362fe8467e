/*
 * Renders a TransitionNode's shownState map onto the status screen's views. On attach it labels
 * the OK button, wires it to close the node, and redraws on each node update. Each redraw discards
 * any queued commands and re-applies every stored action, so the views follow the whole current
 * map rather than single events.
 */
package app.signin.flow;

import actions.ScreenAction;
import actions.TextsData;
import android.app.Activity;
import app.dispatch8.BaseNode;
import app.dispatch8.TransitionNode;
import app.presenter2.ViewModelMapper;
import app.ui3.ViewFieldExtractor;
import state.StateView;

/**
 * The state of a sign-in flow screen shown between two steps (TransitionNode, on
 * SignInStatusActivity): the texts it is given as its title and message, the demo-mode picture, a
 * progress, and its options (OK, the primary button, closes it and the flow goes on); the status
 * screen's other buttons are hidden, and so is the update switch unless it is shown.
 */
public final class TransitionState extends mvp.Service {
    public final StateView titleText = new StateView(this, new ViewModelMapper(0));
    public final StateView messageText = new StateView(this, new ViewModelMapper(1));
    public final StateView primaryButton = new StateView(this, new ViewFieldExtractor(23));
    public final StateView secondaryButton = new StateView(this, new ViewFieldExtractor(24));
    public final StateView tertiaryButton = new StateView(this, new ViewFieldExtractor(25));
    public final StateView statusView = new StateView(this, new ViewFieldExtractor(26));
    public final StateView visibility = new StateView(this, new ViewFieldExtractor(27));
    /** The update-available switch. */
    public final StateView selector = new StateView(this, new ViewFieldExtractor(28));
    public final StateView extraButton = new StateView(this, new ViewFieldExtractor(-1));
    public final StateView demoImage = new StateView(this, view -> new ui.binding.ServiceSettings((Activity) view, com.lanviren.taxi.driver.R.id.sign_in_demo_image));
    public final StateView progress = new StateView(this, view -> new ui.binding.ServiceSettings((Activity) view, com.lanviren.taxi.driver.R.id.sign_in_progress));

    public TransitionState() {
        // Only the title and message start shown; every other view stays hidden until an action in
        // shownState reveals it.
        for (StateView unused : new StateView[] {primaryButton, secondaryButton, tertiaryButton, statusView, visibility, selector, extraButton, demoImage, progress}) {
            unused.visible = false;
        }
    }

    @Override
    public void attach(final BaseNode node) {
        super.attach(node);
        final TransitionNode screen = (TransitionNode) node;
        // The button is labelled once at attach from the configured strings, and clicking it
        // closes the node.
        primaryButton.value = screen.context.config.get().strings.get().okText();
        primaryButton.setOnClick(screen::close);
        node.updates.subscribe(shown -> show(screen));
        show(screen);
    }

    private void show(final TransitionNode screen) {
        // Pending queued commands are thrown away because this screen reads its state only from
        // shownState; the queue may be null.
        if (screen.queue != null) {
            screen.queue.clear();
        }
        // Loops over a copy of the entries, so a change to shownState during this pass does not
        // disturb the iteration.
        for (java.util.Map.Entry<Enum, Object> command : new java.util.ArrayList<>(screen.shownState.entrySet())) {
            final Object data = command.getValue();
            switch ((ScreenAction) command.getKey()) {
                case SET_TEXTS:
                    final TextsData texts = (TextsData) data;
                    titleText.setValue(texts.title);
                    // A null message stays null instead of becoming the text "null".
                    messageText.setValue(texts.message == null ? null : texts.message.toString());
                    break;
                case SHOW_DEMO_IMAGE:
                    // Nothing here hides the picture again once it is shown.
                    demoImage.setVisible(true);
                    break;
                case SHOW_UPDATE_AVAILABLE_SWITCH:
                    // Expects a non-null Boolean payload, since it is unboxed.
                    selector.setVisible((Boolean) data);
                    break;
                case SHOW_OPERATIONS:
                    // The data is a list of options, and OK anywhere in it shows the button. For
                    // example, [OK] shows it and an empty list hides it.
                    primaryButton.setVisible(((java.util.List) data).contains(options.Option.OK));
                    break;
                case SHOW_PROGRESS:
                    progress.setVisible((Boolean) data);
                    break;
                // Any other screen action is ignored by this screen.
                default:
            }
        }
    }
}
