/*
 * Runnable that, when run, moves the stored TabLayout's indicator to the stored tab position with
 * zero offset and updates the selected tab.
 */
package app.menu;

import com.google.android.material.tabs.TabLayout;

public final class TabPositionTask implements Runnable {
    public final TabLayout tabLayout;
    public final int position;

    public TabPositionTask(TabLayout tabLayout, int position) {
        this.tabLayout = tabLayout;
        this.position = position;
    }

    @Override
    public final void run() {
        TabLayout tabLayout = this.tabLayout;
        int i = this.position;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabLayout, "$this_apply");
        tabLayout.setScrollPosition(i, 0.0f, true);
    }
}
