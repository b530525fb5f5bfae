/*
 * Fills an icon, a title and a subtitle from two variables: the accessory supplies the subtitle
 * text and icon resource, while the config's i18n map supplies a fixed translated title. Each
 * setter stores its variable, marks one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the bits under the lock and updates only the views whose inputs changed.
 * Bit 0x1 is the accessory, 0x2 the config and 0x4 a full refresh from invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.i18n.I18nProperties;

import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOAccessoryListPresent;

import java.util.HashMap;

public final class AccessoryTitleBinding extends AccessoryTitleBaseBinding  {

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4, which still
     * matches both masks in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public AccessoryTitleBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects the 4 tagged views of the layout into an array indexed by tag
        // number, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private AccessoryTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // The views were located through their binding tags; the tags are reset to null now that
        // the fields hold the views.
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);

        setRootTag(root);
        // Schedules the first full pass so every view is written once, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 and 29 are the ids for the accessory and config variables; any other id returns false
        // so the caller knows it was not handled here.
        if (48 == variableId) {
            setAccessory((VALOAccessoryListPresent.AccessoryTitle) variable);
        } else if (29 == variableId) {
            setConfig((I18nProperties) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfig(@Nullable I18nProperties config) {
        this.config = config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear of property 29 at once, but the views change only when executeBindings
        // runs.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setAccessory(@Nullable VALOAccessoryListPresent.AccessoryTitle accessory) {
        this.accessory = accessory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs after this
        // point marks a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int accessoryTimeIcon = 0;
        VALOAccessoryListPresent.AccessoryTitle accessory = this.accessory;
        String accessoryTitleText = null;
        String accessoryTime = null;
        I18nProperties config = this.config;

        // 0x5 matches an accessory change or a full refresh. Example: after setConfig alone the
        // flags are 0x2, 0x2 & 0x5 is 0, so the icon and subtitle keep their values and only the
        // title is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null accessory the time stays null and the icon resource stays 0, and
                // those defaults are still written to the views below.
                if (accessory != null) {
                    // read accessory.time
                    accessoryTime = accessory.getTime();
                    // read accessory.timeIcon
                    accessoryTimeIcon = accessory.getTimeIcon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                HashMap<String, Object> i18nMap = null;
                // A null config passes a null map to getString with the same key path.
                if (config != null) {
                    // read config.i18nMap
                    i18nMap = config.getI18nMap();
                }
                // i18n["val","menu","shop","accessory"]
                accessoryTitleText = I18nProperties.Companion.getString(i18nMap, new String[]{"val","menu","shop","accessory"});
        }
        // Views are written only after all values are computed, each group guarded by the same
        // mask as its inputs.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.setSrcResource(this.icon, accessoryTimeIcon);
            TextViewBindingAdapter.setText(this.subtitle, accessoryTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.title, accessoryTitleText);
        }
    }
}
