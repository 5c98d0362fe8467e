package app.enumtypes;

import java.util.List;

/**
 * The constants of an enum, in declaration order.
 */
public interface EnumEntryList<E> extends List<E> {
}
