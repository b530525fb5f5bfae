/*
 * Wraps an OkHttp response together with a converted value and a body; isPresent reflects only
 * whether the HTTP status was successful, regardless of value.
 */
package app.result2;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class Result2<T>  {

    public final Response source;
	public final T value;
	public final ResponseBody meta;

    public Result2(Response source, Object value, ResponseBody meta) {
        this.source = source;
        // Unchecked cast: no runtime check happens here, so a mismatched type surfaces only where
        // value is used as T.
        this.value = (T) value;
        this.meta = meta;
    }

    public final boolean isPresent(){
        return source.isSuccessful();
	}

	@Override
	public final String toString() {
        return source.toString();
    }


}
