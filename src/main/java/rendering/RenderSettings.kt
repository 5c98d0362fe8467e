package rendering

/**
 * What a renderer draws: the model it is built with.
 */
interface RenderSettings
