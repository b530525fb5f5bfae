/*
 * Handles the keyboard action on the record search field. When a view model is bound and a search
 * action arrives with non-blank text, it builds a history entry from the typed nickname, logs an
 * analytics event for it and asks the view model to run the search. The owner is read as the
 * fragment's binding, and the view model is fetched from it again on each action.
 */
package app.callback;

import android.view.KeyEvent;
import android.widget.TextView;

import app.databinding.RecordSearchBinding;
import app.databinding.RecordSearchFragmentBinding;

import com.sysano.dakgg.data.AnalyticsAction;
import com.sysano.dakgg.data.AnalyticsCategory;
import com.sysano.dakgg.data.AnalyticsLabel;
import com.sysano.dakgg.data.model.local.history.RecordHistoryEntity;
import com.sysano.dakgg.ui.main.record.search.RecordSearchViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.analytics.ktx.ParametersBuilder;
import com.google.firebase.ktx.Firebase;

import app.i18n.GameProperties;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    /**
     * Must be a RecordSearchFragmentBinding at runtime, because onEditorAction casts it; any other
     * implementation fails with a ClassCastException on the first action.
     */
    public final SearchEditorOwner owner;

    public interface SearchEditorOwner {
    }

    public SearchEditorActionListener(SearchEditorOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        RecordSearchBinding binding = (RecordSearchFragmentBinding) this.owner;
        RecordSearchViewModel model = binding.searchViewModel;
        // Returning false lets the text view apply its default handling while no view model is
        // bound.
        if (model == null) {
            return false;
        } else {
            // 3 is the IME search action; blank input is ignored
            if (actionId == 3 && kotlin.text.StringsKt.trim((CharSequence) view.getText().toString()).toString().length() > 0) {
                // The untrimmed text becomes the nickname, so surrounding spaces are kept even
                // though the blank check trimmed them.
                String nickname = view.getText().toString();
                GameProperties properties = model.getGameProperties();
                String key = properties.getKey(false);
                // The entry holds the nickname and the game key, with its other two fields left
                // empty.
                RecordHistoryEntity entity = new RecordHistoryEntity(nickname, "", key, "");
                FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                AnalyticsAction clickSearchButton = AnalyticsAction.click_search_button;
                String eventName = clickSearchButton.name();
                ParametersBuilder builder = new ParametersBuilder();
                builder.param("category", AnalyticsCategory.stats_search.name());
                builder.param("action", clickSearchButton.name());
                builder.param("label", AnalyticsLabel.click_done_button_.name() + model.getGameProperties().getType().name());
                builder.param("event_value", "env_" + RecordHistoryEntity.describe(entity, model.getGameProperties().getKey(true)));
                // The event is logged before searchRecord is called.
                analytics.logEvent(eventName, builder.getBundle());
                model.searchRecord(entity);
            }
            // Any other action, and blank text, is still reported as handled once a view model
            // exists.
            return true;
        }
    }
}
