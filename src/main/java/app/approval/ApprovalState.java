package app.approval;

import app.documents.repository.DocumentRepository;
import app.documents.state.DocumentState;

/**
 * The approval documents screen's state: a DocumentState over the repository, with the payment
 * gateway the approval screen was built with.
 */
public final class ApprovalState extends DocumentState {
    public final Object gateway;

    public ApprovalState(DocumentRepository repository, Object gateway) {
        super(repository, gateway);
        this.gateway = gateway;
    }
}
