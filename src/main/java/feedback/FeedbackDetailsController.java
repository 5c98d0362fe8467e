/*
 * Wires the feedback details view. createState binds send, text and topic to their views through
 * extractors 0, 1 and 2. createEventStream turns a send click into a SEND event carrying the typed
 * text. handleEvent puts a SHOW_TOPIC payload into the topic binding.
 */
package feedback;

import app.base.BaseController;
import app.commands.SupportCommand;
import app.config.Config;
import app.events.AddressBuilders;
import app.mapping.FunctionFactory;
import app.presentation.dependency.DependencyExtractor;
import app.stream.EventStream;
import app.ui.screen.SupportAction;
import com.lanviren.taxi.design.customviews.TextField;
import common.BaseEvent;
import state.StateView;
import ui.binding.ServiceSettings;

/**
 * The feedback details screen's view: the topic the feedback is on (the component,
 * DependencyExtractor 2), the text written (the chip's input, 1) and the send button (0), which
 * sends the text written.
 */
public final class FeedbackDetailsController extends BaseController {
    /**
     * createEventStream and handleEvent cast state() to this type, so createState must return one.
     */
    public static final class State {
        public StateView send;
        public StateView text;
        public StateView topic;
    }

    public FeedbackDetailsController(Config config) {
        super(config, 0);
    }

    @Override
    public Object createState() {
        State state = new State();
        state.send = new StateView(state, new DependencyExtractor(0));
        state.text = new StateView(state, new DependencyExtractor(1));
        state.topic = new StateView(state, new DependencyExtractor(2));
        return state;
    }

    @Override
    public EventStream createEventStream() {
        State state = (State) state();
        AddressBuilders builder = new AddressBuilders(this, new FunctionFactory(28));
        // The text is read when the click happens, through the text binding's view cast to
        // ServiceSettings and then TextField. The SEND payload is what is typed at that moment,
        // untrimmed; an empty field gives an empty string.
        builder.bindMapped(state.send.clicks, SupportAction.SEND, click -> ((TextField) ((ServiceSettings) state.text.view).view).editText.getText().toString());
        return builder.build();
    }

    @Override
    public void handleEvent(BaseEvent event) {
        // Only SHOW_TOPIC is acted on; any other action leaves the view unchanged.
        if (event.action == SupportCommand.SHOW_TOPIC) {
            ((State) state()).topic.setValue(event.payload);
        }
    }
}
