package location

/**
 * The view side of the screen that needs the device's location.
 */
interface LocationScreen
