/*
 * Substitutes captured type constructors with their captured projections, turning star projections
 * into out-projections of their type. Every other constructor gets null.
 */
package types;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor;

public final class ProjectionSubstitutor extends TypeConstructorSubstitution {
    /**
     * The key must be non-null. Only CapturedTypeConstructor keys produce a projection.
     */
    @Override 
    public final TypeProjection get(TypeConstructor key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Any other constructor kind becomes null here and leads to a null result.
        CapturedTypeConstructor capturedConstructor = key instanceof CapturedTypeConstructor ? (CapturedTypeConstructor) key : null;
        if (capturedConstructor == null) {
            return null;
        }
        // Star projections are replaced by an out-projection of their type
        if (capturedConstructor.getProjection().isStarProjection()) {
            Variance variance = Variance.OUT_VARIANCE;
            KotlinType type = capturedConstructor.getProjection().getType();
            return new TypeProjectionImpl(variance, type);
        }
        // Non-star projections are returned unchanged, keeping their original variance.
        return capturedConstructor.getProjection();
    }
}
