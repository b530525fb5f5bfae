/*
 * Declares the start and end text views of a match-week row, plus bindable week and locale values
 * whose setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

import com.sysano.dakgg.ui.main.esports.lol.schedule.model.MatchSchedulePresent;

public abstract class MatchWeekBinding extends ViewDataBinding {

  @NonNull
  public final TextView textWeekEnd;

  @NonNull
  public final TextView textWeekStart;

  @Bindable
  public MatchSchedulePresent.MatchWeek mMatchWeek;
  @Bindable
  public I18nProperties mLocale;

  /**
   * The end view comes before the start view in the argument list, the reverse of the field order.
   */
  public MatchWeekBinding(Object bindingComponent, View root, TextView end, TextView start) {
    super(bindingComponent, root, 0);
    textWeekEnd = end;
    textWeekStart = start;
  }

  public abstract void setMatchWeek(@Nullable MatchSchedulePresent.MatchWeek matchWeek);

  public abstract void setLocale(@Nullable I18nProperties locale);
}
