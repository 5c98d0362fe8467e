package taskcallbacks

/** Told of a task's outcome. */
interface TaskCallback
