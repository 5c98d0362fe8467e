/*
 * Runs a request by building a mode-1 host lookup for the attachment, wrapping it in a callable
 * source, and assembling the result into a deferred.
 */
package app.request2;

import hooks.ObservableValue;

import host.resolve.HostLookupCallable;

import app.model3.Attachment;

import sources.CallableSource;

import streams.Deferred;

public final class DirectStep extends RequestStep {

    @Override
    public final Deferred run(Object payload) {
        Attachment request = (Attachment) payload;
        return ObservableValue.assemble(
            new CallableSource(
                new HostLookupCallable(request, 1)));
    }
}
