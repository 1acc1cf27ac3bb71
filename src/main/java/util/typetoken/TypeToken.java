/*
 * Captures a generic Java type as a value, either from the type argument of an anonymous subclass
 * or from a given Type, canonicalized by Gson's $Gson$Types, with the raw class and hash derived
 * once; equality compares canonical types.
 */
package util.typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public class TypeToken<T> {

    public final Class<? super T> rawType;

    public final Type type;

    public final int typeHash;

    public TypeToken(){
        // For new TypeToken<List<String>>(){} the superclass is TypeToken<List<String>>, giving
        // type List<String> and rawType List; a subclass without a type argument yields a plain
        // Class and is rejected.
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof Class){
            throw new RuntimeException("Missing type parameter.");
        }
        type = $Gson$Types.canonicalize(((ParameterizedType)superClass).getActualTypeArguments()[0]);
        rawType = (Class<? super T>) $Gson$Types.getRawType(type);
        // The type is final, so the hash is taken once. equals uses $Gson$Types.equals, so equal
        // tokens rely on the canonicalized type hashing the same.
        typeHash = type.hashCode();
    }

    public TypeToken(Type type){
        this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
        rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        typeHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TypeToken
                && $Gson$Types.equals(type, ((TypeToken<?>) obj).type);
    }

    @Override
    public final int hashCode() {
        return typeHash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
