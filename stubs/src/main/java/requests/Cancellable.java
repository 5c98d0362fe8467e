// Stand-in for requests.Cancellable (an image library's request clearing under a short name): clear cancels the request and frees what it holds.
package requests;

public interface Cancellable {
    void clear();
}
