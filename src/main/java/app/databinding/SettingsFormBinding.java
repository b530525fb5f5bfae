/*
 * Concrete settings-form binding that finds views by id and hands six of them to the parent
 * fields, without binding any data. Its dirty-flag cycle only sets and clears one bit, so
 * executeBindings does no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.R;

public final class SettingsFormBinding extends SettingsBinding2 {
   public long dirtyFlags;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      SettingsFormBinding.sViewsWithIds.put(R.id.tv_alarm, 1);
      SettingsFormBinding.sViewsWithIds.put(R.id.btn_clear, 2);
      SettingsFormBinding.sViewsWithIds.put(R.id.tv_alarm_desc, 3);
      SettingsFormBinding.sViewsWithIds.put(R.id.btn_valo_logout, 4);
      SettingsFormBinding.sViewsWithIds.put(R.id.tv_alarm_trigger, 5);
      SettingsFormBinding.sViewsWithIds.put(R.id.et_timeout, 6);
      SettingsFormBinding.sViewsWithIds.put(R.id.tv_scheduled, 7);
      SettingsFormBinding.sViewsWithIds.put(R.id.et_minute, 8);
      SettingsFormBinding.sViewsWithIds.put(R.id.sc_alarm_before, 9);
      SettingsFormBinding.sViewsWithIds.put(R.id.sc_alarm_now, 10);
   }

   public SettingsFormBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // Eleven slots: the root plus the ten id-mapped views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, SettingsFormBinding.sViewsWithIds));
   }

   private SettingsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Buttons come from slots 2 and 4, text inputs from 8 and 6, switches from 9 and 10;
      // changing the id table without these indexes gives a ClassCastException or the wrong views.
      super(bindingComponent, root, (Button)bindings[2], (Button)bindings[4], (EditText)bindings[8], (EditText)bindings[6], (Switch)bindings[9], (Switch)bindings[10]);
      this.dirtyFlags = -1L;
      // The four label views in the odd slots are cast but kept only as locals.
      TextView firstLabel = (TextView)bindings[1];
      TextView secondLabel = (TextView)bindings[3];
      TextView thirdLabel = (TextView)bindings[5];
      TextView fourthLabel = (TextView)bindings[7];
      ((LinearLayout)bindings[0]).setTag(null);
      this.setRootTag(root);
      // Replaces the initial -1 flags with 1 and schedules the first binding pass.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts every variable id by returning true without storing anything.
      return true;
   }
}
