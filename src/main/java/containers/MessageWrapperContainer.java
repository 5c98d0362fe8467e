package containers;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages a part of the app keeps for the session; once the session is ready every one of
 * them must be ready too.
 */
public class MessageWrapperContainer implements Iterable<MessageWrapper> {
    public final List<MessageWrapper> wrappers = new ArrayList<>();

    @Override
    public WrapperIterator iterator() {
        return new WrapperIterator(wrappers);
    }
}
