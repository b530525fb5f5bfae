/*
 * Immutable value holder for one top-level menu entry and its optional list of sub-entries, with
 * data-class style equality, hashing and string form. Two items are equal only when all six fields
 * match, and subMenu equality uses List.equals, which compares SubMenuPresent elements in order
 * through their own equals. hashCode folds the same fields in the same order, so items that are
 * equal also hash equally.
 */
package app.menu.model;

import android.support.v4.media.c_2;
import android.support.v4.media.d_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemPresent {

  public final int order;
  public final String i18n;
  public final String linkType;
  public final String target;
  public final boolean isValidUrl;
  public final List<SubMenuPresent> subMenu;

  /**
   * Only target is null-checked; i18n, linkType and subMenu may be null, and equals compares them
   * null-safely through Intrinsics.areEqual.
   */
  public MenuItemPresent(int order, String i18n, String linkType, String target,
      boolean isValidUrl, ArrayList subMenu) {
    Intrinsics.checkNotNullParameter(target, "target");
    this.order = order;
    this.i18n = i18n;
    this.linkType = linkType;
    this.target = target;
    this.isValidUrl = isValidUrl;
    this.subMenu = subMenu;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MenuItemPresent)) {
      return false;
    }
    MenuItemPresent menuItemPresent = (MenuItemPresent) other;
    if (this.order != menuItemPresent.order) {
      return false;
    }
    if (!Intrinsics.areEqual(this.i18n, menuItemPresent.i18n)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.linkType, menuItemPresent.linkType)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.target, menuItemPresent.target)) {
      return false;
    }
    if (this.isValidUrl != menuItemPresent.isValidUrl) {
      return false;
    }
    if (!Intrinsics.areEqual(this.subMenu, menuItemPresent.subMenu)) {
      return false;
    }
    return true;
  }

  /**
   * Starts from order and multiplies by 31 before each further field, following the same field
   * order that equals checks.
   */
  public final int hashCode() {
    int hashCode = Integer.hashCode(this.order) * 31;
    int withI18n = d_2.b(this.i18n, hashCode, 31);
    int withLinkType = d_2.b(this.linkType, withI18n, 31);
    int withTarget = d_2.b(this.target, withLinkType, 31);
    int validUrl = this.isValidUrl ? 1 : 0;
    // The boolean adds 1 or 0 before the last multiply, then the subMenu hash is added, with a
    // null list counting as 0.
    int combined = (withTarget + validUrl) * 31;
    List<SubMenuPresent> list = this.subMenu;
    return combined + (list == null ? 0 : list.hashCode());
  }

  /**
   * Lists the fields in declaration order after the class name, closed by ')'.
   */
  public final String toString() {
    StringBuilder sb = c_2.j("MenuItemPresent(order=");
    sb.append(this.order);
    sb.append(", i18n=");
    sb.append(this.i18n);
    sb.append(", linkType=");
    sb.append(this.linkType);
    sb.append(", target=");
    sb.append(this.target);
    sb.append(", isValidUrl=");
    sb.append(this.isValidUrl);
    sb.append(", subMenu=");
    return android.support.v4.media.a_2.n(sb, this.subMenu, ')');
  }
}
