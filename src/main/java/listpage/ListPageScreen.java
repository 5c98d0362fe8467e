package listpage;

/**
 * A screen that shows a page of a list.
 */
public interface ListPageScreen extends screens.BaseContext {
}
