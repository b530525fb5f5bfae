/*
 * Abstract binding for a settings form exposing two buttons, two text inputs and two switches,
 * with no bindable variables and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding2 extends ViewDataBinding {
   @NonNull
   public final Button confirmButton;
   @NonNull
   public final Button cancelButton;
   @NonNull
   public final EditText nameInput;
   @NonNull
   public final EditText emailInput;
   @NonNull
   public final Switch notifySwitch;
   @NonNull
   public final Switch darkModeSwitch;
   public static final int NO_ID = 0;

   /**
    * Views are passed in already resolved, and the concrete subclass picks which mapped slot feeds
    * each field, so this argument order is the contract it must follow.
    */
   public SettingsBinding2(Object _bindingComponent, View _root, Button confirmButton, Button cancelButton, EditText nameInput, EditText emailInput, Switch notifySwitch, Switch darkModeSwitch) {
      super(_bindingComponent, _root, 0);
      this.confirmButton = confirmButton;
      this.cancelButton = cancelButton;
      this.nameInput = nameInput;
      this.emailInput = emailInput;
      this.notifySwitch = notifySwitch;
      this.darkModeSwitch = darkModeSwitch;
   }

    @NonNull
    public static SettingsBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.activity_valo_test, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
