package http.interceptor;

import com.melvinia.beacon.internal.core.util.DeviceInformation;
import com.melvinia.beacon.internal.core.util.SDKInformation;

import datastore.BeaconDatastore;

import java.text.Normalizer;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * This class is responsible for adding custom header for the User-Agent request
 * Follow the User-Agent spec :
 * User-Agent: <product> / <product-version> <comment>
 *
 * The company name is reduced to ASCII characters.
 */
internal class UserAgentInterceptor(
	private val datastore: BeaconDatastore,
	deviceInformation: DeviceInformation,
	sdkInformation: SDKInformation
) : Interceptor {

	private val userAgent: String

	/**
	 * The SDK and device part is built once here and then stays fixed for this instance.
	 */
	init {
		val sdkVersion = sdkInformation.versionName()
		val brand = deviceInformation.brand()
		val model = deviceInformation.model()
		val osVersion = deviceInformation.osVersion()
		// With version 1.0, brand B, model M and OS 13 this gives "Android/1.0 (B; M; Android
		// 13)".
		userAgent = "Android/$sdkVersion ($brand; $model; Android $osVersion)"
	}

	/**
	 * Characters with no ASCII base are dropped entirely. A null company name becomes "", which
	 * leaves the header ending in a space.
	 */
	override fun intercept(chain: Interceptor.Chain): Response {
		//Extracting ASCII from companyName
		// NFD breaks each char into base char + diacritic
		// Then the regex replaces all non ASCII chars (the diacritic, for example)
		val companyName = datastore.companyName?.let { companyName ->
			Normalizer
				.normalize(companyName, Normalizer.Form.NFD)
				.replace("[^\\x00-\\x7F]".toRegex(), "")
		} ?: ""
		val appName = datastore.appName
		// The app name and company name are read on every request, so later changes reach later
		// requests; this local value shadows the fixed property.
		val userAgent = "$appName $userAgent $companyName"

		val originalRequest = chain.request()

		val request = originalRequest.newBuilder()
			.header("User-Agent", userAgent)
			.build()

		return chain.proceed(request)
	}
}
