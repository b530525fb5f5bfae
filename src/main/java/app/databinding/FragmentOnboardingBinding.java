/*
 * Holds a typed reference to every view of the onboarding layout and declares the three bound
 * variables whose values drive it. A caller gets an instance from inflate and hands it a Game, a
 * String and an OnBoardingViewModel through the abstract setters. The concrete subclass supplied
 * by the data binding library then pushes those values into the views. Every view field is final
 * and set once in the constructor, so it points at the same view for the binding's whole life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.data.Game;
import com.sysano.dakgg.ui.intro.onboarding.OnBoardingViewModel;

/**
 * Binding of the onboarding screen (fragment_onboarding and its tall-screen form): one card per
 * game (layout, icon, check mark, name), the title and guide texts and the start button.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
    @NonNull public final AppCompatButton startButton;
    /**
     * Every game has one entry in each of the four view groups, always in the order er, esports,
     * lol, lor, maple, pubg, tft, val. Adding a game therefore means a field in each group plus
     * matching constructor parameters in the same positions.
     */
    @NonNull public final ConstraintLayout erLayout, esportsLayout, lolLayout, lorLayout, mapleLayout, pubgLayout, tftLayout, valLayout;
    @NonNull public final ImageView erCheck, esportsCheck, lolCheck, lorCheck, mapleCheck, pubgCheck, tftCheck, valCheck;
    @NonNull public final ImageView erIcon, esportsIcon, lolIcon, lorIcon, mapleIcon, pubgIcon, tftIcon, valIcon;
    @NonNull public final TextView tvEr, tvEsports, tvLol, tvLor, tvMaple, tvPubg, tvTft, tvVal;
    @NonNull public final TextView titleText;
    @NonNull public final TextView tvSubTitle;
    /**
     * These are protected, so callers can reach them only through the abstract setters below.
     */
    @Bindable protected Game game;
    @Bindable protected String text;
    @Bindable protected OnBoardingViewModel viewModel;

    /**
     * The concrete subclass passes views by position, so swapping two views of the same type here
     * still compiles but binds the wrong widget.
     */
    protected FragmentOnboardingBinding(Object bindingComponent, View root, AppCompatButton startButton,
            ConstraintLayout erLayout, ConstraintLayout esportsLayout, ConstraintLayout lolLayout, ConstraintLayout lorLayout,
            ConstraintLayout mapleLayout, ConstraintLayout pubgLayout, ConstraintLayout tftLayout, ConstraintLayout valLayout,
            ImageView erCheck, ImageView esportsCheck, ImageView lolCheck, ImageView lorCheck,
            ImageView mapleCheck, ImageView pubgCheck, ImageView tftCheck, ImageView valCheck,
            ImageView erIcon, ImageView esportsIcon, ImageView lolIcon, ImageView lorIcon,
            ImageView mapleIcon, ImageView pubgIcon, ImageView tftIcon, ImageView valIcon,
            TextView tvEr, TextView tvEsports, TextView tvLol, TextView tvLor,
            TextView tvMaple, TextView tvPubg, TextView tvTft, TextView tvVal, TextView titleText, TextView tvSubTitle) {
        // The 1 asks ViewDataBinding for one slot to watch an observable that the layout reads;
        // the other bindings here pass 0.
        super(bindingComponent, root, 1);
        this.startButton = startButton;
        this.erLayout = erLayout; this.esportsLayout = esportsLayout; this.lolLayout = lolLayout; this.lorLayout = lorLayout;
        this.mapleLayout = mapleLayout; this.pubgLayout = pubgLayout; this.tftLayout = tftLayout; this.valLayout = valLayout;
        this.erCheck = erCheck; this.esportsCheck = esportsCheck; this.lolCheck = lolCheck; this.lorCheck = lorCheck;
        this.mapleCheck = mapleCheck; this.pubgCheck = pubgCheck; this.tftCheck = tftCheck; this.valCheck = valCheck;
        this.erIcon = erIcon; this.esportsIcon = esportsIcon; this.lolIcon = lolIcon; this.lorIcon = lorIcon;
        this.mapleIcon = mapleIcon; this.pubgIcon = pubgIcon; this.tftIcon = tftIcon; this.valIcon = valIcon;
        this.tvEr = tvEr; this.tvEsports = tvEsports; this.tvLol = tvLol; this.tvLor = tvLor;
        this.tvMaple = tvMaple; this.tvPubg = tvPubg; this.tvTft = tvTft; this.tvVal = tvVal;
        this.titleText = titleText;
        this.tvSubTitle = tvSubTitle;
    }

    public abstract void setGame(@Nullable Game game);

    public abstract void setText(@Nullable String text);

    public abstract void setViewModel(@Nullable OnBoardingViewModel viewModel);

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view to its container itself.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_onboarding, null, false, DataBindingUtil.getDefaultComponent());
    }
}
