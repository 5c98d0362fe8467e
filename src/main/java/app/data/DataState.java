package app.data;

/**
 * What the data store currently holds; account is the signed-in account, null when there is none.
 * mappers and offers hold the store's tasks by key; each change to them is published on its
 * update stream.
 */
public final class DataState
{
    public Object account;
    public final java.util.Map<Object, Object> mappers = new java.util.LinkedHashMap<>();
    public final java.util.Map<Object, Object> offers = new java.util.LinkedHashMap<>();
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> mapperUpdates = io.reactivex.rxjava3.subjects.PublishSubject.create();
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> offerUpdates = io.reactivex.rxjava3.subjects.PublishSubject.create();
}
