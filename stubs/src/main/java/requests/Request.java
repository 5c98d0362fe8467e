// Stand-in for requests.Request (an image library's load request under a short name): a request a tracker keeps.
package requests;

public interface Request {
    /** A request for payload, built with the callback it carries. */
    static Builder builder(Object payload) {
        return new Builder(payload);
    }

    final class Builder {
        public final Object payload;
        public Object callback;

        Builder(Object payload) {
            this.payload = payload;
        }

        public Builder setCallback(Object callback) {
            this.callback = callback;
            return this;
        }

        public Request build() {
            return new Built(payload, callback);
        }
    }

    final class Built implements Request {
        public final Object payload;
        public final Object callback;

        Built(Object payload, Object callback) {
            this.payload = payload;
            this.callback = callback;
        }
    }
}
