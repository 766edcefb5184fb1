/*
 * The backend stand-in's store (see Backend): named collections of JSON records, each record with a
 * numeric string "id" and a change time "_ts" (for sync's lastSync), plus one settings document per
 * collection and key. Kept in memory for as long as the stand-in runs.
 */
package backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

final class Store {
    private final Map<String, Map<String, JsonObject>> collections = new LinkedHashMap<>();
    private long lastId = 100, lastTs;
    /** Told of each record saved or removed (collection, record): the realtime channel listens. */
    BiConsumer<String, JsonObject> onChange = (c, r) -> { };

    private Map<String, JsonObject> of(String collection) {
        return collections.computeIfAbsent(collection, k -> new LinkedHashMap<>());
    }

    synchronized String newId() {
        return String.valueOf(++lastId);
    }

    /** A change time that grows with each change, in milliseconds. */
    synchronized long now() {
        lastTs = Math.max(lastTs + 1, System.currentTimeMillis());
        return lastTs;
    }

    /** Saves a record: one with a known id is updated field by field, any other (no id, 0 or "0" for new) gets a new id. */
    JsonObject put(String collection, JsonObject record) {
        JsonObject saved;
        synchronized (this) {
            String id = record.has("id") && !record.get("id").isJsonNull() ? record.get("id").getAsString() : "";
            saved = of(collection).get(id);
            if (saved == null) {
                saved = new JsonObject();
                id = id.matches("0*") || id.contains("-") ? newId() : id;
                of(collection).put(id, saved);
            }
            for (Map.Entry<String, com.google.gson.JsonElement> e : record.entrySet()) saved.add(e.getKey(), e.getValue());
            saved.addProperty("id", id);
            saved.addProperty("_ts", now());
            saved = saved.deepCopy();
        }
        onChange.accept(collection, saved);
        return saved;
    }

    synchronized JsonObject get(String collection, String id) {
        JsonObject r = id == null ? null : of(collection).get(id);
        return r == null ? null : r.deepCopy();
    }

    synchronized List<JsonObject> find(String collection, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : of(collection).values()) if (filter.test(r)) out.add(r.deepCopy());
        return out;
    }

    JsonObject remove(String collection, String id) {
        JsonObject r;
        synchronized (this) {
            r = id == null ? null : of(collection).remove(id);
        }
        if (r != null) onChange.accept(collection, r);
        return r;
    }

    /** The settings document of a collection for a key (e.g. a clinic): empty until something is set. */
    synchronized JsonObject doc(String collection, String key) {
        JsonObject d = of(collection).get(key);
        return d == null ? new JsonObject() : d.deepCopy();
    }

    /**
     * Sets the given fields of a settings document. A page saves a setting as {field: value}: where the document
     * holds that setting (an object whose "field" is the name, at any depth), its value is set, so the page reads it back.
     */
    synchronized JsonObject merge(String collection, String key, JsonObject fields) {
        JsonObject d = of(collection).computeIfAbsent(key, k -> new JsonObject());
        for (Map.Entry<String, com.google.gson.JsonElement> e : fields.entrySet())
            if (setting(e.getValue()) || !set(d, e.getKey(), e.getValue()))
                d.add(e.getKey(), e.getValue()); // a whole setting sent takes the place of the one under its name
        return d.deepCopy();
    }

    private static boolean setting(com.google.gson.JsonElement e) {
        return e.isJsonObject() && (e.getAsJsonObject().has("field") || e.getAsJsonObject().has("value"));
    }

    /** Sets the value of each setting named field within element; false if there is none. */
    private static boolean set(com.google.gson.JsonElement element, String field, com.google.gson.JsonElement value) {
        boolean found = false;
        if (element.isJsonArray()) for (com.google.gson.JsonElement x : element.getAsJsonArray()) found |= set(x, field, value);
        if (!element.isJsonObject()) return found;
        JsonObject o = element.getAsJsonObject();
        com.google.gson.JsonElement name = o.get("field");
        if (name != null && name.isJsonPrimitive() && name.getAsString().equals(field)) {
            String at = o.has("settingvalue") && !o.has("value") ? "settingvalue" : "value"; // an on/off of some documents reads settingvalue
            com.google.gson.JsonElement old = o.get(at);
            if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber() && value.isJsonPrimitive()
                    && value.getAsJsonPrimitive().isBoolean()) value = new com.google.gson.JsonPrimitive(value.getAsBoolean() ? 1 : 0); // an on/off setting reads 1 or 0
            o.add(at, value);
            return true;
        }
        for (Map.Entry<String, com.google.gson.JsonElement> x : o.entrySet()) found |= set(x.getValue(), field, value);
        return found;
    }
}
