package app.data;

/**
 * What the data store currently holds; account is the signed-in account, null when there is none.
 */
public final class DataState
{
    public Object account;
}
