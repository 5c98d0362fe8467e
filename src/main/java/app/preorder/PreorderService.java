package app.preorder;

import app.jobs.Offer;
import app.model2.OrderActionResult;
import app.offers.OfferCache;
import io.reactivex.rxjava3.core.Single;

/**
 * The driver's preorder offers: taking one (submit, its answer as an OrderActionResult; a failed
 * request, or one the server refused, counts as a refused status change), turning one down
 * (remove), keeping one seen later (keep), letting go of one turned down on its screen (drop) and
 * each change of the offers held (updates: the offers held after each change).
 */
public final class PreorderService {
    public final PreorderRepository repository;

    public PreorderService(PreorderRepository repository) {
        this.repository = repository;
    }

    /** The offer hub's cache and its changes. */
    private OfferCache cache() {
        return (OfferCache) repository.offerHub.holder;
    }

    private Bj.h_2 changes() {
        return (Bj.h_2) repository.offerHub.sink;
    }

    /**
     * Asks the server for the offer; while the request runs it is the offer's pendingRequest. An
     * accepted offer leaves the offers held.
     */
    public bj.t_2 submit(Offer offer) {
        Single<Object> answered = repository.api.accept(offer.getId())
                .map(answer -> answer instanceof OrderActionResult ? answer : new OrderActionResult(answer instanceof payments.ApiError
                        ? OrderActionResult.Result.STATUS_UPDATE_FAILED : OrderActionResult.Result.DONE))
                .onErrorReturnItem(new OrderActionResult(OrderActionResult.Result.STATUS_UPDATE_FAILED))
                .doOnSubscribe(request -> offer.pendingRequest = new cj.c_2() {
                    @Override
                    public void dispose() {
                        request.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return request.isDisposed();
                    }
                })
                .doOnSuccess(result -> {
                    offer.pendingRequest = null;
                    if (((OrderActionResult) result).result == OrderActionResult.Result.DONE) {
                        cache().remove(offer);
                        changes().onNext(cache().snapshot());
                    }
                });
        return new bj.t_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super Object> observer) {
                answered.subscribe(observer);
            }
        };
    }

    /** Turns the offer down: the server is told and the offer leaves the offers held. */
    public void remove(Offer offer) {
        repository.api.dismiss(offer.getId()).onErrorComplete().subscribe();
        cache().remove(offer);
        changes().onNext(cache().snapshot());
    }

    /** Keeps the offer among those held (a preorder the driver will see later). */
    public void keep(Offer offer) {
        cache().put(offer);
        changes().onNext(cache().snapshot());
    }

    /** The offer leaves those held: the driver turned it down on its screen, which told the server. */
    public void drop(Offer offer) {
        cache().remove(offer);
        changes().onNext(cache().snapshot());
    }

    /** The offers held, after each change. */
    public bj.m_2 updates() {
        return changes();
    }
}
