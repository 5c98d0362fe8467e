package attachments;

/**
 * The attachment a ConfigPair carries; StepFunction's default step hands it to the callable that
 * loads it.
 */
public final class AttachmentInfo {
}
