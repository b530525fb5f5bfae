package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that only exposes four stat text views and has no bound variables.
 */
public abstract class StatsBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG;

    @NonNull
    public final TextView firstStat;
    @NonNull
    public final TextView fourthStat;
    @NonNull
    public final TextView secondStat;
    @NonNull
    public final TextView thirdStat;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * The parameter order is first, second, third, fourth, which differs from the declaration
     * order of the fields.
     */
    public StatsBinding(final Object metadata, final View root, final TextView firstStat, final TextView secondStat, final TextView thirdStat, final TextView fourthStat) {
        super(metadata, root, 0);
        this.firstStat = firstStat;
        this.secondStat = secondStat;
        this.thirdStat = thirdStat;
        this.fourthStat = fourthStat;
    }

    @NonNull
    public static StatsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.dialog_custom_common, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
