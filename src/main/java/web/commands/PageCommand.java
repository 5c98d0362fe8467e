package web.commands;

import links.DeepLink;

/**
 * A command for a web page screen: what to do, and the link it applies to.
 */
public final class PageCommand {
    public final PageAction action;
    public final DeepLink link;

    public PageCommand(PageAction action, DeepLink link) {
        this.action = action;
        this.link = link;
    }
}
