package http.interceptor;

import com.melvinia.beacon.internal.core.util.SDKInformation;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

internal class SdkHeaderInterceptor(private val sdkInformation: SDKInformation) : Interceptor {

	override fun intercept(chain: RealInterceptorChain): Response {
		val originalRequest = chain.request

		// Each request is rebuilt with two header values; the version name is read again from the
		// SDK information on every call.
		val request = originalRequest.newBuilder()
			.c("Melvinia-Origin", "Beacon-Android")
			.c("Melvinia-Release", sdkInformation.versionName())
			.build()

		return chain.proceed(request)
	}
}
