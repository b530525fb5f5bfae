/*
 * Keeps a user id string and a push on/off flag in a shared-preference store, passing its Context
 * and "properties_firebase_uid" to the base class, and also offers raw boolean reads and writes by
 * key. Each typed value goes through its property object, which is handed the matching KProperty
 * from delegates: index 0 for the uid, index 1 for the flag. getUid2, delegatedProperties and the
 * push accessors are further names over the same two values and the same array.
 */
package app.i18n;

import android.content.Context;

import com.sysano.dakgg.common.properties.AbstractProperties;
import com.sysano.dakgg.common.properties.AbstractSharedPreferenceProperties;
import com.sysano.dakgg.domain.repository.remote.firebase.FireStoreKey;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class FirebaseUidProperties extends AbstractSharedPreferenceProperties {
    // Property references passed to the delegates when reading their values
    public static final KProperty<Object>[] delegates = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(FirebaseUidProperties.class, "uid", "getUid()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(FirebaseUidProperties.class, "isPushOn", "isPushOn()Z", 0))
    };
    /**
     * Keyed "PROPERTIES_KEY_UID" with "emptyUid" as its second argument; getUid and setUid both
     * reach it with delegates[0].
     */
    public final AbstractProperties.StringProperties uidProperty = new AbstractProperties.StringProperties("PROPERTIES_KEY_UID", "emptyUid");
    /**
     * The key comes from FireStoreKey.GlobalAlarm.IsPushOn.getKey(), so changing that key changes
     * which entry this flag is built on.
     */
    public final AbstractProperties.BooleanProperty alarmOnDelegate = new AbstractProperties.BooleanProperty(FireStoreKey.GlobalAlarm.IsPushOn.getKey(), true);

    public FirebaseUidProperties(Context context) {
        super(context, "properties_firebase_uid");
    }

    public final String getUid() {
        return (String) uidProperty.getPropertyValue(delegates[0]);
    }

    public final void setUid(String uid) {
        // A null uid throws here, before anything is written.
        Intrinsics.checkNotNullParameter(uid, "uid");
        uidProperty.setPropertyValue(delegates[0], uid);
    }

    // The names other callers use for the uid, the push flag and the references.
    public static final KProperty<Object>[] delegatedProperties = delegates;

    public final String getUid2() {
        return getUid();
    }

    public final boolean getIsPushOnProperty() {
        // The cast unboxes the Object the delegate returns; index 1 must stay paired with the
        // isPushOn reference.
        return (boolean) alarmOnDelegate.getPropertyValue(delegates[1]);
    }

    public final void setIsPushOnProperty(boolean isPushOn) {
        alarmOnDelegate.setPropertyValue(delegates[1], isPushOn);
    }

    /**
     * Reads a flag stored under an arbitrary key, such as an alarm switch.
     */
    public final boolean getBoolean(String key, boolean defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Forwards to the inherited getBoolean2 with a fixed third argument of true; the key is
        // passed through unchanged, so it is not limited to the uid or push keys.
        return getBoolean2(key, defValue, true);
    }

    public final boolean putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns whatever the inherited storeBoolean reports, again with true as the third
        // argument.
        return storeBoolean(key, value, true);
    }
}
