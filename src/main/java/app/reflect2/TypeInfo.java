/*
 * Immutable value holding a KClass, a Java reflection Type and an optional KType. The class and
 * Type are required, while the KType may be null. Equality compares all three, and the hash
 * combines them with the usual multiply-by-31 scheme.
 */
package app.reflect2;

import app.checks.ObjectHelpers;

import java.lang.reflect.Type;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * Container for type information: a [KClass], the Java reified [Type]
 * and an optional [KType].
 */
public final class TypeInfo {

    public final KClass type;
    public final Type reifiedType;
    public final KType kotlinType;

    /**
     * The parameter order (reifiedType, type, kotlinType) differs from the field declaration
     * order, so positional callers must follow this order.
     */
    public TypeInfo(Type reifiedType, KClass type, KType kotlinType) {
        ObjectHelpers.checkParameterNotNull("type", type);
        ObjectHelpers.checkParameterNotNull("reifiedType", reifiedType);
        this.type = type;
        this.reifiedType = reifiedType;
        this.kotlinType = kotlinType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TypeInfo)) {
            return false;
        }

        TypeInfo other = (TypeInfo) obj;
        if (!ObjectHelpers.equalsNullable(this.type, other.type)) {
            return false;
        }

        if (!ObjectHelpers.equalsNullable(this.reifiedType, other.reifiedType)) {
            return false;
        }

        // A null kotlinType equals only another null, so two infos that differ only in whether a
        // KType is present are not equal.
        if (!ObjectHelpers.equalsNullable(this.kotlinType, other.kotlinType)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Built as (type*31 + reifiedType)*31 + kotlinType, with a null kotlinType contributing 0.
        // For example, hashes 2 and 3 with no KType give (2*31+3)*31 = 2015.
        int result = this.type.hashCode();
        result = result * 31 + this.reifiedType.hashCode();
        KType kotlinType = this.kotlinType;
        result = result * 31 + (kotlinType != null ? kotlinType.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "TypeInfo(type=" + this.type + ", reifiedType=" + this.reifiedType + ", kotlinType=" + this.kotlinType + ")";
    }
}
