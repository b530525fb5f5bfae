/*
 * Binds a settings screen: six localized texts, a circular header background and three click
 * listeners. setLocalization marks bit 1, setViewModel marks bit 2, and invalidateAll sets bit 8.
 * executeBindings reads and clears the mask under the lock. It recomputes the texts when bit 1 or
 * 8 is set, and attaches listeners and the header background only on a full refresh. Clicks arrive
 * at onIndexSelected with index 1, 2 or 3, which reads the current view model at that moment, so a
 * view model set after binding is still used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.IndexClickListener;
import app.i18n.I18nProperties;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.ui.setting.SettingViewModel;

import java.util.HashMap;

public final class SettingBinding extends SettingBindingBase implements IndexClickListener.IndexClickCallback {

    /**
     * Maps resource ids to slots 9 to 18. Slots 0 to 8 are not in this table.
     */
    public static final SparseIntArray viewIds;
    /**
     * Listeners built once in the constructor, each holding this binding and an index that
     * onIndexSelected switches on: 1 for the language layout, 2 for terms, 3 for privacy.
     */
    public final IndexClickListener clickCallback2;
    public final IndexClickListener clickCallback3;
    public final IndexClickListener clickCallback1;

    /**
     * Pending-change bits: 1 localization, 2 view model, 8 full refresh.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sv_setting, 9);
        viewIds.put(R.id.cl_setting_layer, 10);
        viewIds.put(R.id.v_one_divider, 11);
        viewIds.put(R.id.tv_language_body, 12);
        viewIds.put(R.id.v_two_divider, 13);
        viewIds.put(R.id.v_three_divider, 14);
        viewIds.put(R.id.v_four_divider, 15);
        viewIds.put(R.id.cl_version_layer, 16);
        viewIds.put(R.id.tv_version_title, 17);
        viewIds.put(R.id.tv_version_desc, 18);
    }

    public SettingBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // 19 slots, indexes 0 to 18.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, viewIds));
    }

    private SettingBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[3],
              (ConstraintLayout) bindings[16],
              (TextView) bindings[2],
              (TextView) bindings[7],
              (TextView) bindings[12],
              (TextView) bindings[4],
              (TextView) bindings[8],
              (TextView) bindings[6],
              (TextView) bindings[1],
              (TextView) bindings[5],
              (TextView) bindings[18],
              (TextView) bindings[17],
              (View) bindings[15],
              (View) bindings[11],
              (View) bindings[14],
              (View) bindings[13]);
        languageLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        feedbackText.setTag(null);
        languageText.setTag(null);
        headerText.setTag(null);
        privacyText.setTag(null);
        homeText.setTag(null);
        termsText.setTag(null);
        this.setRootTag(view);
        // Built after the views are mapped and before invalidateAll, so they already exist when
        // the first full pass attaches them.
        clickCallback2 = new IndexClickListener(this, 2);
        clickCallback3 = new IndexClickListener(this, 3);
        clickCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is not read here. Bit 2 only schedules a pass, and the view model is read
        // when a click arrives.
        final I18nProperties localization = this.localization;

        // Every lookup uses the same 1-or-8 test. Example: after setLocalization the mask is 1,
        // and 1&9 is 1, so all six texts are recomputed. But 1&8 is 0, so the listeners are not
        // attached again. With neither bit set, every value stays null and the text block is
        // skipped.
        final HashMap<String, Object> i18nVal4 = 0L != (dirtyFlags & 9L) ? (localization) != null ? (localization).getI18nMap() : null : null;
        final String i18nGroupVal4 = 0L != (dirtyFlags & 9L) ? I18nProperties.Companion.getString(i18nVal4, "common", "menu", "setting", "term") : null;
        final String i18nGroupVal1 = 0L != (dirtyFlags & 9L) ? I18nProperties.Companion.getString(i18nVal4, "common", "menu", "setting", "notice", "title") : null;
        final String i18nGroupVal2 = 0L != (dirtyFlags & 9L) ? I18nProperties.Companion.getString(i18nVal4, "common", "menu", "setting", "language", "home") : null;
        final String i18nGroupVal3 = 0L != (dirtyFlags & 9L) ? I18nProperties.Companion.getString(i18nVal4, "common", "menu", "setting", "feedback") : null;
        final String i18nGroupVal5 = 0L != (dirtyFlags & 9L) ? I18nProperties.Companion.getString(i18nVal4, "common", "menu", "setting", "privacy") : null;
        final String i18nGroupVal6 = 0L != (dirtyFlags & 9L) ? I18nProperties.Companion.getString(i18nVal4, "common", "menu", "setting", "home") : null;
        // Listeners and the circular background depend on no variable, so they are applied only on
        // a full refresh.
        if (0L != (dirtyFlags & 8L)) {
            languageLayout.setOnClickListener(clickCallback1);
            BindingAdaptersKt.setCircleBackground(headerText);
            privacyText.setOnClickListener(clickCallback3);
            termsText.setOnClickListener(clickCallback2);
        }
        if (0L != (dirtyFlags & 9L)) {
            // titleText gets the notice title key, languageText the language home key, and
            // homeText the plain home key.
            TextViewBindingAdapter.setText(titleText, i18nGroupVal1);
            TextViewBindingAdapter.setText(feedbackText, i18nGroupVal3);
            TextViewBindingAdapter.setText(languageText, i18nGroupVal2);
            TextViewBindingAdapter.setText(privacyText, i18nGroupVal5);
            TextViewBindingAdapter.setText(homeText, i18nGroupVal6);
            TextViewBindingAdapter.setText(termsText, i18nGroupVal4);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 8, which passes both guards in executeBindings.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int objectId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variableObj) {
        // Id 29 goes to setLocalization and 85 to setViewModel. Id 36 is accepted as a Boolean but
        // not stored. Any other id returns false.
        boolean variableSet = true;
        if (29 == variableId) {
            setLocalization((I18nProperties) (variableObj));
        } else if (85 != variableId) {
            if (36 == variableId) {
                Boolean _fold = (Boolean) (variableObj);
            } else {
                variableSet = false;
            }
        } else {
            setViewModel((SettingViewModel) (variableObj));
        }
        return variableSet;
    }

    @Override
    public final void setLocalization(@Nullable final I18nProperties localization) {
        this.localization = localization;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable final SettingViewModel viewModel) {
        // Stored before the notify and the rebind request, so a later click already sees it.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public final void onIndexSelected(final int indexType) {
        // Index 3 calls the privacy policy handler, 2 the terms of service handler and 1 the
        // language handler. With no view model set, or an index outside 1 to 3, the click does
        // nothing.
        if ((indexType == 3)) {
            // Read into a local, so the null check and the call use the same reference.
            final SettingViewModel _viewModel = viewModel;
            final boolean _viewModelNonNull0 = (_viewModel != null);
            if (_viewModelNonNull0) {
                _viewModel.onPrivacyPolicyFragmentLoad();
            }
        } else if ((indexType == 2)) {
            final SettingViewModel _viewModel = viewModel;
            final boolean _viewModelNonNull0 = (_viewModel != null);
            if (_viewModelNonNull0) {
                _viewModel.onTermsOfServiceFragmentLoad();
            }
        } else if ((indexType == 1)) {
            final SettingViewModel _viewModel = viewModel;
            final boolean _viewModelNonNull0 = (_viewModel != null);
            if (_viewModelNonNull0) {
                _viewModel.onLanguageFragmentLoad();
            }
        }
    }
}
