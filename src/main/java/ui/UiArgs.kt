package ui

/** What an offer screen's controller is created with (the offer screens read nothing from it). */
class UiArgs
