/*
 * Immutable description of a bundle theme: a uuid, a display name, a description, and the
 * displayIcon, displayIconTwo and verticalPromoImage strings. All six values are checked non-null
 * in the constructor, so equals, hashCode and toString use them without guards. Fields are
 * compared and hashed in declaration order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class VALOBundleTheme {
    public VALOBundleTheme(
            String bundleThemeUuid,
            String displayName,
            String description,
            String displayIcon,
            String displayIconTwo,
            String verticalPromoImage
    ) {
        // A null for any argument throws here, naming that parameter, before any field is set.
        Intrinsics.checkNotNullParameter(bundleThemeUuid, "bundleThemeUuid");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(displayIcon, "displayIcon");
        Intrinsics.checkNotNullParameter(displayIconTwo, "displayIconTwo");
        Intrinsics.checkNotNullParameter(verticalPromoImage, "verticalPromoImage");
        this.bundleThemeUuid = bundleThemeUuid;
        this.displayName = displayName;
        this.description = description;
        this.displayIcon = displayIcon;
        this.displayIconTwo = displayIconTwo;
        this.verticalPromoImage = verticalPromoImage;
    }

    public final String bundleThemeUuid;
    public final String displayName;
    public final String description;
    public final String displayIcon;
    public final String displayIconTwo;
    public final String verticalPromoImage;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VALOBundleTheme)) {
            return false;
        }
        VALOBundleTheme theme = (VALOBundleTheme) obj;
        // The first differing field returns false, and the fields after it are not compared.
        if (!Intrinsics.areEqual(bundleThemeUuid, theme.bundleThemeUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayName, theme.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, theme.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayIcon, theme.displayIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayIconTwo, theme.displayIconTwo)) {
            return false;
        }
        return Intrinsics.areEqual(verticalPromoImage, theme.verticalPromoImage);
    }

    public int hashCode() {
        // Five multiply-by-31 steps over six strings: ((((u*31 + n)*31 + d)*31 + i1)*31 + i2)*31 +
        // v, wrapping on int overflow.
        return ((((((((((bundleThemeUuid.hashCode() * 31) + displayName.hashCode()) * 31) + description.hashCode()) * 31) + displayIcon.hashCode()) * 31) + displayIconTwo.hashCode()) * 31) + verticalPromoImage.hashCode());
    }

    public String toString() {
        // All six strings print in full, so long descriptions make long output.
        return ("VALOBundleTheme(bundleThemeUuid=" + bundleThemeUuid + ", displayName=" + displayName + ", description=" + description + ", displayIcon=" + displayIcon + ", displayIconTwo=" + displayIconTwo + ", verticalPromoImage=" + verticalPromoImage + ')');
    }
}
