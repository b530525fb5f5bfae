/*
 * OkHttp interceptor tagging each request with a fixed origin header and the SDK version name as
 * the release header.
 */
package http.interceptor;

import com.melvinia.beacon.internal.core.util.SDKInformation;

import okhttp3.Interceptor;
import okhttp3.Response;

internal class SdkHeaderInterceptor(private val sdkInformation: SDKInformation) : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response {
		val originalRequest = chain.request()

		// The version name is read again on every request, not cached.
		val request = originalRequest.newBuilder()
			.header("Melvinia-Origin", "Beacon-Android")
			.header("Melvinia-Release", sdkInformation.versionName())
			.build()

		return chain.proceed(request)
	}
}
