/*
 * Checks the static functions that OptionalMapper exposes for device check results. SINGLE_CHAIN
 * turns a check into a Maybe of an Optional, FLATTEN_MAPPER tests whether an Optional is present,
 * and UNWRAP_OPTIONAL and WRAP_OPTIONAL move values out of and into Optional.
 */
package app.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.Optional;

import org.junit.Test;

public class OptionalMapperTest {

    /**
     * An anonymous bj.t_2 that passes each subscriber on to the given Single, so SINGLE_CHAIN can
     * be fed plain Singles.
     */
    static bj.t_2 check(Single<Object> result) {
        return new bj.t_2() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                result.subscribe(observer);
            }
        };
    }

    static Maybe<Object> chain(Single<Object> result) {
        return (Maybe<Object>) OptionalMapper.SINGLE_CHAIN.apply(check(result));
    }

    @Test
    public void checkChainKeepsOnlyDetectionsAndSwallowsErrors() {
        // true becomes Optional.of(true) and false completes empty. An error does not fail the
        // chain; it is turned into Optional.empty().
        chain(Single.just(true)).test().assertResult(Optional.of(true));
        chain(Single.just(false)).test().assertResult();
        chain(Single.error(new IllegalStateException("check failed"))).test().assertResult(Optional.empty());
    }

    @Test
    public void presenceAndUnwrapping() {
        assertTrue(OptionalMapper.FLATTEN_MAPPER.test(Optional.of(true)));
        assertFalse(OptionalMapper.FLATTEN_MAPPER.test(Optional.empty()));
        // Unwrapping a present false gives false, not an absence.
        assertEquals(Boolean.FALSE, OptionalMapper.UNWRAP_OPTIONAL.apply(Optional.of(false)));
        assertEquals(Optional.of(EmulatorState.YES), OptionalMapper.WRAP_OPTIONAL.apply(EmulatorState.YES));
    }
}
