/*
 * Declares the views of the activity_setting_alarm layout: a root, a back button, six switches and
 * a divider. It also declares two bindable variables, an I18nProperties view model and
 * FirebaseUidProperties options, whose setters a concrete subclass must supply. inflate builds an
 * instance from the layout without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.FirebaseUidProperties;
import app.i18n.I18nProperties;

public abstract class SettingsBinding extends ViewDataBinding {
  /**
   * Zero observable local fields. This matches the 0 passed to the superclass constructor, so no
   * field changes are tracked here.
   */
  public static final int LOCAL_FIELD_COUNT;
  @Bindable
  public I18nProperties mViewModel;
  @Bindable
  public FirebaseUidProperties mOptions;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageButton backButton;
  @NonNull
  public final Switch firstToggle;
  @NonNull
  public final Switch secondToggle;
  @NonNull
  public final Switch thirdToggle;
  @NonNull
  public final Switch fourthToggle;
  @NonNull
  public final Switch fifthToggle;
  @NonNull
  public final Switch sixthToggle;
  @NonNull
  public final View divider;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public SettingsBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      ImageButton backButton, Switch firstToggle, Switch secondToggle, Switch thirdToggle,
      Switch fourthToggle, Switch fifthToggle, Switch sixthToggle, View divider) {
    // The third argument is the local field count, kept equal to LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.firstToggle = firstToggle;
    this.secondToggle = secondToggle;
    this.thirdToggle = thirdToggle;
    this.fourthToggle = fourthToggle;
    this.fifthToggle = fifthToggle;
    this.sixthToggle = sixthToggle;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable I18nProperties ViewModel);

  @Nullable
  public I18nProperties getViewModel() {
    // Returns null until a subclass setter has stored a value.
    return mViewModel;
  }

  @Nullable
  public FirebaseUidProperties getOptions() {
    return mOptions;
  }

  public abstract void setOptions(@Nullable FirebaseUidProperties Options);

    @NonNull
    public static SettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.activity_setting_alarm, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
