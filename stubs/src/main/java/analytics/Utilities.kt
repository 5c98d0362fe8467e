// Stand-in for Firebase measurement's utilities component: the hub's utilities, handed out once the hub made them.
package analytics

class Utilities
