/*
 * Static factory y creates a new instance and returns the result of calling its inherited d with
 * the value.
 */
package m7;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public final class e_2 extends a_2<e_2> {

    @CheckResult
    @NonNull
    public static e_2 y(@NonNull w6.f_2 value) {
        return new e_2().d(value);
    }
}
