package pager;

/**
 * An item of the pager, showing one page.
 */
public interface PagerItem {
    PagerState page();
}
