/*
 * Abstract binding for the fragment_lol_main layout that holds final references to eight views
 * (container, card, image, progress bar, two tab layouts, text and pager) and a bindable
 * view-model field, which a concrete subclass fills through setViewModel. inflate builds an
 * instance with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sysano.dakgg.ui.main.lol.LOLMainViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public abstract class LolMainBinding2 extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout secondaryTabLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final ViewPager2 pager;

  @Bindable
  public LOLMainViewModel mviewModel;

  static {
    NONE = 0;
  }

  /**
   * The binding component comes last here but goes first to the superclass, and the 0 tells the
   * superclass that this binding tracks no observable fields.
   */
  public LolMainBinding2(View _root,
      ImageView image,
      TextView text, ConstraintLayout container,
      ViewPager2 pager, MaterialCardView card, LinearProgressIndicator progress,
      TabLayout tabLayout, TabLayout secondaryTabLayout, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.card = card;
    this.image = image;
    this.progress = progress;
    this.tabLayout = tabLayout;
    this.secondaryTabLayout = secondaryTabLayout;
    this.text = text;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable LOLMainViewModel viewModel);

    @NonNull
    public static LolMainBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the root's layout_ attributes are
        // not applied until the caller adds the view to a container.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_lol_main, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
