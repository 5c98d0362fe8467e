package app.lifecycle2

/**
 * Identifies one entry of [CreationExtras]; keys are compared by identity.
 */
class Key
