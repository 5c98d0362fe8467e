/*
 * Reads request descriptions from JSON objects. Kind 0 makes parseRequest the mapping, producing
 * HttpRequestData; any other kind maps through buildRequest, producing a RequestTemplate. Both
 * look method names up in a table keyed by each HttpMethod's value, which the constructor builds
 * for every kind but 2.
 */
package app.http;

import errors.RequestFormatException;

import fn.Mapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import json.JsonArray;
import json.JsonObject;

import parsing.TrashParser;

import template.HeaderTrash;
import template.RequestTemplate;

import text.StringConcat;

import tuple.Pair;

import util.ObservableValue;

public final class HttpRequestParser implements Mapper {


    /**
     * Maps each HttpMethod's value string to its constant; stays null for a kind-2 parser.
     */
    public HashMap methods;

    public HttpRequestParser(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.methods = new HashMap<>();
                for (HttpMethod method : HttpMethod.values()) {
                    this.methods.put(method.value, method);
                }
                break;
            case 2:
                break;
            default:
                this.methods = new HashMap<>();
                for (HttpMethod method2 : HttpMethod.values()) {
                    this.methods.put(method2.value, method2);
                }
                break;
        }
    }

    public final int kind;

    @Override
    public final Object map(Object obj) {
        switch (this.kind) {
            case 0:
                return parseRequest((JsonObject) obj);
            default:
                return buildRequest((JsonObject) obj);
        }
    }

    public HttpRequestData parseRequest(JsonObject json) {
        if (json == null) {
            return null;
        }
        // parseRequest is strict: a null object, a missing method or a name not in the table
        // returns null rather than throwing.
        String methodName = json.optString("method", null);
        if (methodName == null) {
            return null;
        }
        HttpMethod httpMethod = (HttpMethod) this.methods.get(methodName);
        if (httpMethod == null) {
            return null;
        }
        String query = json.optString("query", null);
        // Unlike buildRequest, headers are read with getArray, not optArray.
        JsonArray headerArray = json.getArray("headers");
        ArrayList headers = new ArrayList();
        int size = headerArray.items.size();
        for (int i = 0; i < size; i++) {
            JsonObject entry = headerArray.getObject(i);
            // Each header entry is an object whose first key names the header, e.g.
            // {"Accept":"text/plain"} becomes Pair("Accept", "text/plain"). Entries whose value is
            // null are skipped, and an entry with no keys makes next throw NoSuchElementException.
            String key = (String) entry.map.keySet().iterator().next();
            String value = entry.optString(key, null);
            if (value != null) {
                headers.add(new Pair(key, value));
            }
        }
        String payload = json.optString("payload", null);
        return new HttpRequestData(httpMethod, query, headers, payload != null ? ObservableValue.decodeBytes(payload) : null);
    }
    
    public RequestTemplate buildRequest(JsonObject json) {
        if (json == null) {
            return null;
        }
        String methodName = json.optString("method", null);
        // A missing method defaults to GET without a table lookup, but a name not in the table
        // throws RequestFormatException, e.g. "Illegal http method: FOO."
        HttpMethod httpMethod = methodName == null ? HttpMethod.GET : (HttpMethod) this.methods.get(methodName);
        if (httpMethod == null) {
            throw new RequestFormatException(StringConcat.concat("Illegal http method: ", methodName, "."));
        }
        String query = json.optString("query", null);
        JsonArray headerArray = json.optArray("headers");
        ArrayList headers = new ArrayList();
        ArrayList list = new ArrayList();
        if (headerArray != null) {
            try {
                for (int i = 0; i < headerArray.items.size(); i++) {
                    list.add(headerArray.getObject(i));
                }
            } catch (Throwable t) {
                // Any failure while reading the entries is rethrown as IllegalArgumentException
                // with the cause kept.
                throw new IllegalArgumentException(t);
            }
        }
        if (commonutil.TextUtils2.isNotEmpty(list)) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                JsonObject entry = (JsonObject) it.next();
                String key = (String) entry.map.keySet().iterator().next();
                String value = entry.optString(key, null);
                if (value != null) {
                    headers.add(new Pair(key, value));
                }
            }
        }
        byte[] payload = null;
        // An empty header list is stored as null, so the template never carries an empty list.
        if (commonutil.TextUtils2.isEmpty(headers)) {
            headers = null;
        }
        String trashString = json.optString("header_trash", null);
        // header_trash is kept both parsed by TrashParser and as its raw string.
        HeaderTrash trash = trashString != null ? new HeaderTrash(TrashParser.parse(trashString), trashString) : null;
        String payloadString = json.optString("payload", null);
        if (payloadString != null) {
            payload = ObservableValue.decodeBytes(payloadString);
        }
        // A template is built only when some of method name, query, headers, trash or payload was
        // given; e.g. {} returns null, while {"query":"a=1"} gives a GET template with just that
        // query.
        if (!commonutil.TextUtils2.allNull(methodName, query, headers, trash, payload)) {
            return new RequestTemplate(httpMethod, query, headers, trash, payload);
        }
        return null;
    }

}
