/*
 * Declares the views of a card with a title, four icons and a sub-icon view, plus two bindable
 * models, a slot and an image property set, whose setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.PrilaZaProperties;
import app.tft.data.Slot;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemCardBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewSubIcon;

  @Bindable
  public Slot mCardModel;
  @Bindable
  public PrilaZaProperties mImageModel;

  /**
   * Parameter names run one ahead of the fields: icon2 fills icon1, icon3 fills icon2, icon4 fills
   * icon3 and icon5 fills icon4. The fourth to seventh arguments are therefore icons 1 to 4 in
   * order.
   */
  public ItemCardBinding(Object bindingComponent, View root,
      MaterialCardView card, ImageView icon2, ImageView icon3,
      ImageView icon4, ImageView icon5, TextView title, View sub) {
    super(bindingComponent, root, 0);
    this.card = card;
    this.icon1 = icon2;
    this.icon2 = icon3;
    this.icon3 = icon4;
    this.icon4 = icon5;
    titleText = title;
    viewSubIcon = sub;
  }

  public abstract void setCardModel(@Nullable Slot cardModel);

  public abstract void setImageModel(@Nullable PrilaZaProperties imageModel);
}
