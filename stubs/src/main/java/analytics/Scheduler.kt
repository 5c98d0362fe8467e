// Stand-in for Firebase measurement's worker under the name analytics imports: app.dispatch6.Scheduler.
package analytics

typealias Scheduler = app.dispatch6.Scheduler
