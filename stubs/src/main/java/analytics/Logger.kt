// Stand-in for Firebase measurement's logger component: the hub's logger, handed out once the hub made it.
package analytics

class Logger
