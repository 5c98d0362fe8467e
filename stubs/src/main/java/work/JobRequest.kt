// Stand-in for a background-work library's work request: its id, spec and tags.
package work

import spec.JobSpec
import java.util.UUID

class JobRequest(val id: UUID, val spec: JobSpec, val tags: Set<String>)
