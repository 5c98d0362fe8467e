package registration

/**
 * The view side of the registration-completed screen.
 */
interface DriverRegistrationCompletedView
