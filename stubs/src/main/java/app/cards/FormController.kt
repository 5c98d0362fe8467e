// Stand-in for the Stripe card form's controller (under app.cards): the form's state as it changes.
package app.cards

import kotlinx.coroutines.flow.StateFlow

class FormController(@JvmField val formState: StateFlow<Any?>)
