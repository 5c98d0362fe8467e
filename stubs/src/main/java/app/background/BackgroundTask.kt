// Stand-in for a coroutine-backed task: the job it runs in.
package app.background

import kotlinx.coroutines.Job

class BackgroundTask(@JvmField val job: Job)
