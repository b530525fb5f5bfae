/*
 * Binds one GameService row: the title text, an app icon drawable looked up by resource id, a
 * badge and a logo whose visibility follows the item's flags, and a stroke around the icon.
 * setService stores the item and marks bit 0x1, while invalidateAll marks bit 0x2. executeBindings
 * snapshots and clears those bits under the lock, recomputes every value from the current item and
 * writes it to the views. The circular container background is applied only on the full-refresh
 * bit.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.data.GameService;
import com.google.android.material.imageview.ShapeableImageView;

public final class GameServiceItemBinding extends GameServiceItemBindingBase {
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(com.sysano.dakgg.R.id.appIconContainer, 6);
		sViewsWithIds.put(com.sysano.dakgg.R.id.loading, 7);
	}

	public long mDirtyFlags = -1L;

	public GameServiceItemBinding(@NonNull View root, @Nullable DataBindingComponent component) {
		// The array holds 8 slots: 0 is the root, 1 to 5 go to the base class, and 6 and 7 are
		// filled through sViewsWithIds.
		this(root, component, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
	}

	private GameServiceItemBinding(View root, DataBindingComponent component, Object[] bindings) {
		super(component, root, (ConstraintLayout) bindings[4], (ImageView) bindings[2],
				(ShapeableImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[3]);
		// views with ids that this binding does not keep
		ConstraintLayout appIconContainer = (ConstraintLayout) bindings[6];
		TextView loadingText = (TextView) bindings[7];
		this.badge.setTag(null);
		this.logo.setTag(null);
		this.icon.setTag(null);
		this.container.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.nameText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Setting bit 0x2 alone recomputes the item values and also reapplies the container
			// background.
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
		// Id 28 goes to setService. Every other id returns false.
		if (28 == variableId) {
			setService((GameService) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setService(@Nullable GameService gameService) {
		this.service = gameService;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(28);
		// The field and dirty bit are written before the rebind request, so the pass that follows
		// reads the new item.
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
			// Flags are copied and cleared together under the lock. A setter running during the
			// pass therefore sets fresh bits and requests another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int gameServiceIconGameService = 0;
		float strokeWidthGameServiceIsChecking = 0f;
		Drawable appIconDrawableGameServiceIconGameService = null;
		int gameServiceIsNewInt0Int8 = 0;
		String gameServiceTitleGameService = null;
		GameService gameService = this.service;
		boolean gameServiceIsChecking = false;
		int gameServiceIsCheckingInt0Int8 = 0;
		boolean gameServiceIsNew = false;

		if ((dirtyFlags & 0x3L) != 0) {
			// With a null service every read keeps its default: null title, icon 0, and false for
			// checking and new. The row then shows no icon, no stroke, and hides both badge and
			// logo.
			if (gameService != null) {
				// read GameService.title
				gameServiceTitleGameService = gameService.getTitle();
				// read GameService.checking
				gameServiceIsChecking = gameService.isChecking();
				// read GameService.icon
				gameServiceIconGameService = gameService.getIcon();
				// read GameService.new
				gameServiceIsNew = gameService.isNew();
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(gameServiceIsChecking) {
						dirtyFlags |= 0x20L;
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x40L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(gameServiceIsNew) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}

			// the icon only gets a stroke while the service is being checked
			if (gameServiceIsChecking) {
				// Only a checking service reads the border dimension. Otherwise the width stays
				// 0f, which removes any stroke left from an earlier binding.
				strokeWidthGameServiceIsChecking = this.icon.getResources().getDimension(R.dimen.rv_game_choice_main_icon_border);
			}
			// read GameService.checking ? 0 : 8
			gameServiceIsCheckingInt0Int8 = gameServiceIsChecking ? 0 : 8;
			// An icon id of 0 yields a null drawable without calling ContextCompat, so a service
			// with no icon clears the image.
			appIconDrawableGameServiceIconGameService = gameServiceIconGameService != 0 ? ContextCompat.getDrawable(getRoot().getContext(), gameServiceIconGameService) : null;
			// read GameService.new ? 0 : 8
			gameServiceIsNewInt0Int8 = gameServiceIsNew ? 0 : 8;
		}
		// The visibility values are View.VISIBLE (0) and View.GONE (8). For example, a new service
		// that is not checking shows the badge, hides the logo, and gets stroke width 0.
		if ((dirtyFlags & 0x3L) != 0) {
			this.badge.setVisibility(gameServiceIsNewInt0Int8);
			this.logo.setVisibility(gameServiceIsCheckingInt0Int8);
			BindingAdaptersKt.setSrcDrawable(this.icon, appIconDrawableGameServiceIconGameService);
			this.icon.setStrokeWidth(strokeWidthGameServiceIsChecking);
			TextViewBindingAdapter.setText(this.nameText, gameServiceTitleGameService);
		}
		// Bit 0x2 is set only by invalidateAll, so a plain setService call never reapplies the
		// background.
		if ((dirtyFlags & 0x2L) != 0) {
			BindingAdaptersKt.setCircleBackground(this.container);
		}
	}
}
