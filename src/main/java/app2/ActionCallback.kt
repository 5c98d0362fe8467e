package app2

/**
 * Told of actions; a handler implements the members it needs.
 */
interface ActionCallback
