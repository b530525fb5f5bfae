/*
 * Single-method callback that receives a VALOHomeFragment to bind against.
 */
package app.valo.home;

import com.sysano.dakgg.ui.main.valo.home.VALOHomeFragment;

public interface FragmentBinder {
  void bind(VALOHomeFragment fragment);
}
