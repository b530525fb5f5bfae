/*
 * Builds JSON converters for request and response bodies from Moshi adapters. Each converter
 * method asks Moshi for an adapter for the given type and for the JSON qualifier annotations among
 * the supplied annotations. It optionally wraps that adapter according to three flags. It then
 * hands the adapter to RequestBodyConverter or ResponseBodyConverter, which do the writing and
 * reading.
 */
package app.network.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import app.result2.Converter;
import app.result2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import jsonadapter.FlattenedAdapter;
import jsonadapter.JsonQualifier;
import jsonadapter.LenientAdapter;
import jsonadapter.NullableAdapter;

import http.Metadata;
import http.RequestBody;

public final class MoshiConverterFactory extends Converter.Factory {
    public final Moshi moshi;
    public final boolean nullable;
    public final boolean flattened;
    public final boolean lenient;

    public MoshiConverterFactory(Moshi moshi) {
        this.moshi = moshi;
        nullable = false;
        flattened = false;
        lenient = false;
    }

    public static Set<? extends Annotation> jsonQualifiers(Annotation[] annotations) {
        Set<Annotation> result = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (result == null) {
                    result = new LinkedHashSet<>();
                }
                result.add(annotation);
            }
        }

        return result != null ? Collections.unmodifiableSet(result) : Collections.<Annotation>emptySet();
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only the parameter's annotations are searched for qualifiers; methodAnnotations are not
        // consulted.
        JsonAdapter adapter = moshi.adapter(type, jsonQualifiers(parameterAnnotations), null);
        // When flags are set, the wrappers stack in a fixed order: the nullable wrapper innermost,
        // then the flattened one, then the lenient one outermost. The response side uses the same
        // order.
        if (nullable) {
            adapter = new NullableAdapter(adapter);
        }

        if (flattened) {
            adapter = new FlattenedAdapter(adapter);
        }

        if (lenient) {
            adapter = new LenientAdapter(adapter);
        }
        return new RequestBodyConverter<>(adapter);
    }

    @Override
    public final Converter<Metadata, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        JsonAdapter adapter = moshi.adapter(type, jsonQualifiers(annotations), null);
        if (nullable) {
            adapter = new NullableAdapter(adapter);
        }

        if (flattened) {
            adapter = new FlattenedAdapter(adapter);
        }

        if (lenient) {
            adapter = new LenientAdapter(adapter);
        }
        return new ResponseBodyConverter<>(adapter);
    }

}
