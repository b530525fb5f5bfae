/*
 * Binds a layout holding a text view and a MaterialButton to two localized strings from an
 * I18nProperties map, both under keys starting "val", "shop", "my", "empty". setConfig stores the
 * holder and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings takes and clears the
 * bits under the lock and sets both texts when either bit is present.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import app.i18n.I18nProperties;

public final class TextButtonBinding extends TextButtonBindingBase {
	public long mDirtyFlags = -1L;

	public TextButtonBinding(@NonNull View root, @Nullable DataBindingComponent component) {
		// Three slots: 0 is the root LinearLayout, 1 the text view and 2 the button, matching the
		// casts below.
		this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, null));
	}

	private TextButtonBinding(View root, DataBindingComponent component, Object[] bindings) {
		super(component, root, (MaterialButton) bindings[2], (TextView) bindings[1]);
		this.button.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
		this.text.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigning collapses the initial -1 to the single full-refresh bit 0x2.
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
		// Only id 29 is handled, through setConfig. Other ids return false.
		if (29 == variableId) {
			setConfig((I18nProperties) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setConfig(@Nullable I18nProperties ViewModel) {
		this.mConfig = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(29);
		// The holder is stored before the dirty bit is set and the rebind requested, so the next
		// pass reads it.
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
		I18nProperties viewModel = this.mConfig;
		String i18nMapValShopMyEmptyDescViewModel = null;
		HashMap<String, Object> i18nMapViewModel = null;
		String i18nMapValShopMyEmptyButtonViewModel = null;

		// Both strings come from the same map: the "desc" key feeds the text view and the "button"
		// key feeds the button. With no holder the map is null, and both lookups still run with
		// it.
		if ((dirtyFlags & 0x3L) != 0) {
			if (viewModel != null) {
				// read ViewModel.i18nMap
				i18nMapViewModel = viewModel.getI18nMap();
			}

			// read i18nMap{[val, shop, my, empty, desc]}
			i18nMapValShopMyEmptyDescViewModel = I18nProperties.Companion.getString(i18nMapViewModel, new String[]{"val", "shop", "my", "empty", "desc"});
			// read i18nMap{[val, shop, my, empty, button]}
			i18nMapValShopMyEmptyButtonViewModel = I18nProperties.Companion.getString(i18nMapViewModel, new String[]{"val", "shop", "my", "empty", "button"});
		}
		// Uses the same mask as the lookup block, so the views are written only with freshly
		// computed strings.
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.button, i18nMapValShopMyEmptyButtonViewModel);
			TextViewBindingAdapter.setText(this.text, i18nMapValShopMyEmptyDescViewModel);
		}
	}
}
