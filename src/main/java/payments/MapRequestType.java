/*
 * Kinds of map request, each with a numeric code equal to its position, from 0 to 7.
 */
package payments;

public enum MapRequestType {
	DIRECTIONS(0),
	DISTANCE(1),
	GEOCODE(2),
	TIME_ZONE(3),
	AUTOCOMPLETE(4),
	PLACE_DETAILS(5),
	NEARBY_PLACES(6),
	NEARBY_PLACE_DETAILS(7);
	public final int value;

	private MapRequestType(int _value) {
		this.value = _value;
	}

	/**
	 * Reverses value. Any code outside 0 to 7, such as 8 or -1, returns null.
	 */
	public static MapRequestType fromValue(int _value) {
		switch (_value) {
			case 0:
				return DIRECTIONS;
			case 1:
				return DISTANCE;
			case 2:
				return GEOCODE;
			case 3:
				return TIME_ZONE;
			case 4:
				return AUTOCOMPLETE;
			case 5:
				return PLACE_DETAILS;
			case 6:
				return NEARBY_PLACES;
			case 7:
				return NEARBY_PLACE_DETAILS;
			default:
				return null;
		}
	}
}
