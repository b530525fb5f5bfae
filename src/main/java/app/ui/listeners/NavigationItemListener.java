/*
 * Forwards navigation-view item selections to a static NavigationUI method, passing the stored
 * controller, flag and view along with the selected item. The boolean that method returns is the
 * selection result.
 */
package app.ui.listeners;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final NavController navController;
    /**
     * Passed through unchanged on every selection; this class never branches on it.
     */
    public final boolean useDrawer;
    public final NavigationView navigationView;

    public NavigationItemListener(NavigationView navigationView, NavController navController, boolean useDrawer) {
        this.navController = navController;
        this.useDrawer = useDrawer;
        this.navigationView = navigationView;
    }

    public boolean onNavigationItemSelected(MenuItem item) {
        return NavigationUI.e(this.navController, this.useDrawer, navigationView, item);
    }
}
