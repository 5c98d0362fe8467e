package app.streams;

import logging.Logger2;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashMap;

/**
 * Runs offer requests: each request in flight is cached per offer item, primaryRequests for
 * accepting and secondaryRequests for rejecting, and cards whose request failed are re-emitted on
 * cardUpdates.
 */
public final class TaskHost
{
    public final Logger2 log = Logger2.forClass(TaskHost.class);
    public final PublishSubject<Object> cardUpdates = PublishSubject.create();
    public final HashMap primaryRequests = new HashMap();
    public final HashMap secondaryRequests = new HashMap();
}
