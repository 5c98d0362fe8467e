package app.remotelog;

import app.bootstrap.ResultStore;

/**
 * The stored log counts, by the number their key carries.
 */
public class LogStore extends ResultStore {
}
