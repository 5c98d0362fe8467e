/*
 * Travel modes, each carrying a numeric code from 1 to 7.
 */
package payments;

public enum TravelMode {
	DRIVING(1),
	BICYCLING(2),
	FLYING(3),
	SAILING(4),
	WALKING(5),
	TRANSIT(6),
	DIRECT(7);
	public final int value;

	private TravelMode(int _value) {
		this.value = _value;
	}

	/**
	 * Maps a code back to its mode. A code of 0 or anything above 7 returns null.
	 */
	public static TravelMode fromValue(int _value) {
		switch (_value) {
			case 1:
				return DRIVING;
			case 2:
				return BICYCLING;
			case 3:
				return FLYING;
			case 4:
				return SAILING;
			case 5:
				return WALKING;
			case 6:
				return TRANSIT;
			case 7:
				return DIRECT;
			default:
				return null;
		}
	}
}
