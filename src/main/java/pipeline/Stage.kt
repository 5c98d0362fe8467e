package pipeline

/**
 * A stage of a pipeline, handed from one step to the next.
 */
interface Stage
