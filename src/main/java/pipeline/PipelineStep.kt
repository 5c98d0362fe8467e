package pipeline

/**
 * A step of the request pipeline that sends through [executor].
 */
class PipelineStep(@JvmField val executor: TransportExecutor)
