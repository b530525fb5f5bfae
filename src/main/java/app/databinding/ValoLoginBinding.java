/*
 * Declares the views of a login screen with an ad, a login button and a set of titles and
 * containers. It also has a bindable view model, locale and server callback, whose setters a
 * subclass implements. The static inflate builds the binding from the login fragment layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;
import app.viewmodel.state.ValoServerAdapter;

import com.sysano.dakgg.ui.main.valo.shop.login.VALOLoginViewModel;
import com.google.android.gms.ads.AdView;

public abstract class ValoLoginBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatButton buttonTrackerLogin;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextView valoLoginTitle;

  @NonNull
  public final LinearLayoutCompat valoLoginTopContainer;

  @NonNull
  public final LinearLayoutCompat valoLoginTopContainer2;

  @NonNull
  public final TextView valoLoginTopTitle;

  @NonNull
  public final TextView valoLoginTopTitle2;

  @NonNull
  public final TextView valoLoginTopTitle3;

  @NonNull
  public final TextView valoLoginTopTitle4;

  @Bindable
  public VALOLoginViewModel viewModel;
  @Bindable
  public I18nProperties locale;
  @Bindable
  public ValoServerAdapter.ValoServer callback;

  /** The names the layout's implementation binds: the same views as above. */
  @NonNull
  public final AppCompatButton loginButton;
  @NonNull
  public final ConstraintLayout loginLayout;
  @NonNull
  public final LinearLayoutCompat loadingLayout;
  @NonNull
  public final TextView titleText, serverText, descText, noSnsText, loadingText;

  public ValoLoginBinding(Object bindingComponent, View root,
      AdView ad, AppCompatButton button, ConstraintLayout constraint,
      TextView title, LinearLayoutCompat container, LinearLayoutCompat container2, TextView title2,
      TextView title3, TextView title4, TextView title5) {
    // Passes 1 to the base as the number of observed local fields, where the other bindings here
    // pass 0.
    super(bindingComponent, root, 1);
    adView = ad;
    buttonTrackerLogin = button;
    constraintRoot = constraint;
    valoLoginTitle = title;
    valoLoginTopContainer = container;
    valoLoginTopContainer2 = container2;
    valoLoginTopTitle = title2;
    valoLoginTopTitle2 = title3;
    valoLoginTopTitle3 = title4;
    valoLoginTopTitle4 = title5;
    // Alias mapping: loginButton is the tracker login button and loginLayout the constraint root.
    // loadingLayout is the second top container and titleText the login title. serverText is the
    // third top title, descText the first, noSnsText the second and loadingText the fourth. The
    // first top container has no alias.
    loginButton = button;
    loginLayout = constraint;
    loadingLayout = container2;
    titleText = title;
    serverText = title4;
    descText = title2;
    noSnsText = title3;
    loadingText = title5;
  }

  public abstract void setViewModel(@Nullable VALOLoginViewModel viewModel);

  public abstract void setLocale(@Nullable I18nProperties locale);

  public abstract void setCallback(@Nullable ValoServerAdapter.ValoServer callback);

    @NonNull
    public static ValoLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates the login fragment layout with a null parent and without attaching, using the
        // default binding component.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_valo_login, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
