package driver

/** A router the driver's screens can be left through. */
interface Navigable : routing.Router
