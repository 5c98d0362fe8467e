// Stand-in for a background-work library's job spec: what runs, with what data and constraints; each set bit of defaults leaves that argument's data or constraints at their empty value.
package spec

import work.JobConstraints
import work.JobData

class JobSpec(
    @JvmField val id: String,
    @JvmField val state: Any?,
    @JvmField val workerClassName: String,
    @JvmField val inputMergerClassName: String?,
    input: JobData?,
    output: JobData?,
    @JvmField val initialDelay: Long,
    @JvmField val intervalDuration: Long,
    @JvmField val flexDuration: Long,
    constraints: JobConstraints?,
    @JvmField val runAttemptCount: Int,
    @JvmField val backoffPolicy: Any?,
    @JvmField val backoffDelayDuration: Long,
    @JvmField val lastEnqueueTime: Long,
    @JvmField val minimumRetentionDuration: Long,
    @JvmField val scheduleRequestedAt: Long,
    @JvmField val expedited: Boolean,
    @JvmField val outOfQuotaPolicy: Any?,
    @JvmField val periodCount: Int,
    @JvmField val nextScheduleTimeOverride: Long,
    @JvmField val nextScheduleTimeOverrideGeneration: Int,
    @JvmField val stopReason: Int,
    @JvmField var traceTag: String?,
    defaults: Int
) {
    @JvmField
    val input: JobData = if (defaults and (1 shl 4) != 0 || input == null) JobData() else input

    @JvmField
    val output: JobData = if (defaults and (1 shl 5) != 0 || output == null) JobData() else output

    @JvmField
    val constraints: JobConstraints =
        if (defaults and (1 shl 9) != 0 || constraints == null) JobConstraints() else constraints
}
