package common;

import io.reactivex.rxjava3.functions.Function;

import screens.TopUpRepository;

/**
 * Links a created account through the repository; kind says which service (0 Rahal, 2 Orange
 * Money, 4 mobile money).
 */
public final class RepositoryStep implements Function<Object, Object> {
    public final TopUpRepository repository;
    public final int kind;

    public RepositoryStep(TopUpRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object apply(Object account) {
        return repository.link(kind, account);
    }
}
