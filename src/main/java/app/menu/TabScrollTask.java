/*
 * Runnable with the same effect as TabPositionTask: on run it scrolls the stored TabLayout to the
 * stored position at offset 0 and updates the selected tab.
 */
package app.menu;

import com.google.android.material.tabs.TabLayout;

public final class TabScrollTask implements Runnable {
    public final TabLayout tabLayout;
    public final int position;

    public TabScrollTask(TabLayout tabLayout, int position) {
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
