/*
 * OkHttp interceptor that copies the stored device id into a header on each request before passing
 * it down the chain.
 */
package http.interceptor;

import datastore.BeaconDatastore;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the device id header to every request.
 */
class DeviceIdInterceptor(private val datastore: BeaconDatastore) : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response {
		val originalRequest = chain.request()

		// header() replaces any earlier value with this name.
		val request = originalRequest.newBuilder()
			.header("Beacon-Device-ID", datastore.deviceId)
			.build()

		return chain.proceed(request)
	}
}
