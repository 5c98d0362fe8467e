/*
 * Serial job pipeline for one connection, built once in the constructor. The given message source
 * and inputSubject are listed together as sources, each item goes through JobMapper, and the
 * result is observed by LoopCallback; the end of the chain is kept as subscriber. Jobs from
 * enqueue enter through inputSubject, which is volatile so any thread reads its current value.
 */
package app.connection;

import app.chat.SwitchFunction;
import app.dispatch5.JobMapper;
import applog.Logger2;
import handlers.LoopCallback;
import loglevels.LogLevel;

import java.util.Arrays;
import java.util.List;

public final class ConnectionLoop {
    public final bj.a_2 subscriber;
    public final Logger2 logger;
    public volatile Bj.o_2 outputSubject;
    public volatile Bj.l inputSubject;

    public ConnectionLoop(bj.m_2 messages, SwitchFunction switchFunction, Logger2 logger) {
        Bj.h_2 buffer = new Bj.h_2();
        this.inputSubject = new Bj.l(buffer);
        this.logger = logger;
        // External messages are listed first and locally queued jobs second.
        List sources = Arrays.asList(new bj.m_2[]{messages, this.inputSubject});
        int bufferSize = bj.f_2.a;
        bj.m_2 merged = bj.m_2.o(sources);
        gj.e_2.a(bufferSize, "maxConcurrency");
        gj.e_2.a(bufferSize, "bufferSize");
        bj.m_2 flattened = y3.m_2.D(new oj.k(merged, 2, bufferSize, bufferSize));
        JobMapper jobMapper = new JobMapper(25, this, switchFunction);
        gj.e_2.a(2, "capacityHint");
        bj.a_2 handled = y3.m_2.A(new kj.a_2(7, flattened, jobMapper));
        LoopCallback callback = new LoopCallback(this, 10);
        this.subscriber = y3.m_2.A(new kj.a_2(1, handled, callback));
    }

    public final void enqueue(ConnectionJob connectionJob) {
        Bj.l subject = this.inputSubject;
        if (subject != null) {
            // LoopLogMessage of type 0 gives the queueing form of the trace line, built only when
            // trace logging asks for it.
            this.logger.log(LogLevel.TRACE, null, new LoopLogMessage(this, connectionJob, 0));
            subject.onNext(connectionJob);
            return;
        }
        // Reached only when inputSubject is null.
        throw new RuntimeException("Publisher has been already closed.");
    }
}
