package web;

/**
 * Catches the links of a web page that lead to the app's own pages and has the page model load them.
 */
public final class LinkInterceptor {
    public final PageModel model;

    public LinkInterceptor(PageModel model) {
        this.model = model;
    }
}
