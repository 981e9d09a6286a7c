// Stand-in for Cloud Firestore's object mapping (the Firebase SDK is not served here): an object's
// public getters become fields named by @PropertyName or by the getter, @DocumentId properties are
// left out and filled with the document id on reading, a null @ServerTimestamp becomes the time of
// the write; objects are read back through their no-argument constructor and setters.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CustomClassMapper {

    private CustomClassMapper() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    static Map<String, Object> serializeDocument(@NonNull Object data) {
        Object value = serialize(data);
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map or an object, but it was " + data);
        }
        return (Map<String, Object>) value;
    }

    /** The stored form of a value: whole numbers as Long, other numbers as Double, objects as maps. */
    @Nullable
    static Object serialize(@Nullable Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        // Short and Byte are stored as Long here, while Firestore rejects numbers of these types
        // with an error asking for an int, long, float or double.
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value == FieldValue.SERVER_TIMESTAMP) {
            return new Date();
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(serialize(item));
            }
            return list;
        }
        Map<String, Object> map = new HashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // A key that is not a String fails here with a ClassCastException, while Firestore
                // throws IllegalArgumentException for maps with non-string keys.
                map.put((String) entry.getKey(), serialize(entry.getValue()));
            }
            return map;
        }
        // Only getters are read here; Firestore also writes public fields that have no getter.
        for (Method getter : value.getClass().getMethods()) {
            String property = property(getter, 0);
            if (property == null || getter.getDeclaringClass() == Object.class) {
                continue;
            }
            Field field = field(value.getClass(), property);
            if (annotated(getter, field, DocumentId.class)) {
                continue;
            }
            Object propertyValue = invoke(getter, value);
            if (propertyValue == null && annotated(getter, field, ServerTimestamp.class)) {
                // The stub fills a null @ServerTimestamp with the device clock at write time,
                // while Firestore writes a server-timestamp sentinel that the server resolves.
                propertyValue = new Date();
            }
            map.put(name(getter, field, property), serialize(propertyValue));
        }
        return map;
    }

    @NonNull
    static <T> T toObject(@NonNull Map<String, Object> data, @NonNull Class<T> type, @NonNull String documentId) {
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Method setter : type.getMethods()) {
                String property = property(setter, 1);
                if (property == null) {
                    continue;
                }
                String name = name(setter, field(type, property), property);
                // Stored fields that match no setter are skipped silently, while Firestore logs a
                // warning for them unless the class has @IgnoreExtraProperties; public fields are
                // never set here, while Firestore sets them.
                if (data.containsKey(name)) {
                    Object value = convert(data.get(name), setter.getGenericParameterTypes()[0]);
                    if (value != null || !setter.getParameterTypes()[0].isPrimitive()) {
                        setter.invoke(object, value);
                    }
                }
            }
            for (Class<?> c = type; c != null; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(DocumentId.class)) {
                        field.setAccessible(true);
                        field.set(object, documentId);
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of " + type, e);
        }
    }

    /** The property a getter (no parameter) or setter (one) stands for, or null for other methods. */
    @Nullable
    private static String property(@NonNull Method method, int parameterCount) {
        String methodName = method.getName();
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != parameterCount) {
            return null;
        }
        String prefix = parameterCount == 1 ? "set" : methodName.startsWith("is") && method.getReturnType() == boolean.class ? "is" : "get";
        if (!methodName.startsWith(prefix) || methodName.length() == prefix.length()) {
            return null;
        }
        String rest = methodName.substring(prefix.length());
        return Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
    }

    @Nullable
    private static Field field(@NonNull Class<?> type, @NonNull String property) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(property);
            } catch (NoSuchFieldException e) {
                // Look in the superclass.
            }
        }
        return null;
    }

    private static boolean annotated(@NonNull Method method, @Nullable Field field, @NonNull Class<? extends java.lang.annotation.Annotation> annotation) {
        return method.isAnnotationPresent(annotation) || (field != null && field.isAnnotationPresent(annotation));
    }

    @NonNull
    private static String name(@NonNull Method method, @Nullable Field field, @NonNull String property) {
        PropertyName propertyName = method.getAnnotation(PropertyName.class);
        if (propertyName == null && field != null) {
            propertyName = field.getAnnotation(PropertyName.class);
        }
        return propertyName != null ? propertyName.value() : property;
    }

    @Nullable
    private static Object invoke(@NonNull Method getter, @NonNull Object object) {
        try {
            return getter.invoke(object);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize " + getter, e);
        }
    }

    /** A stored value as the given property type. */
    @Nullable
    private static Object convert(@Nullable Object value, @NonNull Type type) {
        Class<?> rawType = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (value instanceof Number) {
            Number number = (Number) value;
            if (rawType == long.class || rawType == Long.class) {
                return number.longValue();
            }
            if (rawType == int.class || rawType == Integer.class) {
                return number.intValue();
            }
            if (rawType == double.class || rawType == Double.class) {
                return number.doubleValue();
            }
        }
        if (value instanceof List && type instanceof ParameterizedType) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(convert(item, ((ParameterizedType) type).getActualTypeArguments()[0]));
            }
            return list;
        }
        return value;
    }
}
