/*
 * Binds a login screen: five localized texts from the locale, the selected server code in upper
 * case, and a swap between the login layout and a loading layout. That swap is driven by the view
 * model's state flow. Setters mark bit 2 (locale), 4 (server) or 16 (view model), and
 * invalidateAll marks bit 32. The state flow is registered as observable field 0 and marks bit 1
 * when it emits. executeBindings takes the bits under the lock, re-registers the flow when bit 1,
 * 16 or 32 is set, and updates each view group only when its mask hits a pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.firebase.ClickHandler;
import app.i18n.I18nProperties;
import app.shop.LoginStatus;
import app.shop.VALOLoginUiState;
import kotlinx.coroutines.flow.StateFlow;
import org.orbitmvi.orbit.Container;
import app.viewmodel.state.ValoServerAdapter;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.ui.main.valo.shop.login.VALOLoginViewModel;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

public final class ValoLoginBinding2 extends ValoLoginBinding {

    /**
     * Views without binding tags, found by id at slots 9 to 13.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        ValoLoginBinding2.sViewsWithIds.put(R.id.mc_login_layer, 9);
        ValoLoginBinding2.sViewsWithIds.put(R.id.ll_server_select_layer, 10);
        ValoLoginBinding2.sViewsWithIds.put(R.id.iv_server_select_icon, 11);
        ValoLoginBinding2.sViewsWithIds.put(R.id.av_medium_banner, 12);
        ValoLoginBinding2.sViewsWithIds.put(R.id.la_spinner, 13);
    }

    /**
     * Pending bits under this object's monitor: 1 flow emitted, 2 locale, 4 server, 16 view model,
     * 32 full refresh.
     */
    public long dirtyFlags;

    public ValoLoginBinding2(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // 14 slots: 0 to 8 come from binding tags and 9 to 13 from sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, ValoLoginBinding2.sViewsWithIds));
    }

    // Takes the already mapped views so the layout is mapped only once
    private ValoLoginBinding2(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (AdView) bindings[12], (AppCompatButton) bindings[6], (ConstraintLayout) bindings[1], (TextView) bindings[5], (LinearLayoutCompat) bindings[10], (LinearLayoutCompat) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[8]);
        this.dirtyFlags = -1L;
        this.loginButton.setTag(null);
        this.loginLayout.setTag(null);
        this.serverText.setTag(null);
        this.loadingLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descText.setTag(null);
        this.noSnsText.setTag(null);
        this.titleText.setTag(null);
        this.loadingText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setLocale(@Nullable final I18nProperties locale) {
        this.locale = locale;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void setCallback(@Nullable final ValoServerAdapter.ValoServer callback) {
        this.callback = callback;
        synchronized (this) {
            // Bit 4 feeds only the server text (mask 0x24).
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable final VALOLoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 feeds only the login and loading visibility (mask 0x31), and that step also
            // re-reads the model's state flow.
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so an emission during the pass is kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final I18nProperties locale = this.locale;
        final ValoServerAdapter.ValoServer callback = this.callback;
        final VALOLoginViewModel viewModel = this.viewModel;
        // 0x22 is locale (2) or full refresh (32). All five strings are rebuilt together from the
        // same map, and a null locale gives each lookup a null map.
        final long n = dirtyFlags & 0x22L;
        String string = null;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        if (n != 0L) {
            HashMap<String, Object> i18nMap;
            if (locale != null) {
                i18nMap = locale.getI18nMap();
            } else {
                i18nMap = null;
            }
            final I18nProperties.Companion companion = I18nProperties.Companion;
            final String[] array = {"val", "shop", "login", "desc"};
            companion.getClass();
            string5 = I18nProperties.Companion.getString(i18nMap, array);
            string4 = I18nProperties.Companion.getString(i18nMap, "val", "shop", "login", "noSns");
            string3 = I18nProperties.Companion.getString(i18nMap, "common", "loading", "data");
            string2 = I18nProperties.Companion.getString(i18nMap, "val", "shop", "login", "button");
            string = I18nProperties.Companion.getString(i18nMap, "val", "shop", "login", "title");
        }
        // 0x24 is server (4) or full refresh. A null server or null serverCode leaves upperCase
        // null, which clears the server text.
        final long n2 = dirtyFlags & 0x24L;
        String upperCase = null;
        upperCaseBlock:
        {
            if (n2 != 0L) {
                String serverCode = null;
                serverCodeBlock:
                {
                    if (callback != null) {
                        serverCode = callback.serverCode;
                        if (serverCode != null) {
                            break serverCodeBlock;
                        }
                    }
                    serverCode = null;
                }
                if (serverCode != null) {
                    // toUpperCase() uses the device's default locale, not the bound locale.
                    // Example: a code of "eu" becomes "EU".
                    upperCase = serverCode.toUpperCase();
                    break upperCaseBlock;
                }
            }
            upperCase = null;
        }
        // 0x31 is flow emission (1), view model (16) or full refresh (32).
        final long n3 = dirtyFlags & 0x31L;
        int visibility2;
        int visibility3;
        if (n3 != 0L) {
            Container container = null;
            if (viewModel != null) {
                container = viewModel.getContainer();
            }
            StateFlow o;
            if (container != null) {
                o = container.getStateFlow();
            } else {
                o = null;
            }
            // Binds field 0 to the current flow, replacing any flow from an earlier model. A null
            // flow drops the registration. Later emissions arrive in onFieldChange with n equal to
            // 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, o);
            LoginStatus loginState = null;
            loginStateBlock:
            {
                if (o != null) {
                    // Reads the current value on each pass. With no model, container, flow or
                    // state, loginState is null and counts as not loading.
                    final VALOLoginUiState valoLoginUiState = (VALOLoginUiState) o.getValue();
                    if (valoLoginUiState != null) {
                        loginState = valoLoginUiState.status;
                        break loginStateBlock;
                    }
                }
                loginState = null;
            }
            // Only LoginStatus.Loading shows the loading layout. Every other status, and null,
            // shows the login layout.
            final boolean b = loginState instanceof LoginStatus.Loading;
            long n4 = dirtyFlags;
            if (n3 != 0L) {
                long n5;
                // Sets 0x80 with 0x200, or 0x40 with 0x100, in the local copy only. None of these
                // bits match a mask tested below.
                if (b) {
                    n4 = (dirtyFlags | 0x80L);
                    n5 = 512L;
                } else {
                    n4 = (dirtyFlags | 0x40L);
                    n5 = 256L;
                }
                n4 |= n5;
            }
            // Loading hides the login layout (8 is View.GONE) and shows the loading layout (0 is
            // View.VISIBLE). Example: a Loading status gives visibility2 8 and visibility3 0.
            visibility2 = (b ? 8 : 0);
            visibility3 = (b ? 0 : 8);
            dirtyFlags = n4;
        } else {
            // These zeros are never applied, because the same 0x31 mask guards the setVisibility
            // calls.
            visibility3 = (visibility2 = 0);
        }
        if ((dirtyFlags & 0x22L) != 0x0L) {
            TextViewBindingAdapter.setText(this.loginButton, (CharSequence) string2);
            TextViewBindingAdapter.setText(this.descText, (CharSequence) string5);
            TextViewBindingAdapter.setText(this.noSnsText, (CharSequence) string4);
            TextViewBindingAdapter.setText(this.titleText, (CharSequence) string);
            TextViewBindingAdapter.setText(this.loadingText, (CharSequence) string3);
        }
        if ((dirtyFlags & 0x20L) != 0x0L) {
            // Only the full-refresh pass sets the button's rounded background, so a locale or
            // state change does not redo it.
            BindingAdaptersKt.setRadiusBackground(this.loginButton, R.attr.coral_400, 8);
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            this.loginLayout.setVisibility(visibility2);
            this.loadingLayout.setVisibility(visibility3);
        }
        if ((dirtyFlags & 0x24L) != 0x0L) {
            TextViewBindingAdapter.setText(this.serverText, (CharSequence) upperCase);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        // Only local field 0, the state flow, is observed. Property id 0 sets bit 1 and returns
        // true, which makes the base schedule a rebind. Any other id returns false.
        if (n != 0) {
            return false;
        }
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                b = true;
            }
        }
        return b;
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        final boolean b = true;
        // Id 11 casts the value to ClickHandler but keeps nothing. Ids 29, 80 and 85 go to the
        // typed setters, and any other id returns false.
        if (n != 11) {
            boolean b2;
            if (n != 29) {
                if (n != 80) {
                    if (n != 85) {
                        b2 = false;
                    } else {
                        this.setViewModel((VALOLoginViewModel) o);
                        b2 = b;
                    }
                } else {
                    this.setCallback((ValoServerAdapter.ValoServer) o);
                    b2 = b;
                }
            } else {
                this.setLocale((I18nProperties) o);
                b2 = b;
            }
            return b2;
        }
        final ClickHandler clickHandler = (ClickHandler) o;
        return b;
    }
}
