package app.result2;

import yd.a0_2;
import yd.y_2;
import yd.z_2;

/**
 * Holds a source, a value cast unchecked to T, and metadata; presence and text both come from the
 * source.
 */
public final class Result2<T>  {

    public final y_2 source;
	public final T value;
	public final a0_2 meta;

    public Result2(y_2 source, Object value, z_2 meta) {
        this.source = source;
        this.value = (T) value;
        this.meta = meta;
    }

    public final boolean isPresent(){
        return source.n();
	}

	@Override
	public final String toString() {
        return source.toString();
    }


}
