/*
 * Wraps one shared Moshi instance, built with reflective Kotlin support, and hands out its
 * adapters as Handle objects. parserFor, handleFor and forClass are aliases of adapter.
 * Handle.parse and serialize alias fromJson and toJson.
 */
package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okio.BufferedSource
import java.lang.reflect.Type

/** The SDK's one JSON parser (Moshi); other files name it ArticleParser. */
object JsonHelper {
    /**
     * JvmField exposes moshi to Java as a plain static field, with no getter.
     */
    @JvmField
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @JvmStatic
    fun <T> adapter(type: Class<T>): Handle<T> = Handle(moshi.adapter(type))

    /**
     * For generic types. The caller picks T, and nothing checks it against type.
     */
    @JvmStatic
    fun <T> adapter(type: Type): Handle<T> = Handle(moshi.adapter(type))

    /**
     * Builds raw<args> first: raw List with arg String gives the adapter for List<String>.
     */
    @JvmStatic
    fun <T> parameterizedAdapter(raw: Class<*>, vararg args: Type): Handle<T> =
        Handle(moshi.adapter(Types.newParameterizedType(raw, *args)))

    /**
     * T::class.java loses type arguments, so parse suits plain classes. Generic targets go through
     * parameterizedAdapter.
     */
    inline fun <reified T> parse(json: String): T? = adapter(T::class.java).fromJson(json)

    fun <T> parserFor(type: Class<T>): Handle<T> = adapter(type)
    fun <T> handleFor(type: Class<T>): Handle<T> = adapter(type)
    fun <T> forClass(type: Class<T>): Handle<T> = adapter(type)

    /** A Moshi adapter whose reads and writes throw no checked exception to Java callers. */
    class Handle<T>(private val adapter: JsonAdapter<T>) {
        // Returns null when the JSON is the literal null; malformed input still throws from Moshi.
        fun fromJson(json: String): T? = adapter.fromJson(json)
        fun fromJson(source: BufferedSource): T? = adapter.fromJson(source)
        fun toJson(value: T): String = adapter.toJson(value)
        fun parse(json: String): T? = fromJson(json)
        fun serialize(value: T): String = toJson(value)
    }
}
