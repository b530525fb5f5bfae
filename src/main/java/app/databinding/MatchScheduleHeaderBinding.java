/*
 * Base binding for a match schedule header that shows a date text and a team text. A concrete
 * binding receives the match info header and the language properties through the two abstract
 * setters.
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

abstract public class MatchScheduleHeaderBinding extends ViewDataBinding {

    @Bindable
    public MatchSchedulePresent.MatchInfoHeader matchInfo;
    @Bindable
    public I18nProperties language;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView teamText;

    public MatchScheduleHeaderBinding(Object componentInterface, View root,TextView dateText,TextView teamText) {
        // Passes 0 as the count of observable local fields, so nothing is watched for changes.
        super(componentInterface, root, 0);
        this.dateText = dateText;
        this.teamText = teamText;
    }

    public abstract void setLanguage(@Nullable I18nProperties language);

    public abstract void setMatchInfo(@Nullable MatchSchedulePresent.MatchInfoHeader matchInfo);
}
