/*
 * Value holder for a dispatcher provider, an application coroutine scope and an IoDispatcher
 * stored as coroutineExceptionHandler, with equality, hashing and string form computed over all
 * three fields.
 */
package app.mvi;

import app.coroutines.AppCoroutineScope;
import app.coroutines.DispatcherProvider;
import app.dispatchers.IoDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class MviCoroutineConfig {

    public final DispatcherProvider dispatcherProvider;

    public final AppCoroutineScope appCoroutineScope;

    /**
     * May be null: the constructor does not check it, and equals, hashCode and toString all allow
     * for null.
     */
    public final IoDispatcher coroutineExceptionHandler;

    public MviCoroutineConfig(DispatcherProvider dispatcherProvider, AppCoroutineScope appCoroutineScope, IoDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(appCoroutineScope, "appCoroutineScope");
        this.dispatcherProvider = dispatcherProvider;
        this.appCoroutineScope = appCoroutineScope;
        this.coroutineExceptionHandler = ioDispatcher;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MviCoroutineConfig)) {
            return false;
        }
        MviCoroutineConfig mviCoroutineConfig = (MviCoroutineConfig) other;
        // Compares the fields in declaration order with null-safe equality and stops at the first
        // mismatch.
        if (!Intrinsics.areEqual(this.dispatcherProvider, mviCoroutineConfig.dispatcherProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appCoroutineScope, mviCoroutineConfig.appCoroutineScope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coroutineExceptionHandler, mviCoroutineConfig.coroutineExceptionHandler)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31; for example, field hashes 2 and 3 with a null
        // third field give ((2*31)+3)*31+0 = 2015.
        int hashCode = ((this.dispatcherProvider.hashCode() * 31) + this.appCoroutineScope.hashCode()) * 31;
        IoDispatcher ioDispatcher = this.coroutineExceptionHandler;
        return hashCode + (ioDispatcher == null ? 0 : ioDispatcher.hashCode());
    }

    @Override
    public final String toString() {
        return "MviCoroutineConfig(dispatcherProvider=" + this.dispatcherProvider + ", appCoroutineScope=" + this.appCoroutineScope + ", coroutineExceptionHandler=" + this.coroutineExceptionHandler + ')';
    }
}
