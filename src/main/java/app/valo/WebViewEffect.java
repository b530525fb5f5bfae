/*
 * One-off web view effects as subclasses. Reset is a shared singleton, and OnWebViewCleared prints
 * itself with a null destination URL.
 */
package app.valo;

import kotlin.jvm.internal.Intrinsics;

public abstract class WebViewEffect {
    public static final class Reset extends WebViewEffect {
        public static final WebViewEffect.Reset INSTANCE = new WebViewEffect.Reset();
    }

    public static final class OnWebViewCleared extends WebViewEffect {
        /**
         * OnWebViewCleared has no fields, so any two instances compare as equal.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WebViewEffect.OnWebViewCleared)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            return "OnWebViewCleared(destUrl=null)";
        }
    }
}
