package app.ui.channels;

import app.base.BaseController;
import app.commands.ChannelsEvent;
import app.config.Config;
import app.ui.binding.channel.ChannelSelectBinding;
import app.ui.event.ChannelSettingsAction;
import app.ui.event.ChannelSettingsEvent;
import common.BaseEvent;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * The channel picker's controller: its state is a ChannelSelectBinding, which the presenter fills
 * with the screen's texts and the channel list's row factory. It shows the channels and their
 * selection, and the progress of a save on the apply button; the apply button saves, the back
 * button leaves, a switched row switches its channel.
 */
public final class ChannelSelectView extends BaseController {
    /** The screen's bindings (its state). */
    public final Object binding;

    public ChannelSelectView(Config config, int kind) {
        super(config, kind);
        this.binding = state();
    }

    @Override
    public Object createState() {
        return new ChannelSelectBinding();
    }

    @Override
    public ObservableSource<?> createEventStream() {
        ChannelSelectBinding screen = (ChannelSelectBinding) binding;
        return Observable.merge(
                screen.applyView.clicks.map(tap -> new ChannelSettingsEvent(ChannelSettingsAction.SAVE, null)),
                screen.backView.clicks.map(tap -> new ChannelSettingsEvent(ChannelSettingsAction.EXIT, null)),
                screen.channelList.changes.map(switched -> new ChannelSettingsEvent(ChannelSettingsAction.SWITCH_CHANNEL, switched)));
    }

    @Override
    public void handleEvent(BaseEvent event) {
        ChannelSelectBinding screen = (ChannelSelectBinding) binding;
        if (event.action == ChannelsEvent.SHOW_CHANNELS) {
            screen.channelList.setValue(event.payload);
        } else if (event.action == ChannelsEvent.SHOW_PROGRESS) {
            screen.applyView.setEnabled(!Boolean.TRUE.equals(event.payload));
        }
    }
}
