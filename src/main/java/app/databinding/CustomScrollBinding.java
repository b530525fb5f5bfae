/*
 * Holds the views of a three-section scrolling layout with an image, two lists and two texts, plus
 * one bindable deck item; the concrete subclass implements setItem and fills the views from it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tft.data.Deck;

import com.sysano.dakgg.common.view.CustomScrollView;

public abstract class CustomScrollBinding extends ViewDataBinding {

  /**
   * Fixed at 0, assigned in the static block instead of at the declaration.
   */
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final ConstraintLayout section1;

  @NonNull
  public final ConstraintLayout section2;

  @NonNull
  public final ConstraintLayout section3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @Bindable
  public Deck mItem;

  /**
   * The View root goes to the base class and root2 becomes this class's root field. The rest map
   * in order: section to section1, section4 to section2, section5 to section3, list to list1,
   * list3 to list2, text to text1 and text5 to text2.
   */
  public CustomScrollBinding(Object bindingComponent, View root,
      ConstraintLayout root2, ConstraintLayout section, ConstraintLayout section4,
      ConstraintLayout section5, ImageView image2, RecyclerView list, RecyclerView list3,
      CustomScrollView scrollView, TextView text, TextView text5) {
    super(bindingComponent, root, 0);
    // The prefix is needed here because the parameter named root hides the field.
    this.root = root2;
    section1 = section;
    section2 = section4;
    section3 = section5;
    this.image = image2;
    list1 = list;
    list2 = list3;
    this.scrollView = scrollView;
    text1 = text;
    text2 = text5;
  }

  public abstract void setItem(@Nullable Deck item);
}
