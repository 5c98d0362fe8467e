// Stand-in for WorkManager's WorkSpecId: the id of one piece of scheduled work and its generation.
package work;

public final class WorkSpecId {
    public final String workSpecId;
    public final int generation;

    public WorkSpecId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkSpecId && ((WorkSpecId) other).workSpecId.equals(workSpecId)
                && ((WorkSpecId) other).generation == generation;
    }

    @Override
    public int hashCode() {
        return workSpecId.hashCode() * 31 + generation;
    }
}
