package app.tasks;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import payments.ChatId;

/**
 * Values kept per id. observe emits the id's current value (empty while none is stored) and each
 * value put for it afterwards.
 */
public abstract class KeyedRepository {
    private final Map<ChatId, BehaviorSubject<Object>> entries = new ConcurrentHashMap<>();

    private BehaviorSubject<Object> entry(ChatId id) {
        return entries.computeIfAbsent(id, key -> BehaviorSubject.createDefault(Optional.empty()));
    }

    public void put(ChatId id, Object value) {
        entry(id).onNext(Optional.ofNullable(value));
    }

    public bj.m_2 observe(ChatId id) {
        BehaviorSubject<Object> subject = entry(id);
        return new bj.m_2() {
            @Override
            protected void subscribeActual(Observer<? super Object> observer) {
                subject.subscribe(observer);
            }
        };
    }
}
