package app.payments

import payments.ChatId

/**
 * One of the driver's profiles, by its id.
 */
class ProfileEntry(@JvmField val profileId: ChatId)
