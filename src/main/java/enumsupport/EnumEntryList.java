package enumsupport;

import java.util.AbstractList;

/**
 * The constants of an enum, in declaration order, as a read-only list.
 */
public final class EnumEntryList<E extends Enum<E>> extends AbstractList<E> implements enums.EnumValueList<E>, enumentries.EnumEntries<E>, app.enumtypes.EnumEntryList<E> {
    private final E[] entries;

    public EnumEntryList(E[] entries) {
        this.entries = entries.clone();
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
