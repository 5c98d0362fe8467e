// Stand-in for Compose's Recomposer.State (short name), in its order: from shut down up to pending work.
package X;

public enum u0_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
