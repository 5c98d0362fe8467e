/*
 * A Mapper with two modes, chosen by kind. Kind 0 takes a pair of address strings and a DnsQuery
 * and wraps each address in a HostEntry. It runs every entry through a kind-1 mapper with the same
 * owner, collects the results into a single and hands that single, with the query, to a
 * TaggedDispatcher. Kind 1 runs an IpSubnets task built from the owner's settings and the entry,
 * then emits that same entry.
 */
package host.resolve;

import actions.ActionPresenter;

import callbacks.Mapper;

import app.dispatch8.TaggedDispatcher;

import entries.HostEntry;

import net.IpSubnets;

import pairs.ViewHolderAction;

import plugins.ObservableValue;

import reactive.StreamOperator;

import singles.SingleOperator;

import streams.EventStream;
import streams.SingleResult;

import tasks.RunnableTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HostResolveMapper implements Mapper {
    public final int kind;

    public final HostClient owner;

    public HostResolveMapper(HostClient hostClient, int loadMore) {
        this.kind = loadMore;
        this.owner = hostClient;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                ViewHolderAction pair = (ViewHolderAction) obj;
                List ips = (List) pair.first;
                DnsQuery query = (DnsQuery) pair.second;
                ArrayList flippedHolder = new ArrayList();
                Iterator it = ips.iterator();
                while (it.hasNext()) {
                    String ip = (String) it.next();
                    HostEntry holder = new HostEntry();
                    // Each entry starts with port -1, and only its address comes from the list.
                    holder.port = -1;
                    holder.address = ip;
                    flippedHolder.add(holder);
                }
                EventStream fruitObs = EventStream.fromList(flippedHolder);
                HostResolveMapper mapper = new HostResolveMapper(this.owner, 1);
                // getClass() only forces a NullPointerException if the stream is null, before an
                // operator wraps it. The other getClass() calls in this method do the same.
                fruitObs.getClass();
                EventStream fruitsObs = ObservableValue.onStream(new StreamOperator(fruitObs, mapper, 2));
                ActionPresenter action = new ActionPresenter(8);
                fruitsObs.getClass();
                SingleResult flippedFruits = ObservableValue.onStream(new StreamOperator(fruitsObs, action, 3)).collect();
                TaggedDispatcher tagEnricherDispatcher = new TaggedDispatcher(query, 8);
                flippedFruits.getClass();
                return ObservableValue.onSingle(new SingleOperator(flippedFruits, tagEnricherDispatcher, 1));
            }

            default: {
                HostEntry flippedHolder = (HostEntry) obj;
                HostSettings settings = owner.settings;
                settings.getClass();
                IpSubnets parseSubnets = new IpSubnets(14, settings, flippedHolder);
                // andThen places the unchanged HostEntry after the IpSubnets task, so the entry
                // itself is this mode's output.
                return ObservableValue.onTask(new RunnableTask(parseSubnets, 2)).andThen(SingleResult.of(flippedHolder));
            }
        }
    }
}
