/*
 * Holds one HTTP request as method, query, header list and raw payload bytes. toBuilder and copyOf
 * make copies that own their header list and payload. equals and hashCode compare the payload by
 * content, and toString prints a shortened payload. PARSER is a parser of kind 0, which reads JSON
 * into this type.
 */
package app.http;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import util.ObservableValue;

public final class HttpRequestData {

    public static final HttpRequestParser PARSER;
    public final HttpMethod method;
    public final String query;
    public final ArrayList headers;
    public final byte[] payload;

    public HttpRequestData(HttpMethod method, String query, ArrayList headers, byte[] payload) {
        this.method = method;
        this.query = query;
        this.headers = headers;
        this.payload = payload;
    }

    /**
     * A null request gives a builder with the defaults set above: GET, no query, an empty header
     * list and no payload.
     */
    public static HttpRequestDataBuilder toBuilder(HttpRequestData request) {
        ArrayList headers2;
        byte[] payload = null;
        HttpRequestDataBuilder builder = new HttpRequestDataBuilder();
        builder.method = HttpMethod.GET;
        builder.query = null;
        builder.headers = new ArrayList();
        builder.payload = null;
        if (request == null) {
            return builder;
        }
        builder.method = request.method;
        builder.query = request.query;
        headers2 = request.headers;
        // The header list and payload are copied so changing the builder never alters the source
        // request; the header entries themselves are shared.
        builder.headers = new ArrayList(headers2);
        byte[] _payload = request.payload;
        if (_payload != null) payload = _payload.clone();
        builder.payload = payload;
        return builder;
    }

    /** A copy whose header list and payload are its own (see toBuilder). */
    public static HttpRequestData copyOf(HttpRequestData request) {
        HttpRequestDataBuilder b = toBuilder(request);
        return new HttpRequestData(b.method, b.query, b.headers, b.payload);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != HttpRequestData.class) return false;
        HttpRequestData other = (HttpRequestData) obj;
        // Payload arrays are compared by content; two requests with equal bytes in different
        // arrays are equal.
        return this.method == other.method && Objects.equals(this.query, other.query) && this.headers.equals(other.headers) && Objects.deepEquals(this.payload, other.payload);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the payload by content to match equals; a null payload hashes as
        // 0.
        return Objects.hash(this.method, this.query, this.headers, Arrays.hashCode(this.payload));
    }

    @Override
    public final String toString() {
        String s = this.method.value;
        String t = commonutil.TextUtils2.join(this.headers, ", ", new app.driver.mapping.ActivityBinderFunction(25));
        byte[] _bytes = this.payload;
        // Only the first 100 bytes of a long payload are printed
        String json = _bytes == null ? null
                                              : _bytes.length > 100
                                                    ? ObservableValue.encodeBytes(Arrays.copyOf(_bytes, 100), 2) + "... (" + _bytes.length + " bytes)"
                                                    : ObservableValue.encodeBytes(_bytes, 2);

        // For example, a 250-byte payload prints the encoding of its first 100 bytes followed by
        // "... (250 bytes)", and a null payload prints null.
        return "HttpRequestData{method=" + s + ", query='" + this.query + "', headers=[" + t + "], payload=" + json + '}';

    }

    static {
        PARSER = new HttpRequestParser(0);
    }
}
