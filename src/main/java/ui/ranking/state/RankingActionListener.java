/*
 * A single callback with no arguments and no result, invoked to signal one action.
 */
package ui.ranking.state;

public interface RankingActionListener {

    void onAction();
}
