/*
 * Row holder that keeps the data binding for one support entry, the position callback and the
 * selected item, which SupportAdapter reads when it binds the row. viewType is 0, the default row
 * type.
 */
package app.support.ui;

import app.base.BaseViewHolder;

import app.databinding.TitleBinding5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SupportViewHolder extends BaseViewHolder<String> {

  public static final int viewType = 0;
  public final Function1<Integer, Unit> holderClickListener;
  public final TitleBinding5 binding;
  public final String selectedUserSupportItem;

  public SupportViewHolder(Function1<? super Integer, Unit> function1, TitleBinding5 titleBinding5,
      String str) {
    super(titleBinding5.getRoot());
    this.holderClickListener = (Function1<Integer, Unit>) function1;
    this.binding = titleBinding5;
    this.selectedUserSupportItem = str;
  }
}
