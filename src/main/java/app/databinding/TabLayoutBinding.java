/*
 * Exposes a screen layout with a container, a list RecyclerView, a grid RecyclerView and a
 * CommonTabLayoutCenterOrder tab bar, each final and non-null. The base class watches no fields,
 * and refresh is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysano.dakgg.ui.common.view.layout.CommonTabLayoutCenterOrder;

public abstract class TabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView gridView;
    @NonNull
    public final CommonTabLayoutCenterOrder tabLayout;
    public TabLayoutBinding(Object obj, View view, ConstraintLayout container, RecyclerView listView, RecyclerView gridView, CommonTabLayoutCenterOrder tabLayout) {
        super(obj, view, 0);
        this.container = container;
        this.listView = listView;
        this.gridView = gridView;
        this.tabLayout = tabLayout;
    }
    public abstract void refresh();
    public static final int NONE = 0;

    @NonNull
    public static TabLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_esports_lol_schedule, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
