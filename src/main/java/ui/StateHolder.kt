package ui

/**
 * Owner of a screen state: the presenter that creates the state and binds its widgets.
 */
interface StateHolder : viewstate.StateHolder
