package commonevent;

public enum EventKind {
    CUSTOM,
}
