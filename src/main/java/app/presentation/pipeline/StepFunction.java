/*
 * Turns one input into an asynchronous Task, with the branch set by step. Step 0 resolves a host
 * for an attachment and passes the results through ClientMapper, DnsFilter and a new step-1
 * StepFunction. It then reports to a ResponseCallback and ends with a task built from a ResultMap
 * created here. Step 1 hands a list to the presenter's ItemStore and maps the outcome with
 * ResultMapper. The default step reads a ConfigPair's attachment and maps it with EntryMapper.
 */
package app.presentation.pipeline;

import pairs.ViewHolderAction;

import app.model3.Attachment;
import attachments.AttachmentInfo;
import app.model3.FailureResult;

import callables.IndexedCallable;

import callbacks.ResultCallback;

import clients.ClientMapper;

import completions.TaskCompletion;

import entries.EntryMapper;

import factory.ResultMaps;

import functions.Transform;

import hooks.ObservableValue;

import host.DnsFilter;
import host.resolve.HostClient;

import java.util.List;

import app.feed.ResultMapper;

import operators.ChainedTask;
import operators.DeferredTask;
import operators.MappedTask;

import async.Completion;
import async.Task;

import dnsconfig.RequestConfig;

import results.ResultMap;

import sources.CallableTask;

import store.ItemStore;

import tasks.ListCallable;
import tasks.ResultCallable;

public final class StepFunction implements Transform {
    public final int step;
    public final Presenter owner;

    public StepFunction(Presenter presenter, int step) {
        this.step = step;
        this.owner = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.step) {
            case 0: {
                ViewHolderAction viewHolderAction = (ViewHolderAction) obj;
                Presenter presenter = this.owner;
                // getClass() throws NullPointerException on a null owner, so this fails before any
                // task is built.
                presenter.getClass();
                Attachment config = (Attachment) viewHolderAction.value;
                RequestConfig source = (RequestConfig) viewHolderAction.source;
                // The same ResultMap object goes to the ResponseCallback and to the final
                // ResultCallable, so both work on one map.
                ResultMap response = ResultMaps.create(null);
                HostClient client = presenter.connection;
                Task info = Task.from(client.resolver.resolve(config).toMaybe());
                ClientMapper clientMapper = new ClientMapper(client);
                info.getClass();
                Task chained = ObservableValue.task(new ChainedTask(info, clientMapper, 2));
                DnsFilter filter = new DnsFilter(client, 0);
                chained.getClass();
                Task filtered = ObservableValue.task(new MappedTask(chained, filter, 0));
                // Passed as the mapper for the filtered task; step 1 casts its input to
                // ViewHolderAction with a List value, so whatever MappedTask feeds it must have
                // that shape.
                StepFunction next = new StepFunction(presenter, 1);
                filtered.getClass();
                Task listed = ObservableValue.task(new MappedTask(filtered, next, 0));
                ResultCallback callback = new ResponseCallback(presenter, response, source, config, 6);
                listed.getClass();
                Completion completion = ObservableValue.completion(new TaskCompletion(8, listed, callback));
                ResultCallable callable = new ResultCallable(response, 14);
                // andThen orders the work so that the ResultCallable task follows the callback's
                // completion.
                return completion.andThen(ObservableValue.task(new CallableTask(callable, 2)));
            }
            case 1: {
                ViewHolderAction viewHolderAction2 = (ViewHolderAction) obj;
                ItemStore store = this.owner.list;
                List pickItems = (List) viewHolderAction2.value;
                store.getClass();
                // The ItemStore and the picked list go into a ListCallable, and the resulting task
                // is mapped by a ResultMapper that keeps the original action.
                ListCallable callable = new ListCallable(10, store, pickItems);
                Task task = ObservableValue.task(new CallableTask(callable, 2));
                ResultMapper mapper = new ResultMapper(viewHolderAction2, 1);
                task.getClass();
                return ObservableValue.task(new MappedTask(task, mapper, 1));
            }
            default: {
                // The default covers every step other than 0 and 1, and it expects a ConfigPair as
                // input.
                ConfigPair configPair = (ConfigPair) obj;
                FailureResult failures = this.owner.cache;
                AttachmentInfo attachment = configPair.attachment;
                failures.getClass();
                IndexedCallable callable = new IndexedCallable(attachment, 9);
                Task task = ObservableValue.task(new DeferredTask(callable, 0));
                // The mapper receives the whole ConfigPair, not just the attachment, so it can
                // also use the request config.
                EntryMapper mapper = new EntryMapper(configPair, 20);
                task.getClass();
                return ObservableValue.task(new MappedTask(task, mapper, 1));
            }
        }
    }
}
