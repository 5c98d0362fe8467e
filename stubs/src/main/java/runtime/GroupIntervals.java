// Stand-in for a Compose runtime internal under a short name: the group ranges handed with a substituted reader.
package runtime;

public final class GroupIntervals {
}
