package streams;

import filters.ChatLookup;

/** The driver's orders: the repository they are looked up in by id. */
public final class OrderStream {
    public final ChatLookup repository;

    public OrderStream(ChatLookup repository) {
        this.repository = repository;
    }
}
