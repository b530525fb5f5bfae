/*
 * Holds typed references to an ad view and the constraint layout around it. The zero passed to the
 * super constructor means no observable fields are registered.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class AdBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final ConstraintLayout container;

    public AdBinding(Object obj, View view, AdView adView, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.adView = adView;
        this.container = constraintLayout;
    }
}
