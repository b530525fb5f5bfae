/*
 * RecyclerView adapter that shows a list of support strings as title rows and highlights the row
 * equal to selectedUserSupportItem. onCreateViewHolder inflates a data-bound row and hands the
 * click callback and the selected item to each SupportViewHolder. onBindViewHolder then sets the
 * row title, picks the styling by comparing the item with that holder's selected item, and
 * attaches a click listener that reports the holder's current adapter position. The selected item
 * is set at construction and held in a final field.
 */
package app.support.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleBinding5;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;

import com.google.android.material.color.MaterialColors;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SupportAdapter extends RecyclerView.Adapter {

  /**
   * Invoked with the clicked row's adapter position, not its string.
   */
  public final Function1<Integer, Unit> holderClickListener;
  public final List<String> supportList;
  public final String selectedUserSupportItem;

  public SupportAdapter(Function1<? super Integer, Unit> function1, List<String> list,
      String str) {
    Intrinsics.checkNotNullParameter(list, "supportList");
    Intrinsics.checkNotNullParameter(str, "selectedUserSupportItem");
    this.holderClickListener = (Function1<Integer, Unit>) function1;
    this.supportList = list;
    this.selectedUserSupportItem = str;
  }

  public final int getItemCount() {
    return this.supportList.size();
  }

  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    SupportViewHolder supportViewHolder = (SupportViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(supportViewHolder, "holder");
    String str = this.supportList.get(i);
    Intrinsics.checkNotNullParameter(str, "item");
    TitleBinding5 binding = supportViewHolder.binding;
    binding.setTitle(str);
    // The holder's selected item is always copied from this adapter's field in onCreateViewHolder,
    // so this matches comparing against the adapter's own selection.
    if (Intrinsics.areEqual(str, supportViewHolder.selectedUserSupportItem)) {
      TitleBinding5 titleBinding5 = supportViewHolder.binding;
      // The selected row gets the theme's surface_03 color as its background; if that attribute is
      // unset, it falls back to opaque black (MEASURED_STATE_MASK is 0xFF000000).
      titleBinding5.getRoot().setBackgroundColor(MaterialColors.getColor(titleBinding5.getRoot().getContext(), R.attr.surface_03, ViewCompat.MEASURED_STATE_MASK));
    } else {
      // Rows that are not selected get surface_02 as a text tint instead of a background color.
      TextView textView = binding.titleView;
      Intrinsics.checkNotNullExpressionValue(textView, "tvSupport");
      BindingAdaptersKt.setTextTintColor(textView, R.attr.surface_02);
    }
    // The position is read when the click happens rather than captured from i, so it stays right
    // after items move; it is NO_POSITION (-1) if the row has been removed.
    binding.getRoot().setOnClickListener(view -> supportViewHolder.holderClickListener.invoke(supportViewHolder.getBindingAdapterPosition()));
  }

  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    int viewType = SupportViewHolder.viewType;
    Function1<Integer, Unit> function1 = this.holderClickListener;
    String str = this.selectedUserSupportItem;
    Intrinsics.checkNotNullParameter(function1, "holderClickListener");
    Intrinsics.checkNotNullParameter(str, "selectedUserSupportItem");
    LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
    int noId = TitleBinding5.NO_ID;
    // attachToParent is false because RecyclerView attaches the row view itself.
    TitleBinding5 inflate = (TitleBinding5) DataBindingUtil.inflate(from, R.layout.item_record_search_choice, viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
    return new SupportViewHolder(function1, inflate, str);
  }
}
