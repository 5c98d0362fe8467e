/*
 * Returns only the first emission of one repository's observe stream for a ChatId, the repository
 * picked from the PaymentGateway by kind. Kind 0 reads balanceStore as TermsRepository, 1 sessions
 * as SettingsRepository, 2 ledger as LimitRepository and 3 limitPolicy as ServiceRepository.
 */
package app.core;

import payments.ChatId;

import app.tasks.LimitRepository;
import app.tasks.ServiceRepository;
import app.tasks.SettingsRepository;
import app.tasks.TermsRepository;

import func.Mapper;

public final class StatusLoader implements Mapper {
    public final PaymentGateway context;
    public final int kind;

    public StatusLoader(PaymentGateway paymentGateway, int i) {
        this.kind = i;
        this.context = paymentGateway;
    }

    @Override // func.Mapper
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((TermsRepository) this.context.balanceStore).observe((ChatId) obj).first();
            case 1:
                return ((SettingsRepository) this.context.sessions).observe((ChatId) obj).first();
            case 2:
                return ((LimitRepository) this.context.ledger).observe((ChatId) obj).first();
            case 3:
                return ((ServiceRepository) this.context.limitPolicy).observe((ChatId) obj).first();
            default:
                // Any unlisted kind behaves exactly like kind 2 and reads ledger as a
                // LimitRepository.
                return ((LimitRepository) this.context.ledger).observe((ChatId) obj).first();
        }
    }
}
