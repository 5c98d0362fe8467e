package mapstate;

/**
 * How the map's my-location button shows: hidden, off, following the driver, or framing the
 * driver with the other items.
 */
public enum LocationButtonState {
    INVISIBLE,
    OFF,
    ON,
    MULTI_ON,
}
