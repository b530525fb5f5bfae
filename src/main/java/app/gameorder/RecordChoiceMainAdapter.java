/*
 * Shows a plain list of game services and reports which game the user taps. onCreateViewHolder
 * inflates the item_record_choice_main layout and hands the adapter's listener to each
 * GameViewHolder. onBindViewHolder then sets the service at that position on the binding and makes
 * a click on the row's root call the listener with that service's game.
 */
package app.gameorder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GameServiceItemBindingBase;

import com.sysano.dakgg.R;
import com.sysano.dakgg.data.Game;
import com.sysano.dakgg.data.GameService;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class RecordChoiceMainAdapter extends RecyclerView.Adapter {
    public List<GameService> games;
    public final Function1<Game, Unit> clickListener;

    public RecordChoiceMainAdapter(List<GameService> gameServiceList, Function1<? super Game, Unit> clickListener) {
        super();
        games = gameServiceList;
        this.clickListener = (Function1<Game, Unit>) clickListener;
    }

    @Override
    public final int getItemCount() {
        // The row count is the list's current size, so an empty list shows no rows.
        return games.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only GameViewHolder instances.
        GameViewHolder gameHolder = (GameViewHolder) holder;
        GameService service = games.get(position);
        GameServiceItemBindingBase binding = gameHolder.binding;
        binding.setService(service);
        // The lambda captures this position's service, so rebinding a recycled row replaces its
        // earlier click listener with one for the new game.
        binding.getRoot().setOnClickListener(v -> gameHolder.clickListener.invoke(service.getGame()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Function1<Game, Unit> clickListener = this.clickListener;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the item view itself.
        GameServiceItemBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_record_choice_main, parent, false,
                DataBindingUtil.getDefaultComponent());
        return new GameViewHolder(clickListener, binding);
    }
}
