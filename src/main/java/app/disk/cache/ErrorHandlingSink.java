/*
 * Wraps another sink for callers that must not see IOExceptions. The flag hasErrors stays true
 * once set and is never cleared. flush and close still reach the delegate after an error, and each
 * new failure calls onError again.
 */
package app.disk.cache;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

import java.io.EOFException;
import java.io.IOException;

import kotlin.Unit;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/*
 * A forwarding sink that reports IOExceptions to onError instead of throwing them.
 * After the first error, further writes are skipped.
 */
public final class ErrorHandlingSink extends ForwardingSink {
    public final Function1<IOException, Unit> onError;
    public boolean hasErrors;

    public ErrorHandlingSink(@NonNull Sink delegate, @NonNull Function1<? super IOException, Unit> onError) {
        super(delegate);
        this.onError = (Function1) onError;
    }

    @Override
    public void write(@NonNull Buffer source, long byteCount) throws EOFException {
        if (this.hasErrors) {
            // Skipping consumes the bytes from source just as a real write would, so the caller's
            // buffer stays in step.
            source.skip(byteCount);
        } else {
            try {
                super.write(source, byteCount);
            } catch (IOException e) {
                // The flag is set before onError runs, so the callback already sees hasErrors as
                // true.
                this.hasErrors = true;
                this.onError.invoke(e);
            }
        }

    }

    @Override
    public void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public void close() {
        try {
            super.close();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onError.invoke(e);
        }
    }
}
