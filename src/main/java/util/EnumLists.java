package util;

import enumsupport.EnumEntryList;

public final class EnumLists {
    private EnumLists() {
    }

    /**
     * The entry list of an enum, from its values() array.
     */
    public static <E extends Enum<E>> EnumEntryList<E> entriesOf(E[] values) {
        return EnumEntriesFactory.entriesOf(values);
    }
}
