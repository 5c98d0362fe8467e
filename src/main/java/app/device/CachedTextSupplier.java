/*
 * Supplies a value for a text key. With kind 0 it looks the key up in EnumPreferences' in-memory
 * cache. With any other kind it returns, rather than throws, a RuntimeException naming the key.
 */
package app.device;

import java.util.LinkedHashMap;

import logging.Logger2;

import functions.Supplier2;

import observable.ObservableValue;

import results.Result;

import markers.Marker;

import strings.StringUtil;

public final class CachedTextSupplier implements Supplier2 {


    public final String textMessage;
    public final int kind;

    public CachedTextSupplier(String str, int kind) {
        this.textMessage = str;
        this.kind = kind;
    }

    @Override
    public final Object get() {

        int kind = this.kind;
        String textMessage = this.textMessage;
        switch(kind) {

            case 0:

                LinkedHashMap enumCache = EnumPreferences.enumCache;
                // Because of getOrDefault with null, a missing key and a key mapped to null both
                // count as a miss.
                String textMessageEnumCache = (String) enumCache.getOrDefault(textMessage, null);

                if((textMessageEnumCache!=null)) {

                    EnumPreferences.logger.debug(StringUtil.concat("Got value for ", textMessage, " = ", textMessageEnumCache, " from memory"));
                }

                // A hit is wrapped with Result.of, and a miss yields
                // ObservableValue.wrap(Marker.DEFAULT), so callers get a value in both cases.
                return (textMessageEnumCache!=null) ? Result.of(textMessageEnumCache) : ObservableValue.wrap(Marker.DEFAULT);

            default:
                // The exception is the supplied value itself, so callers receive it as data and
                // must check for it.
                return new RuntimeException(Logger2.format("Unexpected text message received: {}", textMessage));
        }
    }
}
