/*
 * Immutable value holder for one sub-entry of a menu, with the same fields as MenuItemPresent
 * minus the nested list. equals compares order, i18n, linkType, target and isValidUrl in that
 * order, and hashCode folds exactly these fields in the same order. As a result, equal entries
 * hash equally, which MenuItemPresent relies on when it compares or hashes its subMenu list.
 */
package app.menu.model;

import android.support.v4.media.c_2;
import android.support.v4.media.d_2;

import app.text.TaskHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SubMenuPresent {

  public final int order;
  public final String i18n;
  public final String linkType;
  public final String target;
  public final boolean isValidUrl;

  /**
   * Only target is null-checked; the other strings may be null, and equals compares them
   * null-safely.
   */
  public SubMenuPresent(int order, String i18n, String linkType, String target, boolean isValidUrl) {
    Intrinsics.checkNotNullParameter(target, "target");
    this.order = order;
    this.i18n = i18n;
    this.linkType = linkType;
    this.target = target;
    this.isValidUrl = isValidUrl;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SubMenuPresent)) {
      return false;
    }
    SubMenuPresent subMenuPresent = (SubMenuPresent) other;
    if (this.order != subMenuPresent.order) {
      return false;
    }
    if (!Intrinsics.areEqual(this.i18n, subMenuPresent.i18n)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.linkType, subMenuPresent.linkType)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.target, subMenuPresent.target)) {
      return false;
    }
    if (this.isValidUrl != subMenuPresent.isValidUrl) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    int hashCode = Integer.hashCode(this.order) * 31;
    int withI18n = d_2.b(this.i18n, hashCode, 31);
    int withLinkType = d_2.b(this.linkType, withI18n, 31);
    int withTarget = d_2.b(this.target, withLinkType, 31);
    // The boolean adds 1 or 0 last with no further multiply, because no field follows it.
    int validUrl = this.isValidUrl ? 1 : 0;
    return withTarget + validUrl;
  }

  /**
   * Same layout as MenuItemPresent's string form, with isValidUrl as the closing field before ')'.
   */
  public final String toString() {
    StringBuilder sb = c_2.j("SubMenuPresent(order=");
    sb.append(this.order);
    sb.append(", i18n=");
    sb.append(this.i18n);
    sb.append(", linkType=");
    sb.append(this.linkType);
    sb.append(", target=");
    sb.append(this.target);
    sb.append(", isValidUrl=");
    return TaskHelper.appendBooleanAndChar(sb, this.isValidUrl, ')');
  }
}
