package listitems;

/**
 * A holder of one row of a list.
 */
public interface ItemViewHolder {
}
