/*
 * Abstract binding for a schedule row with a root layout and a label. It carries three bindable
 * variables: the i18n item, the match week and a week-click listener. Each variable has an
 * abstract setter that the layout's concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

import com.sysano.dakgg.ui.main.esports.lol.schedule.model.MatchSchedulePresent;

import schedule.MatchScheduleAdapter;

public abstract class MatchScheduleBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final TextView label;
   @Bindable
   public I18nProperties mItem;
   @Bindable
   public MatchSchedulePresent.MatchWeek mWeek;
   @Bindable
   public MatchScheduleAdapter.OnWeekClickListener mFilter;

   /**
    * The 0 given to the parent means no observable fields are tracked; both views come from the
    * subclass's view lookup.
    */
   public MatchScheduleBinding(Object _bindingComponent, View _root, ConstraintLayout root, TextView label) {
      super(_bindingComponent, _root, 0);
      this.root = root;
      this.label = label;
   }

   public abstract void setItem(@Nullable I18nProperties item);

   public abstract void setWeek(@Nullable MatchSchedulePresent.MatchWeek week);

   public abstract void setFilter(@Nullable MatchScheduleAdapter.OnWeekClickListener filter);
}
