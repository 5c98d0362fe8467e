package app.nodes;

import java.util.List;

/**
 * A dialog shown over a screen: its id (the presenter's results come back under it), its kind,
 * title, message and buttons, an icon, and the request that handles what it shows.
 */
public class DialogNode extends app.dispatch8.BaseNode {
    public final String id;
    public final int kind;
    public final String title;
    public final String message;
    public final List buttons;
    public final Object icon;
    public final Object request;

    public DialogNode(String id, int kind, String title, String message, List buttons, Object icon, Object request) {
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.message = message;
        this.buttons = buttons;
        this.icon = icon;
        this.request = request;
    }
}
