package rendering

/**
 * The view side a renderer reports to.
 */
interface RenderCallbacks
