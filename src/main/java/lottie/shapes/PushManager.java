/*
 * Combines several unrelated roles in one class, selected by kind. The no-arg constructor makes a
 * counter (kind 3) backed by an AtomicLong. The FcmDao constructor sets kind 1, and the
 * RequestInterceptor constructor sets kind 2. The generic constructor accepts any value and kind.
 * Each member casts value to the type its kind expects.
 */
package lottie.shapes;

import java.util.concurrent.atomic.AtomicLong;

import app.fcm.FcmDao;

import app.inventory.sync.RequestInterceptor;

import app.text.TaskHelper;

import counter.Counter;

import repository.FcmRepository;

import kotlin.jvm.internal.Intrinsics;

public final class PushManager implements FcmRepository, Counter {
    // Selects which of the merged variants this instance represents
    public final int kind;

    /**
     * The object behind the current kind: an AtomicLong, FcmDao, RequestInterceptor or String,
     * depending on the constructor.
     */
    public final Object value;

    public PushManager() {
        this.kind = 3;
        this.value = new AtomicLong();
    }

    /**
     * Expects value to be the AtomicLong set by the no-arg constructor. On any other kind the cast
     * throws ClassCastException.
     */
    @Override
    public final void increment() {
        ((AtomicLong) this.value).getAndAdd(1L);
    }

    /**
     * Only kind 6 has a custom text. It casts value to String and appends '>' through TaskHelper.
     * Every other kind falls back to Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 6:
                return TaskHelper.appendStringAndChar(android.support.v4.media.d_2.i('<'), (String) this.value, '>');
            default:
                return super.toString();
        }
    }

    /**
     * Pairs any value with any kind without checks. The caller must pass a value whose type
     * matches what that kind's members cast to.
     */
    public PushManager(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    /**
     * A null DAO is rejected before value is assigned.
     */
    public PushManager(FcmDao fcmDao) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(fcmDao, "fcmDao");
        this.value = fcmDao;
    }

    /**
     * The DAO of the FcmRepository variant (kind 1).
     */
    @Override
    public final FcmDao getDao() {
        return (FcmDao) this.value;
    }

    /**
     * Kind 2 stores the interceptor, which only the generic value field exposes.
     */
    public PushManager(RequestInterceptor requestInterceptor) {
        this.kind = 2;
        this.value = requestInterceptor;
    }
}
