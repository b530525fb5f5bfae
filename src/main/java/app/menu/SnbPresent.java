/*
 * Holds one child menu entry: the parent's order, its own index under that parent, translation
 * key, link type, target and URL-validity flag. Equality, hashing and the text form cover all six
 * fields, so two children with the same index under different parents still differ through
 * lnbOrder. getOrder returns only the child's own index, and that is the value the order-based
 * comparators see.
 */
package app.menu;

import app.text.TaskHelper;

public final class SnbPresent extends MenuPresent {
    public final int lnbOrder;
    public final int order;
    public final String i18n;
    public final String linkType;
    public final String target;
    public final boolean isValidUrl;

    /**
     * Parameter order differs from field order: order comes last, after isValidUrl, and because
     * lnbOrder and order are both int, swapping them still compiles.
     */
    public SnbPresent(int lnbOrder, String i18n, String linkType, String target, boolean isValidUrl, int order) {
        super();
        // Only target is checked for null; i18n and linkType are taken as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
        this.lnbOrder = lnbOrder;
        this.order = order;
        this.i18n = i18n;
        this.linkType = linkType;
        this.target = target;
        this.isValidUrl = isValidUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnbPresent)) {
            return false;
        }
        SnbPresent snbPresent = (SnbPresent) obj;
        if (this.lnbOrder != snbPresent.lnbOrder || this.order != snbPresent.order || !kotlin.jvm.internal.Intrinsics.areEqual(this.i18n, snbPresent.i18n) || !kotlin.jvm.internal.Intrinsics.areEqual(this.linkType, snbPresent.linkType) || !kotlin.jvm.internal.Intrinsics.areEqual(this.target, snbPresent.target) || this.isValidUrl != snbPresent.isValidUrl) {
            return false;
        }
        return true;
    }

    @Override
    public final String getI18n() {
        return this.i18n;
    }

    @Override
    public final int getOrder() {
        return this.order;
    }

    @Override
    public final String getTarget() {
        return this.target;
    }

    @Override
    public final int hashCode() {
        int hash = android.support.v4.media.d_2.b(this.target, android.support.v4.media.d_2.b(this.linkType, android.support.v4.media.d_2.b(this.i18n, android.support.v4.media.b_2.b(this.order, Integer.hashCode(this.lnbOrder) * 31, 31), 31), 31), 31);
        boolean validUrl = this.isValidUrl;
        // True adds 1 and false adds 0 to the folded value of the other five fields, and no
        // multiply follows.
        if (validUrl) {
            validUrl = true;
        }
        return hash + (validUrl ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.c_2.j("SnbPresent(lnbOrder=");
        sb.append(this.lnbOrder);
        sb.append(", order=");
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
