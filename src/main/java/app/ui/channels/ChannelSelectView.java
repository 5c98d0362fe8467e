package app.ui.channels;

import app.base.BaseController;
import app.config.Config;
import app.ui.binding.channel.ChannelSelectBinding;

/**
 * The channel picker's controller: its state is a ChannelSelectBinding, which the presenter fills
 * with the screen's texts and the channel list's row factory.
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
}
