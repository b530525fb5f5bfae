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

/**
 * Base binding for a match schedule row; the concrete subclass fills in the setters and maps the
 * ten views passed to the constructor.
 */
public abstract class MatchScheduleItemBinding3 extends ViewDataBinding {
  @Bindable
  public I18nProperties mItem;

  @Bindable
  public MatchListAdapter.ContentsClickListener mListener;

  @Bindable
  public MatchSchedulePresent.MatchInfoContents mMatch;

  @NonNull
  public final ImageView matchIcon;

  @NonNull
  public final ImageView leftTeamImage;

  @NonNull
  public final ImageView rightTeamImage;

  @NonNull
  public final TextView roundText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView teamLogoLeft;

  @NonNull
  public final TextView teamLogoRight;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView venueText;

  public MatchScheduleItemBinding3(Object _bindingComponent, View _root,
      ImageView matchIcon, ImageView leftTeamImage, ImageView rightTeamImage,
      TextView roundText, TextView scoreText, TextView statusText,
      TextView teamLogoLeft, TextView teamLogoRight, TextView timeText, TextView venueText) {
    // The 0 passed to the base means no observable fields are tracked here, so only explicit
    // setter calls trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.matchIcon = matchIcon;
    this.leftTeamImage = leftTeamImage;
    this.rightTeamImage = rightTeamImage;
    this.roundText = roundText;
    this.scoreText = scoreText;
    this.statusText = statusText;
    this.teamLogoLeft = teamLogoLeft;
    this.teamLogoRight = teamLogoRight;
    this.timeText = timeText;
    this.venueText = venueText;
  }

  /**
   * Accepts null; what a null item shows is up to the concrete binding.
   */
  public abstract void setItem(@Nullable I18nProperties item);

  public abstract void setListener(@Nullable MatchListAdapter.ContentsClickListener listener);

  /**
   * Each setter replaces one bindable variable; setting the match, listener and item together
   * before the next frame lets them bind in one pass.
   */
  public abstract void setMatch(@Nullable MatchSchedulePresent.MatchInfoContents match);
}
