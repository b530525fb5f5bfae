/*
 * Holds a type parameter together with its in and out projected types. All three are required to
 * be non-null.
 */
package types;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class TypeParameterProjection {
    public final TypeParameterDescriptor typeParameter;

    public final KotlinType inProjection;

    public final KotlinType outProjection;

    /**
     * Each argument is null-checked in order, so the first null one is named in the Kotlin
     * exception.
     */
    public TypeParameterProjection(TypeParameterDescriptor typeParameter, KotlinType inProjection, KotlinType outProjection) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(inProjection, "inProjection");
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
