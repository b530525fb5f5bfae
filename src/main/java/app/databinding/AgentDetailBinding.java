/*
 * Abstract binding for a layout with a root ConstraintLayout and a label TextView, holding a
 * bindable agent item and a week-click listener that the concrete subclass applies to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import agent.FilterButtonItem;

import app.i18n.I18nProperties;

import schedule.MatchScheduleAdapter;

public abstract class AgentDetailBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final TextView label;
   @Bindable
   public FilterButtonItem.AgentItem mAgent;
   @Bindable
   public MatchScheduleAdapter.OnWeekClickListener mFilter;

   /**
    * Passing 0 to ViewDataBinding means no observable fields are tracked; both views arrive
    * already resolved by the subclass's view lookup.
    */
   public AgentDetailBinding(Object _bindingComponent, View _root, ConstraintLayout root, TextView label) {
      super(_bindingComponent, _root, 0);
      this.root = root;
      this.label = label;
   }

   public abstract void setAgent(@Nullable FilterButtonItem.AgentItem agent);

   public abstract void setItem(@Nullable I18nProperties item);
}
