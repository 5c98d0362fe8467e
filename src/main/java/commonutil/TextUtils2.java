package commonutil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Null-safe checks on texts and collections shared across the app.
 */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection items) {
        return items == null || items.isEmpty();
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNotEmpty(Collection items) {
        return !isEmpty(items);
    }

    public static boolean hasItems(Collection items) {
        return items != null && !items.isEmpty();
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    public static boolean hasText(CharSequence text) {
        return !isBlank(text);
    }

    /**
     * The text unchanged, or null when it is null, empty or whitespace only.
     */
    public static String nullIfBlank(String text) {
        return isBlank(text) ? null : text;
    }

    /**
     * The trimmed text, or null when nothing is left.
     */
    public static String trimToNull(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /**
     * Input text as the app keeps it: trimmed, with null standing for no text.
     */
    public static String normalize(String text) {
        return trimToNull(text);
    }

    public static boolean allNull(Object... values) {
        for (Object value : values) {
            if (value != null) {
                return false;
            }
        }
        return true;
    }

    public static boolean contains(Collection items, Object value) {
        return items != null && items.contains(value);
    }

    public static Object last(List items) {
        return items == null || items.isEmpty() ? null : items.get(items.size() - 1);
    }

    public static Object firstOrNull(List items) {
        return items == null || items.isEmpty() ? null : items.get(0);
    }

    /**
     * Upper-cases the first character, e.g. "march 2024" gives "March 2024".
     */
    public static String capitalize(String text) {
        if (isEmpty(text)) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /**
     * True when the text is a whole number that fits an int.
     */
    public static boolean isNumber(String text) {
        if (isEmpty(text)) {
            return false;
        }
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The text cut to at most maxLength characters.
     */
    public static String truncate(int maxLength, String text) {
        return text == null || text.length() <= maxLength ? text : text.substring(0, maxLength);
    }

    /**
     * The class name of the value, or "null".
     */
    public static String typeName(Object value) {
        return value == null ? "null" : value.getClass().getName();
    }

    /**
     * The two texts one after the other.
     */
    public static String join(String first, String second) {
        return first + second;
    }

    public static boolean isEmptyOrNull(CharSequence text) {
        return isEmpty(text);
    }

    /**
     * Each item through the mapper, in order, as a new list.
     */
    public static ArrayList mapList(Collection items, Function mapper) {
        ArrayList out = new ArrayList(items.size());
        for (Object item : items) {
            out.add(mapper.apply(item));
        }
        return out;
    }

    public static List map(Collection items, Function mapper) {
        return mapList(items, mapper);
    }

    /**
     * The items through the mapper, joined with the separator.
     */
    public static String join(Iterable items, String separator, Function mapper) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(separator);
            }
            first = false;
            sb.append(mapper.apply(item));
        }
        return sb.toString();
    }

    /**
     * The message a stored text holds: the text is the message as written on the wire (with its
     * length), in Base64; the registry builds the message its header names. Text that is not such
     * a message fails with an IOException.
     */
    public static protocol.Message parse(String stored, protocol.RegistryBase registry) throws java.io.IOException {
        byte[] data;
        try {
            data = java.util.Base64.getDecoder().decode(stored);
        } catch (IllegalArgumentException e) {
            throw new java.io.IOException("Not a stored message", e);
        }
        return new protocol.Reader(data).readMessage(registry);
    }

    /**
     * A request body as JSON text: each public instance field under its name (null fields left
     * out). A field that cannot be read or written fails with an IOException.
     */
    public static String serialize(Object request) throws java.io.IOException {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            for (java.lang.reflect.Field field : request.getClass().getFields()) {
                if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    json.put(field.getName(), field.get(request));
                }
            }
        } catch (IllegalAccessException | org.json.JSONException e) {
            throw new java.io.IOException("Cannot serialize " + request.getClass().getName(), e);
        }
        return json.toString();
    }

    /**
     * The value when it is already there, else what the factory makes.
     */
    public static Object getOrCreate(Object current, Supplier factory) {
        return current != null ? current : factory.get();
    }

    /**
     * Only the digits of the text, or null when it has none.
     */
    public static String digitsOnly(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                sb.append(c);
            }
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    /** Whether a number (E.164: a "+" and up to fifteen digits) can be dialled. */
    public static boolean isCallable(String number) {
        return number != null && number.matches("\\+?[0-9]{3,15}");
    }

    /**
     * A phone number as typed, reduced to its digits and a leading "+"; spaces, dashes, dots and
     * brackets are dropped. Null for null text or text with no digits.
     */
    public static String replaceCampus(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        String digits = digitsOnly(trimmed);
        if (digits == null) {
            return null;
        }
        return trimmed.startsWith("+") ? "+" + digits : digits;
    }

    /**
     * Reads a JSON payload into the config's payload type: each public field takes the value of
     * the key of its name (absent keys leave it unset). A null or blank payload gives null.
     */
    public static deserialization.DeserializeResult deserialize(String payload, payments.PaygateConfig config) throws java.io.IOException {
        if (isBlank(payload)) {
            return null;
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject(payload);
            payments.PaygatePayload result = config.payloadType.getDeclaredConstructor().newInstance();
            for (java.lang.reflect.Field field : config.payloadType.getFields()) {
                if (json.has(field.getName()) && !json.isNull(field.getName())) {
                    Object value = json.get(field.getName());
                    Class<?> type = field.getType();
                    if (type == String.class) {
                        value = String.valueOf(value);
                    } else if (type == long.class || type == Long.class) {
                        value = ((Number) value).longValue();
                    } else if (type == int.class || type == Integer.class) {
                        value = ((Number) value).intValue();
                    } else if (type == double.class || type == Double.class) {
                        value = ((Number) value).doubleValue();
                    }
                    field.set(result, value);
                }
            }
            return result;
        } catch (org.json.JSONException | ClassCastException e) {
            throw new java.io.IOException("Malformed pay-gate payload", e);
        } catch (ReflectiveOperationException e) {
            throw new java.io.IOException("Cannot make " + config.payloadType.getName(), e);
        }
    }

    /** The default time zone's offset from UTC (ms) now. */
    public static long currentOffset() {
        return java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }

    /** The bytes the writer writes. */
    public static byte[] toBytes(model.StreamWriter writer) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        writer.writeTo(out);
        return out.toByteArray();
    }

    /**
     * The value's public fields as a JSON object text, in declaration order from the top class
     * down; null fields are left out and enums are written by name.
     */
    public static String toJson(Object value) throws java.io.IOException {
        java.util.List<Class<?>> classes = new ArrayList<>();
        for (Class<?> type = value.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            classes.add(0, type);
        }
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            for (Class<?> type : classes) {
                for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    Object fieldValue = java.lang.reflect.Modifier.isPublic(modifiers) && !java.lang.reflect.Modifier.isStatic(modifiers) ? field.get(value) : null;
                    if (fieldValue != null) {
                        json.put(field.getName(), fieldValue instanceof Enum ? ((Enum<?>) fieldValue).name() : fieldValue);
                    }
                }
            }
        } catch (IllegalAccessException | org.json.JSONException e) {
            throw new java.io.IOException("Can't write " + value.getClass().getSimpleName() + " as JSON", e);
        }
        return json.toString();
    }
}
