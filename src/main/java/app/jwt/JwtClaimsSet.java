/*
 * Holds JWT claims in insertion order, reads the aud claim as a list of strings, and renders the
 * claims as a JSON object with dates in seconds. equals and hashCode depend only on the claim map,
 * and toString reuses getAudience so a malformed aud is dropped instead of thrown.
 */
package app.jwt;

import app.util.failure.JsonSerializer;

import app.json.JsonUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class JwtClaimsSet implements Serializable {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * A private copy of the map passed in, so later changes to the caller's map do not show here;
     * the values themselves are shared.
     */
    public final LinkedHashMap<String, Object> claims;

    static {
        // Registered claim names; the wrapped set is not kept.
        HashSet hashSet = new HashSet();
        hashSet.add("iss");
        hashSet.add("sub");
        hashSet.add("aud");
        hashSet.add("exp");
        hashSet.add("nbf");
        hashSet.add("iat");
        hashSet.add("jti");
        Collections.unmodifiableSet(hashSet);
    }

    public JwtClaimsSet(LinkedHashMap<String, Object> linkedHashMap) {
        this.claims = new LinkedHashMap<>();
        this.claims.putAll(linkedHashMap);
    }

    /**
     * Returns null when aud is absent or null and an unmodifiable list otherwise; an empty array
     * gives an empty list, not null. A single string such as "x" fails the List cast and raises
     * ParseException, as does any non-string element.
     */
    public List<String> getAudience() throws ParseException {
        String[] values = null;
        List<String> list;
        if (this.claims.get("aud") == null) {
            list = null;
        } else {
            try {
                list = (List) this.claims.get("aud");
            } catch (ClassCastException e) {
                throw new ParseException("The aud claim is not a list / JSON array", 0);
            }
        }
        if (list != null) {
            int size = list.size();
            values = new String[size];
            for (int i = 0; i < size; i++) {
                try {
                    values[i] = (String) list.get(i);
                } catch (ClassCastException e) {
                    throw new ParseException("The aud claim is not a list / JSON array of strings", 0);
                }
            }
        }
        if (values == null) {
            return null;
        }
        return Collections.unmodifiableList(Arrays.asList(values));
    }

    /**
     * Compares claim maps by content; LinkedHashMap equality ignores order, so sets built in
     * different orders are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JwtClaimsSet)) {
            return false;
        }
        return Objects.equals(this.claims, ((JwtClaimsSet) obj).claims);
    }

    public int hashCode() {
        // Objects.hash wraps the map in an array, giving 31 plus the map's hash, which keeps it
        // consistent with equals.
        return Objects.hash(new Object[]{this.claims});
    }

    public String toString() {
        List<String> list;
        JsonSerializer serializer = JsonUtils.serializer;
        HashMap hashMap = new HashMap();
        for (Map.Entry<String, Object> entry : this.claims.entrySet()) {
            // The Date test comes first, so any Date claim, even under aud, is written as whole
            // seconds: 1700 ms becomes 1.
            if (entry.getValue() instanceof Date) {
                hashMap.put(entry.getKey(), Long.valueOf(((Date) entry.getValue()).getTime() / 1000));
            } else if ("aud".equals(entry.getKey())) {
                Object obj = this.claims.get("aud");
                if (obj instanceof String) {
                    list = Collections.singletonList((String) obj);
                } else {
                    try {
                        List<String> audience = getAudience();
                        list = audience != null ? audience : Collections.emptyList();
                    } catch (ParseException e) {
                        list = Collections.emptyList();
                    }
                }
                // A one-element audience is written as a bare string and a longer one as an array;
                // an empty or unreadable aud is left out.
                if (list != null && !list.isEmpty()) {
                    if (list.size() == 1) {
                        hashMap.put("aud", list.get(0));
                    } else {
                        ArrayList arrayList = new ArrayList();
                        arrayList.addAll(list);
                        hashMap.put("aud", arrayList);
                    }
                }
            } else if (entry.getValue() != null) {
                // Claims with null values are omitted, and since output goes through a HashMap,
                // key order is not kept.
                hashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return JsonUtils.toJsonString(hashMap);
    }
}
