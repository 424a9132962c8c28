/*
 * Holds one lazily created Gson and conversion helpers built on it. convertToList and
 * convertToObject serialize any object to JSON and read it back as the requested type, and
 * parseJson reads a string or object the same way. Each helper returns null instead of throwing.
 * ListParameterizedType lets Gson build a List whose element class is only known at run time.
 */
package app.network;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class GsonUtil {

    public static Gson gson;

    /**
     * Created on first call and then shared, so every helper uses the same Gson settings.
     */
    public static Gson getGson() {
        if (gson == null) {
            synchronized (GsonUtil.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }

    public static <T> List<T> convertToList(Object obj, Class clazz) {
        List<T> list = null;
        try {
            String json = GsonUtil.getGson().toJson(obj);
            // Gson sees List<clazz> instead of a raw List, so elements become clazz instances
            // rather than maps.
            Type type = new GsonUtil.ListParameterizedType(clazz); // 生成一个List<clazz>类型
            list = getGson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static <T> T convertToObject(Object obj, Class<T> cls) {
        T result = null;
        try {
            String json = GsonUtil.getGson().toJson(obj);
            result = getGson().fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns null for malformed JSON rather than throwing, so callers must check the result. A
     * value that is not a String, such as a parsed data field, is written back to JSON first.
     */
    public static <T> T parseJson(Object json, Class<T> cls) {
        T result = null;
        try {
            result = getGson().fromJson(json instanceof String ? (String) json : getGson().toJson(json), cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public static class ListParameterizedType implements ParameterizedType {
        public Class elementType;

        public ListParameterizedType(Class elementType) {
            this.elementType = elementType;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{elementType}; // List中只存一种对象类型
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            // null because List is a top-level type with no owner.
            return null;
        }

    }
}
