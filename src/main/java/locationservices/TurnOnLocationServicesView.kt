package locationservices

/**
 * The view side of the screen asking to turn on location services.
 */
interface TurnOnLocationServicesView
