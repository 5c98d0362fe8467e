package app.model2;

import protocol.RegistryBase;

/**
 * The messages the driver session keeps or stores, by wire id: the profile, the account
 * settings, the account state, the transactions and the payout-account link.
 */
public final class ViewTypeRegistry extends RegistryBase {
    public ViewTypeRegistry() {
        register(ProfileHolder.ID, () -> new ProfileHolder(new java.util.ArrayList()));
        register(payments.AccountRequest.ID, payments.AccountRequest::new);
        register(AccountMessage.ID, AccountMessage::new);
        register(TransactionsMessage.ID, TransactionsMessage::new);
        register(Transaction.ID, Transaction::new);
        register(JobsRequest.ID, JobsRequest::new);
        register(JobInfo.ID, JobInfo::new);
        register(Query.ID, Query::new);
        register(VerificationResult.ID, VerificationResult::new);
        register(payments.ProfileResult.ID, payments.ProfileResult::new);
        register(payments.ProfileConflict.ID, payments.ProfileConflict::new);
        register(payments.PositionRequest.ID, payments.PositionRequest::new);
    }
}
