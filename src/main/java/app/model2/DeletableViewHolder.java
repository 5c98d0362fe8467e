package app.model2;

/**
 * View holder of a row that can be removed from its list.
 */
public interface DeletableViewHolder {
}
