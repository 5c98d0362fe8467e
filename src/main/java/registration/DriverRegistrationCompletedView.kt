package registration

import app.messaging2.MessagingListener

/**
 * The view side of the registration-completed screen.
 */
interface DriverRegistrationCompletedView : MessagingListener
