package setup

/**
 * The parameters a component is set up with.
 */
class InitParams
