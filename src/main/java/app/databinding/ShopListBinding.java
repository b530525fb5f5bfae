/*
 * Binds a server-selection layout: a container, an image, a RecyclerView of services, an
 * empty-state text and a tab background view. setData stores the I18nProperties config and marks
 * bit 0x1, and executeBindings then writes the translated string at val, shop, server, selection
 * into emptyText. Bit 0x4, set by invalidateAll, also installs a divider decoration on the list
 * sized from two dimension resources. Game values arrive through setVariable id 27 but are not
 * stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sysano.dakgg.R;
import app.i18n.I18nProperties;

import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.data.Game;

import java.util.HashMap;

public final class ShopListBinding extends FragmentValoServerDockBinding {
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// shop_server and tabBackground are found by id into slots 3 and 4; slots 0 to 2 are the
		// tagged container, empty text and service list.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.shop_server, 3);
		sViewsWithIds.put(R.id.tabBackground, 4);
	}
	public long mDirtyFlags = -1L;

	public ShopListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}

	private ShopListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
			(ConstraintLayout) bindings[0]
			, (ImageView) bindings[3]
			, (RecyclerView) bindings[2]
			, (TextView) bindings[1]
			, (View) bindings[4]
			);
		this.container.setTag(null);
		this.serviceList.setTag(null);
		this.emptyText.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Example: the constructor's call leaves 0x4, which matches both the 0x5 text mask
				// and the 0x4 divider mask, so the first pass sets both.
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
		if (29 == variableId) {
			setData((I18nProperties) variable);
		} else if (27 == variableId) {
			setGame((Game) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setData(@Nullable I18nProperties config) {
		// The config is kept in the base class's data field, which executeBindings reads back as
		// config.
		this.data = config;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(29);
		super.requestRebind();
	}

	@Override
	public void setGame(@Nullable Game game) {
		//not bound
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String serverSelectionText = null;
		I18nProperties config = this.data;

		// 0x5 matches a new config or a full refresh; after setData alone the flags are 0x1, so
		// the text is updated and the divider step is skipped.
		if ((dirtyFlags & 0x5L) != 0) {
				HashMap<String, Object> i18nMap = null;
				if (config != null) {
					// read config.i18nMap
					i18nMap = config.getI18nMap();
				}
				// i18n["val","shop","server","selection"]
				serverSelectionText = I18nProperties.Companion.getString(i18nMap, new String[]{"val","shop","server","selection"});
		}
		if ((dirtyFlags & 0x5L) != 0) {
			TextViewBindingAdapter.setText(this.emptyText, serverSelectionText);
		}
		// The divider depends only on resources, not on any variable, so it is applied only on a
		// full refresh.
		if ((dirtyFlags & 0x4L) != 0) {
			BindingAdaptersKt.setDividerDecoration(this.serviceList, this.serviceList.getResources().getDimension(R.dimen.rv_support_divider_height), this.serviceList.getResources().getDimension(R.dimen.rv_support_divider_padding));
		}
	}
}
