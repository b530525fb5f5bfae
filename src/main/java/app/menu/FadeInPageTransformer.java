/*
 * Fades each ViewPager2 page in: the page is reset to fully transparent, made visible and animated
 * to full opacity over a duration read from an integer resource.
 */
package app.menu;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.sysano.dakgg.R;

public final class FadeInPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "page");
        view.setAlpha(0.0f);
        view.setVisibility(0);
        view.animate().alpha(1.0f).setDuration(view.getResources().getInteger(R.integer.fragment_fade_duration));
    }
}
