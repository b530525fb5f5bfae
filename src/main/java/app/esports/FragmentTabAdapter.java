/*
 * Backs a ViewPager2 with pages kept in an insertion-ordered map from tag to fragment, so position
 * n is the n-th tag added. addFragment fills the map and getItemCount reports its size.
 * createFragment and getFragmentAt find a page by turning the map into a list of pairs on each
 * call, so every page should be added before the pager asks for it. Adding an existing tag again
 * replaces its fragment but keeps its first position.
 */
package app.esports;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class FragmentTabAdapter extends FragmentStateAdapter {
    @NonNull
    public final LinkedHashMap<String, Fragment> fragments = new LinkedHashMap<>(2);

    @Nullable
    public final Fragment getFragmentAt(int index) {
        // getOrNull gives null when the index is negative or past the last page, so this returns
        // null for index 5 with two pages, where createFragment would throw.
        Pair<String, Fragment> entry = (Pair) CollectionsKt.getOrNull(MapsKt.toList(this.fragments), index);
        return entry != null ? (Fragment) entry.getSecond() : null;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The pager only asks for positions below getItemCount, which is the map size.
        return (Fragment) ((Pair) MapsKt.toList(this.fragments).get(position)).getSecond();
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    /** Adds a page; [tag] is its key (the tab's name in analytics and in-app push targets). */
    public final void addFragment(@NonNull Fragment fragment, @NonNull String tag) {
        this.fragments.put(tag, fragment);
    }

    /** The page of the given key, or -1. */
    public final int indexOfFragmentByTag(@Nullable String tag) {
        return CollectionsKt.indexOf(this.fragments.keySet(), tag);
    }

    public FragmentTabAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
