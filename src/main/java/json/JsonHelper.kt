package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

/** The SDK's one JSON parser (Moshi); other files name it ArticleParser. */
object JsonHelper {
    @JvmField
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @JvmStatic
    fun <T> adapter(type: Class<T>): JsonAdapter<T> = moshi.adapter(type)

    @JvmStatic
    fun <T> adapter(type: Type): JsonAdapter<T> = moshi.adapter(type)

    @JvmStatic
    fun <T> parameterizedAdapter(raw: Class<*>, vararg args: Type): JsonAdapter<T> =
        moshi.adapter(Types.newParameterizedType(raw, *args))

    inline fun <reified T> parse(json: String): T? = adapter(T::class.java).fromJson(json)

    fun <T> parserFor(type: Class<T>): Handle<T> = Handle(adapter(type))
    fun <T> handleFor(type: Class<T>): Handle<T> = Handle(adapter(type))
    fun <T> forClass(type: Class<T>): Handle<T> = Handle(adapter(type))

    class Handle<T>(private val adapter: JsonAdapter<T>) {
        fun parse(json: String): T? = adapter.fromJson(json)
        fun serialize(value: T): String = adapter.toJson(value)
    }
}
