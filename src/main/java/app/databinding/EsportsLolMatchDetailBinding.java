/*
 * Exposes the views of a match detail screen, a logo, a title and a web view in a constraint root,
 * together with a bindable view model. The static inflate builds the binding from the match detail
 * activity layout.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.ui.main.esports.lol.schedule.match.detail.EsportsLOLMatchDetailViewModel;

public abstract class EsportsLolMatchDetailBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  @Bindable
  public EsportsLOLMatchDetailViewModel mViewModel;

  /**
   * Passes 0 to the base as the number of observed local fields; the four views are stored in
   * argument order.
   */
  public EsportsLolMatchDetailBinding(Object bindingComponent, View root,
      ConstraintLayout constraint, ImageView logo, TextView title, WebView web) {
    super(bindingComponent, root, 0);
    constraintRoot = constraint;
    logoImage = logo;
    titleText = title;
    webView = web;
  }

  public abstract void setViewModel(@Nullable EsportsLOLMatchDetailViewModel viewModel);

  @Nullable
  public EsportsLOLMatchDetailViewModel getViewModel() {
    return mViewModel;
  }

    @NonNull
    public static EsportsLolMatchDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with a null parent and without attaching, using the default binding component,
        // so the returned root is not yet part of any view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.activity_esports_lol_schedule_match_detail, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
