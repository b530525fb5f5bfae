/*
 * Stores one boolean through a BooleanProperty keyed "PROPERTIES_KEY_IS_FIRST_RUN", in the
 * base-class store named "properties_app_first_run". Reads and writes both hand the property
 * delegates[0], and the "2" methods only forward to isFirstRun and setFirstRun.
 */
package app.i18n;

import android.content.Context;

import com.sysano.dakgg.common.properties.AbstractProperties;
import com.sysano.dakgg.common.properties.AbstractSharedPreferenceProperties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class FirstRunProperties extends AbstractSharedPreferenceProperties {
    public FirstRunProperties(Context context) {
        super(context, "properties_app_first_run");
    }

    /**
     * Built with true as its second argument.
     */
    public final AbstractProperties.BooleanProperty firstRunProperty = new AbstractProperties.BooleanProperty("PROPERTIES_KEY_IS_FIRST_RUN", true);

    // Property references passed to the delegates when reading their values
    public static final KProperty<Object>[] delegates = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(FirstRunProperties.class, "isFirstRun", "isFirstRun()Z", 0)),
    };

    public final boolean isFirstRun() {
        // delegates[0] is the only reference; the cast unboxes the Object the delegate returns.
        return (boolean) firstRunProperty.getPropertyValue(delegates[0]);
    }

    public final void setFirstRun(boolean isFirstRun) {
        // Writes through the same property and reference that isFirstRun reads, so a value set
        // here is what the next read sees.
        firstRunProperty.setPropertyValue(delegates[0], isFirstRun);
    }

    // The name MainActivity reads and writes the flag under.
    public final boolean isFirstRun2() {
        return isFirstRun();
    }

    public final void setFirstRun2(boolean isFirstRun) {
        setFirstRun(isFirstRun);
    }
}
