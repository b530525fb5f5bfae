/*
 * Pairs the data binding for one game service row with the callback to run when a game is chosen.
 * RecordChoiceMainAdapter creates these holders and reads both fields when it binds a row.
 */
package app.gameorder;

import app.base.BaseViewHolder;
import app.databinding.GameServiceItemBindingBase;

import com.sysano.dakgg.data.Game;
import com.sysano.dakgg.data.GameService;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class GameViewHolder extends BaseViewHolder<GameService> {
    /**
     * Always 0, so one view type covers every row of the list.
     */
    public static final int viewType;
    public final Function1<Game, Unit> clickListener;
    public final GameServiceItemBindingBase binding;

    static {
        viewType = 0;
    }

    public GameViewHolder(Function1<? super Game, Unit> clickListener, GameServiceItemBindingBase binding) {
        // The binding's root becomes the holder's item view, so the binding must be inflated
        // before this holder is built.
        super(binding.getRoot());
        this.clickListener = (Function1<Game, Unit>) clickListener;
        this.binding = binding;
    }
}
