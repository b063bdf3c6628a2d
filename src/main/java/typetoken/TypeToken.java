/*
 * Holds a canonicalized java.lang.reflect.Type together with its raw class, built either from a
 * subclass's type argument or from a Type given directly.
 */
package typetoken;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type. Equality uses Gson's $Gson$Types.equals on the normalized type, and the
 * hash is computed once at construction.
 */
public class TypeToken<T> {
    public final Type type;
    public final Class rawType;
    public final int typeHash;

    public TypeToken() {
        // Reads the type argument from the runtime class's generic superclass. A caller writes an
        // anonymous subclass such as new TypeToken<List<String>>() {}, which yields type
        // List<String> and rawType List. A subclass that gives no type argument yields a plain
        // Class here and throws.
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (genericSuperclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        Type type = $Gson$Types.canonicalize(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
        this.type = type;
        this.rawType = $Gson$Types.getRawType(type);
        this.typeHash = type.hashCode();
    }

    public TypeToken(Type type) {
        // Throws NullPointerException on a null type before canonicalizing.
        type.getClass();
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = $Gson$Types.getRawType(this.type);
        this.typeHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TypeToken)) {
            return false;
        }
        Type type = ((TypeToken) obj).type;
        // rawType is not compared, since getRawType derives it from type.
        return $Gson$Types.equals(this.type, type);
    }

    @Override
    public final int hashCode() {
        return this.typeHash;
    }

    @Override
    public final String toString() {
        Type type = this.type;
        return $Gson$Types.typeToString(type);
    }
}
