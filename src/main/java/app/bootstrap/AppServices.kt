package app.bootstrap

import app.phone.PhoneConfig

/** The app's services as the scope provides them; their phone configuration is theirs too. */
class AppServices(stack: Any?) : PhoneConfig(stack)
