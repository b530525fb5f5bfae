/*
 * Binds a layout holding one MaterialButton and sets the button's text to a localized string from
 * an I18nProperties map. The setter stores the holder, sets dirty bit 0x1 and asks for a rebind.
 * invalidateAll sets bit 0x2 and also asks for a rebind. executeBindings then takes and clears the
 * bits under the object's lock, and refreshes the text when either bit is present.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import app.i18n.I18nProperties;

public final class ButtonBinding2 extends ButtonBindingBase {
	/**
	 * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it.
	 */
	public long mDirtyFlags = -1L;

	public ButtonBinding2(@NonNull View root, @Nullable DataBindingComponent component) {
		// The view array has 2 slots: slot 0 is the root ConstraintLayout and slot 1 is the
		// button, matching the casts in the private constructor.
		this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, null));
	}

	private ButtonBinding2(View root, DataBindingComponent component, Object[] bindings) {
		super(component, root, (MaterialButton) bindings[1]);
		this.logoutButton.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so any earlier bits, including the initial -1, collapse to
			// the single full-refresh bit 0x2.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only id 29 is handled. Any other id returns false, so the caller knows the variable was
		// not consumed here.
		if (29 == variableId) {
			setI18nProperties((I18nProperties) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setI18nProperties(@Nullable I18nProperties ViewModel) {
		this.mI18nProperties = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(29);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		default: 
			return false;
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		I18nProperties viewModel = this.mI18nProperties;
		HashMap<String, Object> i18nMapViewModel = null;
		String i18nMapValShopLogoutButtonViewModel = null;

		// Mask 0x3 covers both the setter bit and the full-refresh bit. With a null holder the map
		// stays null, and getString is still called with it.
		if ((dirtyFlags & 0x3L) != 0) {
			if (viewModel != null) {
				// read ViewModel.i18nMap
				i18nMapViewModel = viewModel.getI18nMap();
			}

			// read i18nMap{[val, shop, logout, button]}
			i18nMapValShopLogoutButtonViewModel = I18nProperties.Companion.getString(i18nMapViewModel, new String[]{"val", "shop", "logout", "button"});
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.logoutButton, i18nMapValShopLogoutButtonViewModel);
		}
	}
}
