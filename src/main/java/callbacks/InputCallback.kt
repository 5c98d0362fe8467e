package callbacks

/**
 * Told of input events; a handler implements the members it needs.
 */
interface InputCallback
