/*
 * Binds a list row for a deck: setViewModel stores the deck and writes its name into the text
 * view, while setItem stores a click callback. A single IndexClickListener on the root routes taps
 * back through onIndexSelected, which hands the current deck to that callback. Setters set bits
 * and request a rebind; executeBindings takes and clears the bits and updates only the views tied
 * to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemAdapter;
import app.callback.IndexClickListener;
import app.tft.data.Deck;

import com.sysano.dakgg.R;

public final class MatchItemBinding extends RecyclerListBinding implements
    IndexClickListener.IndexClickCallback {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Puts three layout ids in slots 2, 3 and 4 of the five-slot array; slot 0 is the root and
    // slot 1 the text view.
    sViewsWithIds.put(R.id.constraintLayout, 2);
    sViewsWithIds.put(R.id.userRecyclerView, 3);
    sViewsWithIds.put(R.id.traitRecyclerView, 4);
  }

  /**
   * Bit 0x1 marks the callback, 0x2 the deck and 0x4 a full invalidation; -1 is replaced by 0x4
   * when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1;

  @Nullable
  public final IndexClickListener clickListener;

  public MatchItemBinding(@NonNull View rootView,
      @Nullable final DataBindingComponent bindingComponent) {
    this(bindingComponent, rootView,
        ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds));
  }

  private MatchItemBinding(DataBindingComponent bindingComponent, View rootView,
      Object[] bindings) {
    // Casts the slots in the base constructor's order: root, trait list (slot 4), user list (slot
    // 3), then the text (slot 1).
    super(bindingComponent, rootView, (ConstraintLayout) bindings[0], (RecyclerView) bindings[4],
        (RecyclerView) bindings[3], (TextView) bindings[1]);
    this.rootLayout.setTag(null);
    this.emptyText.setTag(null);
    setRootTag(rootView);
    // The listener is created once per binding, and source id 1 is passed back to onIndexSelected.
    // The clicked index is not used.
    this.clickListener = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onIndexSelected(int sourceId) {
    // localize variables for thread safety
    ItemAdapter.ItemCallback item = this.item;
    Deck viewModel = this.viewModel;
    // With no callback set, a tap is ignored; when one exists, it is called even if the deck is
    // null.
    if (item != null) {
      item.onItemClick(viewModel);
    }
  }

  @Override
  public final void setItem(@Nullable final ItemAdapter.ItemCallback item) {
    this.item = item;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable final Deck viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelImpl_getName = null;
    Deck viewModelImpl = this.viewModel;

    // Mask 0x6 covers a new deck or a full invalidation; a null deck leaves the name null, and
    // that null is written to the text. After setViewModel alone the flags are 0x2: 0x2 & 0x6 is
    // nonzero, so the text updates, but 0x2 & 0x4 is zero, so the listener is not set again.
    if ((dirtyFlags & 0x6L) != 0 && viewModelImpl != null) {
      viewModelImpl_getName = viewModelImpl.name;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.emptyText, viewModelImpl_getName);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, @Nullable final Object object,
      final int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    if (10 == variableId) {
      setItem((ItemAdapter.ItemCallback) variable);
    } else if (15 == variableId) {
      setViewModel((Deck) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
