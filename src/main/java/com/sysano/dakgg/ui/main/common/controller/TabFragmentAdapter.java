/*
 * Backs a ViewPager2 with fragments registered under string tags, where a tag's insertion order in
 * the LinkedHashMap is its page position. addFragment registers pages. createFragment hands back
 * the stored fragment for a position after applying an initial menu selection chosen from the
 * TabPositionController. findPosition maps a tag to its page and falls back to the first default
 * page.
 */
package com.sysano.dakgg.ui.main.common.controller;

import android.support.v4.media.c_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.text.TaskHelper;

import app.menu.MenuPresent;

import com.sysano.dakgg.ui.base.BaseFragment;

import kotlin.collections.MapsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TabFragmentAdapter extends FragmentStateAdapter {
    /**
     * Keyed by tag; re-putting an existing tag keeps its position, so positions only grow as new
     * tags arrive.
     */
    public final LinkedHashMap<String, FragmentItem> items;
    public final FragmentManager fragmentManager;
    public final TabPositionController tabPositionController;

    public TabFragmentAdapter(FragmentManager fm, Lifecycle lm, TabPositionController tpc) {
        super(fm, lm);
        Intrinsics.checkNotNullParameter(tpc, "tpc");
        this.fragmentManager = fm;
        this.tabPositionController = tpc;
        this.items = new LinkedHashMap<>();
    }

    @Override
    public final Fragment createFragment(final int position) {
        // Copies the map to a list of pairs on each call and indexes into it, so a position at or
        // beyond the size throws. The stored instance is returned rather than a new fragment.
        FragmentItem fragmentItem = (FragmentItem) ((Pair) MapsKt.toList(items).get(position)).getSecond();
        BaseFragment fragment = fragmentItem.fragment;
        // The menu comes from the latest history entry, or from group 0 when there is no entry or
        // the entry has no menu; when both are null, no initial selection runs.
        TabPositionController.CurrentMenu currentMenu =
                tabPositionController.peekHistory();
        MenuPresent menu = currentMenu != null ? currentMenu.getMenu() : null;
        if (menu == null)
            menu = tabPositionController.findGroup(0);

        if (menu != null) {
            InitialMenuSelectKt.runInitialMenuSelect(this, menu, fragment);
        }

        return fragment;
    }

    public final int findPosition(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        List list = MapsKt.toList(items);
        // Pairs the tag with its current item so the list search matches on both; an unknown tag
        // yields a pair with a null item, which no stored pair equals, so the index is -1.
        Pair<String, FragmentItem> tagFragmentItem = new Pair<String, FragmentItem>(tag, items.get(tag));
        Pair<String, FragmentItem> pair;
        int index = CollectionsKt.indexOf(list, tagFragmentItem);
        if (index > -1) {
            return index;
        } else {
            // Fall back to the position of the default item
            Iterator iterator = list.iterator();

            // With items a (default), b and c, findPosition("c") gives 2 and findPosition("x")
            // gives 0; if no item is default, the loop ends by throwing NoSuchElementException.
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }

                pair = (Pair<String, FragmentItem>)iterator.next();
            } while (!pair.getSecond().isDefault);

            return list.indexOf(pair);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final void addFragment(String tag, BaseFragment fragment, boolean isDefault) {
        // Re-adding an existing tag replaces its item in place without changing order; only a new
        // tag notifies an insert at the last index.
        if (items.put(tag, new FragmentItem(fragment, isDefault)) == null) {
            notifyItemInserted(items.size() - 1);
        }
    }

    /**
     * equals and hashCode both combine fragment and isDefault, which lets findPosition find a
     * stored pair by value.
     */
    public static final class FragmentItem {

        public final BaseFragment fragment;
        public final boolean isDefault;

        public FragmentItem(BaseFragment fragment, boolean isDefault)
        {
            this.fragment = fragment;
            this.isDefault = isDefault;
        }

        @Override
        public final boolean equals(Object obj)
        {
            if (this == obj) {
                return true;
            } else
            if (!(obj instanceof FragmentItem)) {
                return false;
            } else {
                FragmentItem fragmentitem = (FragmentItem)obj;
                if (Intrinsics.areEqual(fragment, fragmentitem.fragment))
                {
                    return isDefault == fragmentitem.isDefault;

                } else
                {
                    return false;
                }
            }
        }

        @Override
        public final int hashCode()
        {
            return fragment.hashCode() * 31 + (isDefault ? 1 : 0);
        }

        @Override
        public final String toString() {
            StringBuilder builder = c_2.j("FragmentItem(fragment=");
            builder.append(fragment);
            builder.append(", isDefault=");
            return TaskHelper.appendAndClose(builder, isDefault, ')');
        }
    }


}
