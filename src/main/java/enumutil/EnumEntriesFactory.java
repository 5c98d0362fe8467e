package enumutil;

import enumsupport.EnumEntryList;

public final class EnumEntriesFactory {
    private EnumEntriesFactory() {
    }

    /**
     * The entry list of an enum, from its values() array.
     */
    public static <E extends Enum<E>> EnumEntryList<E> entriesOf(E[] values) {
        return util.EnumEntriesFactory.entriesOf(values);
    }
}
