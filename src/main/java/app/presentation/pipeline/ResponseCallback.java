package app.presentation.pipeline;

import app.dns.DnsServerEntry;
import app.model3.Attachment;

import callbacks.ResultCallback;

import dnsconfig.RequestConfig;

import events.Event;

import results.ResultMap;

/**
 * Told how StepFunction's request ended (kind 6): the server entry it picked gives the response
 * its server config; a failure is kept as error.
 */
public final class ResponseCallback implements ResultCallback {
    public final Presenter owner;
    public final ResultMap response;
    public final RequestConfig source;
    public final Attachment request;
    public final int kind;
    /** The failure the request ended with; null while none. */
    public Throwable error;

    public ResponseCallback(Presenter owner, ResultMap response, RequestConfig source, Attachment request, int kind) {
        this.owner = owner;
        this.response = response;
        this.source = source;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Event event) {
    }

    @Override
    public void onSuccess(Object result) {
        response.applyServerConfig(((DnsServerEntry) result).config);
    }

    @Override
    public void onError(Throwable error) {
        this.error = error;
    }
}
