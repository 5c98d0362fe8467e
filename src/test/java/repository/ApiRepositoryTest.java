/*
 * Checks that ApiRepository.refresh runs two API calls one after the other. Nothing is sent until
 * the result is subscribed, the second call goes out only after the first is answered, and the
 * result completes only after both answers arrive.
 */
package repository;

import static org.junit.Assert.assertEquals;

import app.repository.ApiCall;
import components.RemoteApi;

import io.reactivex.rxjava3.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import api.Api;

public class ApiRepositoryTest {

    @Test
    public void refreshSendsTheSecondCallOnlyOnceTheFirstIsAnswered() {
        List<Object> sent = new ArrayList<>();
        List<SingleSubject<Object>> answers = new ArrayList<>();
        // The client records each request and returns an object that forwards its subscribers to a
        // new SingleSubject, so the test decides when each call is answered.
        Api api = new RemoteApi(new Api.Client(request -> {
            sent.add(request);
            SingleSubject<Object> answer = SingleSubject.create();
            answers.add(answer);
            return new bj.t_2() {
                @Override
                protected void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super Object> observer) {
                    answer.subscribe(observer);
                }
            };
        }));
        ApiCall first = new ApiCall(api, 0);
        ApiCall second = new ApiCall(api, 1);

        bj.a_2 refresh = new ApiRepository(api).refresh(first, second);
        // Building the refresh sends nothing, because the calls start only on subscription.
        assertEquals(0, sent.size());

        io.reactivex.rxjava3.observers.TestObserver<Void> observer = refresh.test();
        assertEquals(List.of(first), sent);
        // Answering the first call is what releases the second.
        answers.get(0).onSuccess("ok");
        assertEquals(List.of(first, second), sent);
        // With the second call still unanswered, the refresh must not complete.
        observer.assertNotComplete();
        answers.get(1).onSuccess("ok");
        observer.assertComplete();
    }
}
