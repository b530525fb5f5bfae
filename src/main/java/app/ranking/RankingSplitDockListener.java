/*
 * Callback contract that passes a RankingSplitDockFragment to its implementer.
 */
package app.ranking;

import com.sysano.dakgg.ui.main.esports.lol.ranking.dock.RankingSplitDockFragment;

public interface RankingSplitDockListener {
  void onDockAttached(RankingSplitDockFragment target);
}
