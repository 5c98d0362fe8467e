package hub;

/** The session's shared subjects, kept together. */
public final class SubjectHub {
}
