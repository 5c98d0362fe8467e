package enumentries;

import java.util.List;

/**
 * The constants of an enum, in declaration order.
 */
public interface EnumEntries<E> extends List<E> {
}
