/*
 * Binds a widget-guide screen. Fourteen text views get strings from an I18nProperties map under
 * keys starting "tft", "menu", "widget", and seven image views get drawables picked by a name
 * prefix plus a locale of "ko" or "en" taken from the view model's country. setViewModel stores
 * the model and marks bit 0x1, and invalidateAll marks bit 0x4. executeBindings takes and clears
 * the bits under the lock, recomputes everything when either bit is present, and writes the
 * results. A second variable id is accepted but changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.domain.util.I18nCountry;
import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;

import app.i18n.I18nProperties;
import app.menu.model.MenuItemPresent;

public final class GuideWidgetBinding extends GuideWidgetBindingBase {
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(com.sysano.dakgg.R.id.view, 22);
		sViewsWithIds.put(com.sysano.dakgg.R.id.guide, 23);
		sViewsWithIds.put(com.sysano.dakgg.R.id.toggle, 24);
		sViewsWithIds.put(com.sysano.dakgg.R.id.guideTitle_5, 25);
		sViewsWithIds.put(com.sysano.dakgg.R.id.guideContent_5_1, 26);
		sViewsWithIds.put(com.sysano.dakgg.R.id.guideTitle_7, 27);
		sViewsWithIds.put(com.sysano.dakgg.R.id.guideContent_7_1, 28);
		sViewsWithIds.put(com.sysano.dakgg.R.id.guideTitle_1, 29);
	}

	/**
	 * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
	 * 0x4.
	 */
	public long mDirtyFlags = -1L;
	@NonNull
	public final ImageView guideIcon2;
	@NonNull
	public final ImageView guideIcon3;
	@NonNull
	public final ImageView guideIcon4;
	@NonNull
	public final ImageView guideIcon5First;
	@NonNull
	public final ImageView guideIcon5Second;
	@NonNull
	public final ImageView guideIcon1First;
	@NonNull
	public final ImageView guideIcon1Second;

	public GuideWidgetBinding(@NonNull View root, @Nullable DataBindingComponent component) {
		// Thirty slots in all. Slots 0 to 21 each go either to the base class or to an image
		// field, and 22 to 29 come from sViewsWithIds.
		this(root, component, ViewDataBinding.mapBindings(component, root, 30, null, sViewsWithIds));
	}

	private GuideWidgetBinding(View root, DataBindingComponent component, Object[] bindings) {
		// Slot 24, mapped from the toggle id, is the only id-mapped view that reaches the base
		// class. The other id-mapped slots are only cast below.
		super(component, root, (ConstraintLayout) bindings[0], (Switch) bindings[24], (TextView) bindings[4],
				(TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[8],
				(TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[14],
				(TextView) bindings[18], (TextView) bindings[20], (TextView) bindings[17], (TextView) bindings[1],
				(TextView) bindings[2]);
		// views with ids that this binding does not keep
		MaterialCardView guideCard = (MaterialCardView) bindings[23];
		ScrollView scrollView = (ScrollView) bindings[22];
		TextView guideTitle5Label = (TextView) bindings[25];
		TextView guideContent5Label = (TextView) bindings[26];
		TextView guideTitle7Label = (TextView) bindings[27];
		TextView guideContent7Label = (TextView) bindings[28];
		TextView guideTitle1Label = (TextView) bindings[29];
		this.rootLayout.setTag(null);
		this.guideIcon2 = (ImageView) bindings[10];
		this.guideIcon2.setTag(null);
		this.guideIcon3 = (ImageView) bindings[13];
		this.guideIcon3.setTag(null);
		this.guideIcon4 = (ImageView) bindings[16];
		this.guideIcon4.setTag(null);
		this.guideIcon5First = (ImageView) bindings[19];
		this.guideIcon5First.setTag(null);
		this.guideIcon5Second = (ImageView) bindings[21];
		this.guideIcon5Second.setTag(null);
		this.guideIcon1First = (ImageView) bindings[5];
		this.guideIcon1First.setTag(null);
		this.guideIcon1Second = (ImageView) bindings[7];
		this.guideIcon1Second.setTag(null);
		this.guideContent1FirstText.setTag(null);
		this.guideContent1SecondText.setTag(null);
		this.guideTitle1Text.setTag(null);
		this.guideContent2Text.setTag(null);
		this.guideTitle2Text.setTag(null);
		this.guideContent3Text.setTag(null);
		this.guideTitle3Text.setTag(null);
		this.guideContent4Text.setTag(null);
		this.guideTitle4Text.setTag(null);
		this.guideContent7FirstText.setTag(null);
		this.guideContent7SecondText.setTag(null);
		this.guideTitle7Text.setTag(null);
		this.toggleLabel.setTag(null);
		this.guideLabel.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 0x4 is the full-refresh bit here and the setter uses 0x1, so the 0x5 mask in
			// executeBindings covers both.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Stays true from a setter call or invalidateAll until the next executeBindings clears
			// the flags.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Id 29 goes to setViewModel. Id 11 returns true, but its value is only cast, so a value
		// of another type throws ClassCastException. Every other id returns false.
		if (29 == variableId) {
			setViewModel((I18nProperties) variable);
		} else if (11 == variableId) {
			// accepted, but not used by this layout
			MenuItemPresent menuItem = (MenuItemPresent) variable;
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setViewModel(@Nullable I18nProperties ViewModel) {
		// The field is written before the dirty bit and the rebind request, so the pass that
		// follows reads the new model.
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Observers registered for property 29 are told first; then requestRebind schedules
		// executeBindings.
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
		// Copying and clearing under one lock means a setter running mid-pass leaves fresh bits
		// for the next pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String toggleText = null;
		String guideTitle1 = null;
		String guideContent1First = null;
		String guideContent7Second = null;
		I18nCountry country = null;
		String guideTitle7 = null;
		String toggleLocale = null;
		String guideContent1Second = null;
		String guideTitle3 = null;
		// Read once into a local so the whole pass works from one model, even if the field is
		// replaced meanwhile.
		I18nProperties viewModel = this.viewModel;
		HashMap<String, Object> i18nMapViewModel = null;
		String guideTitle4 = null;
		String guideTitle2 = null;
		String guide = null;
		String guideContent4 = null;
		String guideContent2 = null;
		String guideContent3 = null;
		String guideContent7First = null;
		boolean viewModelI18nCountryNameEqualsStringKo = false;

		// A null model leaves both the map and the country null. Every getString call still runs
		// with the null map, and the locale falls back to "en".
		if ((dirtyFlags & 0x5L) != 0) {
			if (viewModel != null) {
				// read ViewModel.i18nMap
				i18nMapViewModel = viewModel.getI18nMap();
				// read ViewModel.i18nCountry
				country = viewModel.getI18nCountry();
			}

			// read i18nMap{[tft, menu, widget, toggle]}
			toggleText = I18nProperties.Companion.getString(i18nMapViewModel, new String[]{"tft", "menu", "widget", "toggle"});
			// read i18nMap{[tft, menu, widget, guideContent4]}
			guideContent4 = I18nProperties.Companion.getString(i18nMapViewModel, new String[]{"tft", "menu", "widget", "guideContent4"});
			// read i18nMap{[tft, menu, widget, guideTitle3]}
			guideTitle3 = I18nProperties.Companion.getString(i18nMapViewModel, new String[]{"tft", "menu", "widget", "guideTitle3"});
			// read i18nMap{[tft, menu, widget, guideContent1-1]}
			guideContent1First = I18nProperties.Companion.getString(i18nMapViewModel, new String[]{"tft", "menu", "widget", "guideContent1-1"});
			// read i18nMap{[tft, menu, widget, guideContent7-1]}
			guideContent7First = I18nProperties.Companion.getString(i18nMapViewModel, new String[]{"tft", "menu", "widget", "guideContent7-1"});
			// read i18nMap{[tft, menu, widget, guideTitle2]}
			guideTitle2 = I18nProperties.Companion.getString(i18nMapViewModel, new String[]{"tft", "menu", "widget", "guideTitle2"});
			// read i18nMap{[tft, menu, widget, guideContent2]}
			guideContent2 = I18nProperties.Companion.getString(i18nMapViewModel, new String[]{"tft", "menu", "widget", "guideContent2"});
			// read i18nMap{[tft, menu, widget, guide]}
			guide = I18nProperties.Companion.getString(i18nMapViewModel, new String[]{"tft", "menu", "widget", "guide"});
			// read i18nMap{[tft, menu, widget, guideContent3]}
			guideContent3 = I18nProperties.Companion.getString(i18nMapViewModel, new String[]{"tft", "menu", "widget", "guideContent3"});
			// read i18nMap{[tft, menu, widget, guideContent1-2]}
			guideContent1Second = I18nProperties.Companion.getString(i18nMapViewModel, new String[]{"tft", "menu", "widget", "guideContent1-2"});
			// read i18nMap{[tft, menu, widget, guideTitle7]}
			guideTitle7 = I18nProperties.Companion.getString(i18nMapViewModel, new String[]{"tft", "menu", "widget", "guideTitle7"});
			// read i18nMap{[tft, menu, widget, guideTitle1]}
			guideTitle1 = I18nProperties.Companion.getString(i18nMapViewModel, new String[]{"tft", "menu", "widget", "guideTitle1"});
			// read i18nMap{[tft, menu, widget, guideTitle4]}
			guideTitle4 = I18nProperties.Companion.getString(i18nMapViewModel, new String[]{"tft", "menu", "widget", "guideTitle4"});
			// read i18nMap{[tft, menu, widget, guideContent7-2]}
			guideContent7Second = I18nProperties.Companion.getString(i18nMapViewModel, new String[]{"tft", "menu", "widget", "guideContent7-2"});

			// equalsIgnoreCase with a null argument returns false, so a null country gives "en". A
			// country whose name() is "KO" or "ko" gives "ko", and any other name gives "en".
			viewModelI18nCountryNameEqualsStringKo = "ko".equalsIgnoreCase((country==null) ? null : country.name());
			if((dirtyFlags & 0x5L) != 0) {
				if(viewModelI18nCountryNameEqualsStringKo) {
						dirtyFlags |= 0x10L;
				}
				else {
						dirtyFlags |= 0x8L;
				}
			}

			// read ViewModel.i18nCountry.name().equalsIgnoreCase("ko") ? "ko" : "en"
			toggleLocale = viewModelI18nCountryNameEqualsStringKo ? "ko" : "en";
		}
		// Uses the same mask as the block above, so the views are never written with the null
		// defaults that remain when that block is skipped.
		if ((dirtyFlags & 0x5L) != 0) {
			// setDrawableNamed gets the fixed prefix and the locale as separate arguments. For
			// example, with a Korean country guideIcon2 receives "tft_widget_guide_2_1_" and "ko".
			BindingAdaptersKt.setDrawableNamed(this.guideIcon2, "tft_widget_guide_2_1_", toggleLocale);
			BindingAdaptersKt.setDrawableNamed(this.guideIcon3, "tft_widget_guide_3_1_", toggleLocale);
			BindingAdaptersKt.setDrawableNamed(this.guideIcon4, "tft_widget_guide_4_1_", toggleLocale);
			BindingAdaptersKt.setDrawableNamed(this.guideIcon5First, "tft_widget_guide_5_1_", toggleLocale);
			BindingAdaptersKt.setDrawableNamed(this.guideIcon5Second, "tft_widget_guide_5_2_", toggleLocale);
			BindingAdaptersKt.setDrawableNamed(this.guideIcon1First, "tft_widget_guide_1_1_", toggleLocale);
			BindingAdaptersKt.setDrawableNamed(this.guideIcon1Second, "tft_widget_guide_1_2_", toggleLocale);
			// Each text view takes the string read under the key of the same number. For example,
			// guideTitle1Text shows the value under tft/menu/widget/guideTitle1, and guideLabel
			// shows the value under tft/menu/widget/guide.
			TextViewBindingAdapter.setText(this.guideContent1FirstText, guideContent1First);
			TextViewBindingAdapter.setText(this.guideContent1SecondText, guideContent1Second);
			TextViewBindingAdapter.setText(this.guideTitle1Text, guideTitle1);
			TextViewBindingAdapter.setText(this.guideContent2Text, guideContent2);
			TextViewBindingAdapter.setText(this.guideTitle2Text, guideTitle2);
			TextViewBindingAdapter.setText(this.guideContent3Text, guideContent3);
			TextViewBindingAdapter.setText(this.guideTitle3Text, guideTitle3);
			TextViewBindingAdapter.setText(this.guideContent4Text, guideContent4);
			TextViewBindingAdapter.setText(this.guideTitle4Text, guideTitle4);
			TextViewBindingAdapter.setText(this.guideContent7FirstText, guideContent7First);
			TextViewBindingAdapter.setText(this.guideContent7SecondText, guideContent7Second);
			TextViewBindingAdapter.setText(this.guideTitle7Text, guideTitle7);
			TextViewBindingAdapter.setText(this.toggleLabel, toggleText);
			TextViewBindingAdapter.setText(this.guideLabel, guide);
		}
	}
}
