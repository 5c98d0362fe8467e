package app.adapter;

/**
 * A list row whose item can be removed.
 */
public interface DeletableViewHolder {
}
