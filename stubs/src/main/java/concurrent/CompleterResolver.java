// Stand-in for androidx concurrent-futures' CallbackToFutureAdapter.Resolver: starts the work that completes the completer; returns a tag naming it.
package concurrent;

public interface CompleterResolver {
    Object attachCompleter(Completer completer) throws Exception;
}
