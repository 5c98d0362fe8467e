package app2

/**
 * A holder of one value, read by the kind of work it was built for.
 */
interface ValueSource
