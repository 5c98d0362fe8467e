package async

/** A job that can be cancelled and told of its completion: kotlinx's Job. */
typealias CancellableJob = kotlinx.coroutines.Job
