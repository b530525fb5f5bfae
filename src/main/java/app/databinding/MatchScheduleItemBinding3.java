/*
 * Binding base for one match row in a schedule list. It holds the row's three images, seven text
 * views and three bindable variables: the I18nProperties, a click listener and the match contents.
 * A concrete subclass supplies the setters for those variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

import com.sysano.dakgg.ui.main.esports.lol.schedule.adapter.MatchListAdapter;
import com.sysano.dakgg.ui.main.esports.lol.schedule.model.MatchSchedulePresent;

public abstract class MatchScheduleItemBinding3 extends ViewDataBinding {
  @Bindable
  public I18nProperties item;

  /**
   * The type is the click handler nested in MatchListAdapter; setListener also accepts null.
   */
  @Bindable
  public MatchListAdapter.ContentsClickListener listener;

  @Bindable
  public MatchSchedulePresent.MatchInfoContents match;

  @NonNull
  public final ImageView matchIcon;

  @NonNull
  public final ImageView teamLogoLeft;

  @NonNull
  public final ImageView teamLogoRight;

  @NonNull
  public final TextView roundText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView leagueText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView venueText;

  public MatchScheduleItemBinding3(Object _bindingComponent, View _root,
      ImageView matchIcon, ImageView teamLogoLeft, ImageView teamLogoRight,
      TextView roundText, TextView scoreText, TextView statusText,
      TextView dateText, TextView leagueText, TextView timeText, TextView venueText) {
    // All ten views are stored exactly as passed, and the 0 tells ViewDataBinding that no local
    // fields are observed for changes.
    super(_bindingComponent, _root, 0);
    this.matchIcon = matchIcon;
    this.teamLogoLeft = teamLogoLeft;
    this.teamLogoRight = teamLogoRight;
    this.roundText = roundText;
    this.scoreText = scoreText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.leagueText = leagueText;
    this.timeText = timeText;
    this.venueText = venueText;
  }

  public abstract void setItem(@Nullable I18nProperties item);

  public abstract void setListener(@Nullable MatchListAdapter.ContentsClickListener listener);

  /**
   * Each setter takes null, so a row may be bound before its match, listener or properties are
   * known.
   */
  public abstract void setMatch(@Nullable MatchSchedulePresent.MatchInfoContents match);
}
