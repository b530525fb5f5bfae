/*
 * Web view screen state made of a status and an optional language, compared by value. The
 * no-argument constructor and the int constructor both produce the Idle status with no language.
 */
package app.valo;

import com.sysano.dakgg.domain.util.I18nCountry;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewState {
    public final WebViewStatus status;
    public final I18nCountry language;

    public WebViewState() {
        this(0);
    }

    public WebViewState(int i) {
        // The int argument has no effect on the result.
        this(WebViewStatus.Idle.INSTANCE, null);
    }

    public WebViewState(WebViewStatus status, I18nCountry language) {
        this.status = status;
        this.language = language;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebViewState)) {
            return false;
        }
        WebViewState other = (WebViewState) o;
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        // The language is compared with ==, so two null languages count as equal.
        return language == other.language;
    }

    @Override
    public final int hashCode() {
        // Example: the hash is the status hash times 31 plus the language hash, with 0 for a null
        // language, so Idle with no language hashes to 31 times Idle's hash.
        int result = status.hashCode() * 31;
        I18nCountry language = this.language;
        return result + (language == null ? 0 : language.hashCode());
    }

    @Override
    public final String toString() {
        // The text uses the label VALOWebViewUiState rather than the class name.
        return new StringBuilder("VALOWebViewUiState(status=").append(status).append(", language=").append(language)
                .append(')').toString();
    }
}
