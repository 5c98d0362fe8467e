package app.model2;

/**
 * Where the driver's documents stand with the service; an approved driver's changes need a new
 * approval.
 */
public enum ApprovalStatus {
    APPROVED
}
