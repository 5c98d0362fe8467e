/*
 * Pairs a text, which may be null, with an integer key.
 */
package app.input;

public final class StampedValue {
	public final String value;

	public final Integer key;

	public StampedValue(Integer key, String value) {
		this.value = value;
		this.key = key;
	}
}
