package app.viewstate;

import app.style.MessageStyle;

import java.util.function.Function;

import state.StateView;

/**
 * State of a message banner of a screen: its text, visibility and style, bound to the banner view
 * the extractor picks out of the screen's view.
 */
public class BannerState extends StateView {
    public MessageStyle style;

    public BannerState(Object owner, Function extractor) {
        super(owner, extractor);
    }

    public void setText(String text) {
        setValue(text);
    }

    public void setStyle(MessageStyle style) {
        this.style = style;
    }
}
