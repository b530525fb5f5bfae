/*
 * Binds a translated button title into the title view: setConfig stores the config, sets bit 0x1
 * and requests a rebind. executeBindings then looks up the string at val, shop, login, button in
 * the config's i18n map. invalidateAll sets 0x2, so the mask 0x3 covers both cases. The icon and
 * WebView are only located, never written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysano.dakgg.R;
import app.i18n.I18nProperties;

import java.util.HashMap;

public final class LoginButtonBinding extends LoginButtonBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // login_icon and login_view have no binding tag and are found by id into slots 2 and 3;
        // slots 0 and 1 hold the tagged root and title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_icon, 2);
        sViewsWithIds.put(R.id.login_view, 3);
    }

    public long mDirtyFlags = -1L;

    public LoginButtonBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LoginButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (WebView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the two tagged views get their tags cleared; the icon and WebView were found by id.
        this.title.setTag(null);

        setRootTag(root);
        // The initial full refresh sets the title once even if setConfig is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 29 is the config variable's id, as in the other bindings of this package; anything else
        // returns false.
        if (29 == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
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
        String loginButtonText = null;
        I18nProperties config = this.config;

        // 0x3 matches a new config or a full refresh. Example: setConfig(null) gives flags 0x1,
        // the map stays null, and getString is called with a null map and the same key path.
        if ((dirtyFlags & 0x3L) != 0) {
                HashMap<String, Object> i18nMap = null;
                if (config != null) {
                    // read config.i18nMap
                    i18nMap = config.getI18nMap();
                }
                // i18n["val","shop","login","button"]
                loginButtonText = I18nProperties.Companion.getString(i18nMap, new String[]{"val","shop","login","button"});
        }
        // Written after the lookup so the title gets one setText per pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, loginButtonText);
        }
    }
}
