package web.commands;

/**
 * What a web page screen is told to do.
 */
public enum PageAction {
    LOAD_PAGE_BODY
}
