/*
 * Checks that FeesLoader and TermsLoader, built over a Binder around a repository, keep watching
 * that repository after subscription. The fees loader starts with an empty list for an id that has
 * no fees and emits again once fees are stored for it. The terms loader emits nothing until terms
 * are stored.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import app.tasks.FeeRepository;
import app.tasks.TermsRepository;
import binder.Binder;
import io.reactivex.rxjava3.core.Observable;
import payments.ChatId;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class RepositoryLoadersTest {

    @Test
    public void feesLoaderGivesNoFeesUntilFeesAreStoredForTheId() {
        FeeRepository fees = new FeeRepository();
        ChatId id = new ChatId("order");
        // Fees stored under another id must not show up in this id's stream.
        fees.put(new ChatId("other"), Arrays.asList("fee"));
        Observable loaded = (Observable) new FeesLoader(new Binder(fees), 0).apply(id);
        io.reactivex.rxjava3.observers.TestObserver observer = loaded.test();
        // Stored after subscribing, so the second value shows that the stream follows later
        // writes.
        fees.put(id, Arrays.asList("service fee"));
        observer.assertValues(Collections.emptyList(), Arrays.asList("service fee"));
    }

    @Test
    public void termsLoaderEmitsOnlyStoredTerms() {
        TermsRepository terms = new TermsRepository();
        ChatId id = new ChatId("account");
        Observable loaded = (Observable) new TermsLoader(new Binder(terms), 1).apply(id);
        io.reactivex.rxjava3.observers.TestObserver observer = loaded.test();
        // Unlike fees, missing terms give no empty default value.
        observer.assertNoValues();
        terms.put(id, "terms v2");
        observer.assertValues("terms v2");
    }
}
