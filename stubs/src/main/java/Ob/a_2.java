// Stand-in for Ob.a_2 (Firebase datatransport's CCT HTTP request under a shrunk name): the URL (b), the batched log request (c) and the API key (d) or null.
package Ob;

public class a_2 {
    public Object b;
    public Object c;
    public Object d;

    public a_2() {
    }

    public a_2(java.net.URL url, Object batch, String apiKey) {
        b = url;
        c = batch;
        d = apiKey;
    }
}
