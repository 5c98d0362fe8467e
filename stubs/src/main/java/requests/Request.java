// Stand-in for requests.Request (an image library's load request under a short name): a request a tracker keeps.
package requests;

public interface Request {
}
