package enums;

import java.util.List;

/**
 * The constants of an enum, in declaration order.
 */
public interface EnumValueList<E> extends List<E> {
}
