/*
 * Declares an image-request interception step taking a Coil chain and a continuation, plus a
 * request accessor.
 */
package caltavik;

import coil.intercept.RealInterceptorChain;

import coil.request.ImageRequest;

import kotlin.coroutines.Continuation;

public interface Interceptor {

    interface RequestProvider {
        ImageRequest getRequest();
    }

    Object intercept(RealInterceptorChain realInterceptorChain, Continuation continuation);
}
