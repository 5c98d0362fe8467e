// Stand-in for the data-transport library's SynchronizationGuard: runs critical sections one at a time.
package queues

interface TaskQueue
