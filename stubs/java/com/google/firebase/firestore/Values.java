// Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore, not served here): a small
// working document store kept in memory for the life of the process. Writes apply at once; tasks
// complete with their result and snapshot listeners hear of changes on the main thread, as with
// the real client. Only the members the project calls.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.LinkedHashSet;

/**
 * How the store keeps values: null, Boolean, Long, Double, String, Timestamp, List and Map
 * (String keys); other objects are written as the map of their getters and public fields.
 */
final class Values {
    private Values() {
    }

    /** The fields of a written document: a map as given, or an object's properties. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> fields(Object data) {
        Object plain = plain(data, false);
        if (!(plain instanceof Map)) throw new IllegalArgumentException("Not a document: " + data);
        return (Map<String, Object>) plain;
    }

    /** [value] in the store's form; FieldValues stay, to be worked out when the write applies. */
    static Object plain(Object value, boolean serverTimestamp) {
        // The stamp is this machine's clock at conversion time, not the server's time at commit as
        // with the real client.
        if (value == null) return serverTimestamp ? Timestamp.now() : null;
        if (value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof Timestamp || value instanceof FieldValue) return value;
        // Short and Byte are widened to Long here; the real mapper rejects both and asks for an
        // int, long, float or double.
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof Date) return new Timestamp((Date) value);
        if (value instanceof Enum) return ((Enum<?>) value).name();
        // Characters become one-letter strings here; the real mapper rejects them and asks for
        // Strings.
        if (value instanceof Character) return value.toString();
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object e : (Collection<?>) value) list.add(plain(e, false));
            return list;
        }
        // Arrays become lists here; the real mapper throws and asks for Lists instead.
        if (value instanceof Object[]) {
            List<Object> list = new ArrayList<>();
            for (Object e : (Object[]) value) list.add(plain(e, false));
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        if (value instanceof Map) {
            // Keys that are not Strings are turned into text here; the real mapper rejects such
            // maps.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) map.put(String.valueOf(e.getKey()), plain(e.getValue(), false));
            return map;
        }
        // Only declared fields are walked, so a getter with no field of its name writes nothing
        // here, while the real mapper writes it as a property.
        for (Class<?> c = value.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                Method getter = getter(value.getClass(), f.getName());
                if (getter == null && !Modifier.isPublic(m)) continue;
                if (map.containsKey(f.getName())) continue;
                try {
                    Object v;
                    if (getter != null) {
                        v = getter.invoke(value);
                    } else {
                        v = f.get(value);
                    }
                    boolean stamp = f.isAnnotationPresent(ServerTimestamp.class)
                            || (getter != null && getter.isAnnotationPresent(ServerTimestamp.class));
                    map.put(f.getName(), plain(v, stamp));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("Can't read " + f.getName() + " of " + value.getClass(), e);
                }
            }
        }
        return map;
    }

    private static Method getter(Class<?> c, String name) {
        String cap = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (String n : new String[] {"get" + cap, "is" + cap, name}) {
            try {
                Method m = c.getMethod(n);
                if (m.getReturnType() != void.class) return m;
            } catch (NoSuchMethodException ignored) {
                // try the next form
            }
        }
        return null;
    }

    /** [update] applied over [old] (null: a new document); maps merge when both sides are maps. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> merge(Map<String, Object> old, Map<String, Object> update) {
        Map<String, Object> result = old == null ? new LinkedHashMap<>() : old;
        for (Map.Entry<String, Object> e : update.entrySet()) {
            Object before = result.get(e.getKey());
            Object v = e.getValue();
            if (v instanceof Map) {
                v = merge(old != null && before instanceof Map ? (Map<String, Object>) before : null, (Map<String, Object>) v);
            } else if (v instanceof FieldValue) {
                v = ((FieldValue) v).apply(before);
            } else if (v instanceof List) {
                v = resolve(v);
            }
            result.put(e.getKey(), v);
        }
        return result;
    }

    /** A value inside an array, with its FieldValues worked out as for a new field. */
    @SuppressWarnings("unchecked")
    private static Object resolve(Object v) {
        if (v instanceof FieldValue) return ((FieldValue) v).apply(null);
        if (v instanceof Map) return merge(null, (Map<String, Object>) v);
        if (v instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object e : (List<?>) v) list.add(resolve(e));
            return list;
        }
        return v;
    }

    /** Sets one field of [doc]; a dotted path reaches into (and makes) maps. */
    @SuppressWarnings("unchecked")
    static void put(Map<String, Object> doc, String path, Object value) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            Object v = plain(value, false);
            v = v instanceof FieldValue ? ((FieldValue) v).apply(doc.get(path)) : resolve(v);
            doc.put(path, v);
            return;
        }
        Object inner = doc.get(path.substring(0, dot));
        if (!(inner instanceof Map)) {
            inner = new LinkedHashMap<String, Object>();
            doc.put(path.substring(0, dot), inner);
        }
        put((Map<String, Object>) inner, path.substring(dot + 1), value);
    }

    /** The value at a dotted path, or null. */
    static Object at(Map<String, Object> doc, String path) {
        Object v = doc;
        for (String part : path.split("\\.")) {
            if (!(v instanceof Map)) return null;
            v = ((Map<?, ?>) v).get(part);
        }
        return v;
    }

    static Map<String, Object> copy(Map<String, Object> data) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : data.entrySet()) map.put(e.getKey(), copyValue(e.getValue()));
        return map;
    }

    @SuppressWarnings("unchecked")
    static Object copyValue(Object v) {
        if (v instanceof Map) return copy((Map<String, Object>) v);
        if (v instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object e : (List<?>) v) list.add(copyValue(e));
            return list;
        }
        return v;
    }

    /** Orders values of different kinds as null, booleans, numbers, timestamps, strings, then the rest. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        // Compared as doubles, so Longs above 2^53 can tie (2^53 + 1 and 2^53 both become 2^53)
        // and NaN sorts after every number, while the real store compares exactly and puts NaN
        // first.
        if (ra == 2) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Comparable) return ((Comparable) a).compareTo(b);
        // Lists and maps always compare equal here; the real store orders arrays and maps by their
        // contents.
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    /** A new [type] filled from [data]: by setter, else by the field of the same name; other keys are skipped. */
    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            // Keys with no setter or field are skipped silently; the real mapper logs a warning
            // for each.
            for (Map.Entry<String, Object> e : data.entrySet()) set(object, e.getKey(), e.getValue());
            return object;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. " + type.getName() + " has no no-argument constructor", e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of " + type.getName(), e);
        }
    }

    private static void set(Object object, String name, Object value) throws ReflectiveOperationException {
        if (name.isEmpty()) return;
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method m : object.getClass().getMethods()) {
            if (m.getName().equals(setter) && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())) {
                m.invoke(object, convert(value, m.getGenericParameterTypes()[0]));
                return;
            }
        }
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                if (Modifier.isStatic(f.getModifiers())) return;
                f.setAccessible(true);
                f.set(object, convert(value, f.getGenericType()));
                return;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Type type) {
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (value == null) {
            if (raw == boolean.class) return false;
            if (raw.isPrimitive()) return convert(0L, raw);
            return null;
        }
        if (raw == Object.class) return copyValue(value);
        if (value instanceof Number) {
            Number n = (Number) value;
            if (raw == long.class || raw == Long.class) return n.longValue();
            if (raw == int.class || raw == Integer.class) return n.intValue();
            if (raw == double.class || raw == Double.class) return n.doubleValue();
            if (raw == float.class || raw == Float.class) return n.floatValue();
            if (raw == short.class || raw == Short.class) return n.shortValue();
            // A number becomes text for a String target here; the real mapper throws instead.
            if (raw == String.class) return n.toString();
        }
        if (value instanceof Timestamp && raw == Date.class) return ((Timestamp) value).toDate();
        if (value instanceof String && raw.isEnum()) return Enum.valueOf((Class<Enum>) raw, (String) value);
        if (value instanceof List && Collection.class.isAssignableFrom(raw)) {
            Type element = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            Collection<Object> out = Set.class.isAssignableFrom(raw) ? new LinkedHashSet<>() : new ArrayList<>();
            for (Object e : (List<?>) value) out.add(convert(e, element));
            return out;
        }
        if (value instanceof Map && Map.class.isAssignableFrom(raw)) {
            Type v = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) out.put(e.getKey(), convert(e.getValue(), v));
            return out;
        }
        if (value instanceof Map && !raw.isInterface()) return toObject((Map<String, Object>) value, raw);
        if (raw.isInstance(value)) return value;
        throw new RuntimeException("Could not deserialize " + value + " as " + raw.getName());
    }
}
