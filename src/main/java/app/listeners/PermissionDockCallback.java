/*
 * Single-method callback interface whose implementers receive the PermissionRequestDockFragment it
 * concerns.
 */
package app.listeners;

import com.sysano.dakgg.ui.common.dock.PermissionRequestDockFragment;

public interface PermissionDockCallback {
    void onPermissionRequested(PermissionRequestDockFragment dockFragment);
}
