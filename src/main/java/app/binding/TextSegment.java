/*
 * Holds a key and value shown as one list entry. Both comparison methods always return false, so
 * no two entries count as the same item or content, not even an entry and itself.
 */
package app.binding;

public final class TextSegment extends base.ListEntry {
    public final String key;
    public final String value;

    public TextSegment(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean sameItemAs(base.ListEntry other) {
        return false;
    }

    @Override
    public boolean sameContentAs(base.ListEntry other) {
        return false;
    }
}
