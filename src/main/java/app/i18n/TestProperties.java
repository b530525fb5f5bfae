/*
 * Holds two numeric values, a long trigger time and an int count of minutes, in the base-class
 * store named "properties_test", plus raw boolean writes by key. Each getter reads its property
 * with the matching delegates entry and converts the boxed Number; the "2" methods pair those
 * reads with writes through the same property and reference.
 */
package app.i18n;

import android.content.Context;

import com.sysano.dakgg.common.properties.AbstractProperties;
import com.sysano.dakgg.common.properties.AbstractSharedPreferenceProperties;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TestProperties extends AbstractSharedPreferenceProperties {
    public TestProperties(Context context) {
        super(context, "properties_test");
    }

    // Property references passed to the delegates when reading their values
    public static final KProperty<Object>[] delegates = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TestProperties.class, "alarmTriggerTime", "getAlarmTriggerTime()J", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TestProperties.class, "alarmBeforeMinute", "getAlarmBeforeMinute()I", 0))
    };

    /**
     * Built with no arguments, unlike alarmBeforeMinuteProperty, which is given the key
     * "PROPERTIES_KEY_ALARM_BEFORE_MINUTE".
     */
    public final AbstractProperties.LongProperty alarmTriggerTimeProperty = new AbstractProperties.LongProperty();

    public final long getAlarmTriggerTime() {
        // delegates[0] pairs with this long property; going through Number lets the boxed value
        // come back as a long.
        return ((Number) alarmTriggerTimeProperty.getPropertyValue(delegates[0])).longValue();
    }

    public final AbstractProperties.IntProperty alarmBeforeMinuteProperty = new AbstractProperties.IntProperty("PROPERTIES_KEY_ALARM_BEFORE_MINUTE");

    public final int getAlarmBeforeMinute() {
        // Uses delegates[1]; swapping the indices would hand each property the other one's
        // reference.
        return ((Number) alarmBeforeMinuteProperty.getPropertyValue(delegates[1])).intValue();
    }

    // The names the test screen reads and writes the two values under.
    public final long getAlarmTriggerTime2() {
        return getAlarmTriggerTime();
    }

    public final void setAlarmTriggerTime2(long time) {
        // Writes through the same property and reference that getAlarmTriggerTime reads.
        alarmTriggerTimeProperty.setPropertyValue(delegates[0], time);
    }

    public final int getAlarmBeforeMinute2() {
        return getAlarmBeforeMinute();
    }

    public final void setAlarmBeforeMinute2(int minutes) {
        alarmBeforeMinuteProperty.setPropertyValue(delegates[1], minutes);
    }

    public final void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Forwards to the inherited setBoolean and, unlike FirebaseUidProperties.putBoolean,
        // returns nothing to the caller.
        setBoolean(key, value);
    }
}
