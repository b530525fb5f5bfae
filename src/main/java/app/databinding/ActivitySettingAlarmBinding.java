/*
 * Binds the alarm settings screen by reading localized labels from an I18nProperties map and
 * per-alarm on/off values from a FirebaseUidProperties, then writing them onto eight TextViews and
 * six Switches. setVariable routes each incoming variable by id to setViewModel or setOptions.
 * Each setter records a bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots
 * and clears those bits under the lock, then refreshes only the view groups whose bits were set:
 * 0x1 or 0x8 for text, 0x2 or 0x8 for checked state, alpha and enabled state. invalidateAll sets
 * 0x8, so the next pass refreshes everything.
 */
package app.databinding;

import com.sysano.dakgg.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.i18n.FirebaseUidProperties;
import app.i18n.I18nProperties;

import com.sysano.dakgg.domain.repository.remote.firebase.FireStoreKey;

import java.util.HashMap;

/**
 * Concrete binding for the alarm settings layout; the superclass receives the root, the back
 * button, the six switches and the divider through its constructor, and this class keeps the
 * remaining labels itself.
 */
public final class ActivitySettingAlarmBinding extends app.databinding.SettingsBinding  {

    /**
     * mapBindings walks the inflated view tree and fills a 20-slot array, placing each located
     * view at its index, which the private constructor then casts.
     */
    public ActivitySettingAlarmBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, null, sViewsWithIds));
    }

    /**
     * Each slot is cast to its view type, so the indices must match where mapBindings placed the
     * views; for example, slot 16 is the back button because sViewsWithIds maps R.id.backButton to
     * 16.
     */
    private ActivitySettingAlarmBinding(DataBindingComponent bindings, View view, Object[] objArr) {
        super(bindings, view, 
                (ConstraintLayout) objArr[0],
                (ImageButton) objArr[16],
                (Switch) objArr[3],
                (Switch) objArr[10]
                , (Switch) objArr[12]
                , (Switch) objArr[6]
                , (Switch) objArr[8]
                , (Switch) objArr[14]
                , (View) objArr[19]
                );
        // Each bound view has its tag reset to null here, because mapBindings only needs the tag
        // while locating the view.
        this.alarmTitle = (TextView)objArr[1];
        this.alarmTitle.setTag(null);
        this.bundleEndLabel = (TextView)objArr[4];
        this.bundleEndLabel.setTag(null);
        this.bundleUpdateLabel = (TextView)objArr[2];
        this.bundleUpdateLabel.setTag(null);
        this.dailyEndLabel = (TextView)objArr[13];
        this.dailyEndLabel.setTag(null);
        this.dailyUpdateLabel = (TextView)objArr[11];
        this.dailyUpdateLabel.setTag(null);
        this.nightEndLabel = (TextView)objArr[5];
        this.nightEndLabel.setTag(null);
        this.rootLayout.setTag(null);
        this.valoEndLabel = (TextView)objArr[9];
        this.valoEndLabel.setTag(null);
        this.valoUpdateLabel = (TextView)objArr[7];
        this.valoUpdateLabel.setTag(null);
        this.firstToggle.setTag(null);
        this.secondToggle.setTag(null);
        this.thirdToggle.setTag(null);
        this.fourthToggle.setTag(null);
        this.fifthToggle.setTag(null);
        this.sixthToggle.setTag(null);
        // setRootTag links the root view back to this binding so it can later be retrieved from
        // the view.
        setRootTag(view);
        // Runs last so that the first pass after construction refreshes every view, with all
        // fields already assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int viewId, @Nullable Object variable) {
        // Returns false for unknown ids, so the caller can tell the variable was not applied; id
        // 77 still counts as set even though nothing is stored.
        boolean variableSet = true;
            if (29 == viewId) {
                setViewModel( (I18nProperties
                    ) variable);
            }
            else if (24 == viewId) {
                setOptions( (FirebaseUidProperties
                    ) variable);
            }
            else if (77 == viewId) {
                // the alarm type is accepted but not bound by this layout
                FireStoreKey.ValoAlarm type = (FireStoreKey.ValoAlarm
                    ) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }
    @Override
    public void setViewModel(@Nullable I18nProperties ViewModel) {
        // The model is stored before the bit is raised, so a pass triggered by the bit sees the
        // new value; 0x1 marks only the text bindings dirty.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which reads and zeroes the
            // flags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        // requestRebind schedules executeBindings for later instead of running it inside the
        // setter.
        super.requestRebind();
    }
    @Override
    public void setOptions(@Nullable FirebaseUidProperties Options) {
        this.mOptions = Options;
        synchronized(this) {
            // 0x2 marks only the checked, alpha and enabled bindings dirty; executeBindings tests
            // it through the 0xA mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags in one locked step means a setter running during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass works from one consistent pair
        // even if a setter replaces them meanwhile.
        I18nProperties viewModel = this.mViewModel;
        FirebaseUidProperties options = this.mOptions;
        HashMap<String, Object> json = null;
        String json_menu_setting_notice_activate = null;
        String json_menu_setting_notice_valorant_setShopEnd;
        String json_menu_setting_notice_valorant_todayShopUpdate;
        String json_menu_setting_notice_valorant_todayShopEnd;
        String json_menu_setting_notice_valorant_title;
        String json_menu_setting_notice_valorant_nightShopEnd;
        String json_menu_setting_notice_valorant_setShopUpdate;
        String json_menu_setting_notice_title;
        // 0x9 is 0x1 from setViewModel or 0x8 from invalidateAll; with a null view model, json
        // stays null and every lookup gets a null map, and what getText returns then is decided by
        // I18nProperties.
        if ((dirtyFlags & 0x9L) != 0) {
            if (viewModel != null) {
                json = viewModel.getI18nMap();
            }
            json_menu_setting_notice_valorant_todayShopEnd = I18nProperties.Companion.getText(json, "common", "menu", "setting", "notice", "valorant", "todayShopEnd");
            json_menu_setting_notice_activate = I18nProperties.Companion.getText(json, "common", "menu", "setting", "notice", "activate");
            json_menu_setting_notice_valorant_todayShopUpdate = I18nProperties.Companion.getText(json, "common", "menu", "setting", "notice", "valorant", "todayShopUpdate");
            json_menu_setting_notice_valorant_setShopUpdate = I18nProperties.Companion.getText(json, "common", "menu", "setting", "notice", "valorant", "setShopUpdate");
            json_menu_setting_notice_valorant_setShopEnd = I18nProperties.Companion.getText(json, "common", "menu", "setting", "notice", "valorant", "setShopEnd");
            json_menu_setting_notice_valorant_nightShopEnd = I18nProperties.Companion.getText(json, "common", "menu", "setting", "notice", "valorant", "nightShopEnd");
            json_menu_setting_notice_title = I18nProperties.Companion.getText(json, "common", "menu", "setting", "notice", "title");
            json_menu_setting_notice_valorant_title = I18nProperties.Companion.getText(json, "common", "menu", "setting", "notice", "valorant", "title");
        } else {
            // The text values stay null here, but the apply block below tests the same 0x9 mask,
            // so these nulls are never written to the labels.
            json_menu_setting_notice_valorant_title = null;
            json_menu_setting_notice_valorant_todayShopEnd = null;
            json_menu_setting_notice_title = null;
            json_menu_setting_notice_valorant_todayShopUpdate = null;
            json_menu_setting_notice_valorant_setShopUpdate = null;
            json_menu_setting_notice_valorant_setShopEnd = null;
            json_menu_setting_notice_valorant_nightShopEnd = null;
        }
        // 0xA combines 0x2 from setOptions with 0x8 from invalidateAll; after invalidateAll,
        // dirtyFlags is 0x8, so both the 0x9 and 0xA tests pass and every view is refreshed.
        long optionsFlags = dirtyFlags & 0xAL;
        boolean bundleEndOn;
        boolean dailyEndOn;
        boolean isOn;
        boolean bundleUpdateOn;
        boolean dailyUpdateOn;
        boolean firstChecked;
        boolean nightEndOn;
        float alpha;
        if (optionsFlags != 0) {
            // Each alarm kind supplies its storage key and its default, so getBoolean falls back
            // to that kind's default when the key is absent from the options.
            FireStoreKey.ValoAlarm dailyUpdate = FireStoreKey.ValoAlarm.DailyUpdate;
            boolean dailyUpdateDefault = dailyUpdate.getDefaultOn();
            FireStoreKey.ValoAlarm dailyEnd = FireStoreKey.ValoAlarm.DailyEnd;
            boolean dailyEndDefault = dailyEnd.getDefaultOn();
            String dailyUpdateKey = dailyUpdate.getKey();
            FireStoreKey.ValoAlarm bundleUpdate = FireStoreKey.ValoAlarm.BundleUpdate;
            boolean bundleUpdateDefault = bundleUpdate.getDefaultOn();
            FireStoreKey.ValoAlarm bundleEnd = FireStoreKey.ValoAlarm.BundleEnd;
            boolean bundleEndDefault = bundleEnd.getDefaultOn();
            String bundleEndKey = bundleEnd.getKey();
            FireStoreKey.ValoAlarm nightEnd = FireStoreKey.ValoAlarm.NightEnd;
            boolean nightEndDefault = nightEnd.getDefaultOn();
            String nightEndKey = nightEnd.getKey();
            String dailyEndKey = dailyEnd.getKey();
            String bundleUpdateKey = bundleUpdate.getKey();
            if (options != null) {
                // The master switch comes from a delegated property rather than from getBoolean,
                // and assigning the cast result to a boolean unboxes it.
                isOn = (Boolean) options.alarmOnDelegate.getValue(FirebaseUidProperties.delegatedProperties[1]);
                bundleEndOn = options.getBoolean(bundleEndKey, bundleEndDefault);
                dailyUpdateOn = options.getBoolean(dailyUpdateKey, dailyUpdateDefault);
                nightEndOn = options.getBoolean(nightEndKey, nightEndDefault);
                dailyEndOn = options.getBoolean(dailyEndKey, dailyEndDefault);
                bundleUpdateOn = options.getBoolean(bundleUpdateKey, bundleUpdateDefault);
            } else {
                // Without options, every alarm and the master switch read as off, which below
                // leaves the five alarm switches disabled at alpha 0.4.
                nightEndOn = false;
                bundleEndOn = false;
                dailyUpdateOn = false;
                dailyEndOn = false;
                isOn = false;
                bundleUpdateOn = false;
            }
            if (optionsFlags != 0) {
                if (isOn) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                }
            }
            // The master switch mirrors isOn, and the rest of the screen follows it: true gives
            // alpha 1.0, false gives 0.4.
            firstChecked = isOn;
            // the alarm rows are dimmed while the main switch is off
            alpha = isOn ? 1.0F : 0.4F;
        } else {
            // These defaults only satisfy definite assignment; without a 0xA bit, the block that
            // would apply them is skipped.
            alpha = 0.0F;
            firstChecked = false;
            dailyUpdateOn = false;
            isOn = false;
            bundleEndOn = false;
            bundleUpdateOn = false;
            dailyEndOn = false;
            nightEndOn = false;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.alarmTitle, json_menu_setting_notice_title);
            TextViewBindingAdapter.setText(this.dailyUpdateLabel, json_menu_setting_notice_valorant_setShopUpdate);
            TextViewBindingAdapter.setText(this.dailyEndLabel, json_menu_setting_notice_valorant_nightShopEnd);
            TextViewBindingAdapter.setText(this.bundleUpdateLabel, json_menu_setting_notice_activate);
            TextViewBindingAdapter.setText(this.bundleEndLabel, json_menu_setting_notice_valorant_title);
            TextViewBindingAdapter.setText(this.nightEndLabel, json_menu_setting_notice_valorant_todayShopEnd);
            TextViewBindingAdapter.setText(this.valoUpdateLabel, json_menu_setting_notice_valorant_todayShopUpdate);
            TextViewBindingAdapter.setText(this.valoEndLabel, json_menu_setting_notice_valorant_setShopEnd);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            // View.setAlpha exists from API 11, so on older builds only the checked and enabled
            // states are applied.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                // Only the six labels and the five dependent switches are dimmed; firstToggle, the
                // master switch, keeps its alpha and stays enabled.
                this.dailyUpdateLabel.setAlpha(alpha);
                this.dailyEndLabel.setAlpha(alpha);
                this.bundleEndLabel.setAlpha(alpha);
                this.nightEndLabel.setAlpha(alpha);
                this.valoUpdateLabel.setAlpha(alpha);
                this.valoEndLabel.setAlpha(alpha);
                this.secondToggle.setAlpha(alpha);
                this.thirdToggle.setAlpha(alpha);
                this.fourthToggle.setAlpha(alpha);
                this.fifthToggle.setAlpha(alpha);
                this.sixthToggle.setAlpha(alpha);
            }
            // The adapter changes a switch only when its current checked state differs, which
            // avoids a redundant checked-change callback.
            CompoundButtonBindingAdapter.setChecked(this.firstToggle, firstChecked);
            this.secondToggle.setEnabled(isOn);
            CompoundButtonBindingAdapter.setChecked(this.secondToggle, bundleEndOn);
            this.thirdToggle.setEnabled(isOn);
            CompoundButtonBindingAdapter.setChecked(this.thirdToggle, bundleUpdateOn);
            this.fourthToggle.setEnabled(isOn);
            CompoundButtonBindingAdapter.setChecked(this.fourthToggle, dailyEndOn);
            this.fifthToggle.setEnabled(isOn);
            CompoundButtonBindingAdapter.setChecked(this.fifthToggle, dailyUpdateOn);
            this.sixthToggle.setEnabled(isOn);
            CompoundButtonBindingAdapter.setChecked(this.sixthToggle, nightEndOn);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x8 replaces any pending 0x1 or 0x2 bit; that
                // is enough because both the 0x9 and 0xA masks include 0x8.
                this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views without binding expressions to slots 15 to 19 of the 20-slot
        // array, after slots 0 to 14, which hold the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 15);
        sViewsWithIds.put(R.id.backButton, 16);
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.alarmCategory, 18);
        sViewsWithIds.put(R.id.divider, 19);
    }

    /**
     * The label views the superclass does not hold; each gets its text on a 0x9 pass, and all
     * except alarmTitle and bundleUpdateLabel get their alpha on a 0xA pass.
     */
    @NonNull
    public final android.widget.TextView alarmTitle;
    @NonNull
    public final android.widget.TextView bundleEndLabel;
    @NonNull
    public final android.widget.TextView bundleUpdateLabel;
    @NonNull
    public final android.widget.TextView dailyEndLabel;
    @NonNull
    public final android.widget.TextView dailyUpdateLabel;
    @NonNull
    public final android.widget.TextView nightEndLabel;
    @NonNull
    public final android.widget.TextView valoEndLabel;
    @NonNull
    public final android.widget.TextView valoUpdateLabel;

}
