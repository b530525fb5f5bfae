/*
 * Binds one I18nCountry to a layout with three language rows. setCountry, also reached through
 * setVariable with id 30, stores the value, sets bit 0x1 and requests a rebind. executeBindings
 * later copies and clears the flags under the lock, compares the country's name with the names of
 * EN, JA and KO, and turns each result into VISIBLE or GONE for the matching image. The
 * constructor maps twelve view slots, hands them to the base class and calls invalidateAll, so the
 * first pass runs with the full-rebind bit.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysano.dakgg.domain.util.I18nCountry;

/**
 * Shows the check mark of only the EN, JA or KO row that matches the current country. Every
 * other value, or null, hides all three.
 */
public final class CountryFlagBinding extends AbstractCountryFlagBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 11 come from these ids. Slots 0 to 3 are found without the map: slot 0 is
        // cast as the root ConstraintLayout and slots 1 to 3 as ImageViews.
        sViewsWithIds.put(com.sysano.dakgg.R.id.enFlag, 4);
        sViewsWithIds.put(com.sysano.dakgg.R.id.enLang, 5);
        sViewsWithIds.put(com.sysano.dakgg.R.id.enWrapper, 6);
        sViewsWithIds.put(com.sysano.dakgg.R.id.jaFlag, 7);
        sViewsWithIds.put(com.sysano.dakgg.R.id.jaWrapper, 8);
        sViewsWithIds.put(com.sysano.dakgg.R.id.koFlag, 9);
        sViewsWithIds.put(com.sysano.dakgg.R.id.jaLang, 10);
        sViewsWithIds.put(com.sysano.dakgg.R.id.koWrapper, 11);
    }
    // bit 0: country, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public CountryFlagBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private CountryFlagBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects in that position, so the
        // argument order here must follow that constructor's parameters.
        super(bindingComponent, root, (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[6],
                (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[5]);
        this.layoutEn.setTag(null);
        this.layoutJa.setTag(null);
        this.layoutKo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it also replaces the -1 start value of mDirtyFlags,
                // and the 0x3 masks in executeBindings include it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the country variable id, the same one passed to notifyPropertyChanged; any other
        // id is ignored and reported with false.
        if (30 == variableId) {
            setCountry((com.sysano.dakgg.domain.util.I18nCountry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountry(@androidx.annotation.Nullable com.sysano.dakgg.domain.util.I18nCountry Country) {
        this.mCountry = Country;
        synchronized(this) {
            // The bit is ORed in and only cleared by executeBindings, so several setCountry calls
            // before the next pass lead to one recomputation with the last value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setCountry that runs during this pass
            // sets a new bit for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countryName = null;
        boolean countryNameCountryEnglishJava0LangStringEquals = false;
        int enWrapperCountryNameCountryEnglishJava0LangStringEqualsVISIBLEViewGONE = 0;
        boolean countryNameCountryKoreaJava0LangStringEquals = false;
        boolean countryNameCountryJapanJava0LangStringEquals = false;
        int koWrapperCountryNameCountryKoreaJava0LangStringEqualsVISIBLEViewGONE = 0;
        int jaWrapperCountryNameCountryJapanJava0LangStringEqualsVISIBLEViewGONE = 0;
        com.sysano.dakgg.domain.util.I18nCountry country = mCountry;
        java.lang.String countryJA = null;
        java.lang.String countryEN = null;
        java.lang.String countryKO = null;

        // Runs when the country bit 0x1 or the full-rebind bit 0x2 is set. Example: country KO
        // gives countryName equal to I18nCountry.KO.name(), so only the KO comparison is true, and
        // imgKo becomes VISIBLE while imgEn and imgJa become GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                countryEN = I18nCountry.EN.name();
                countryKO = I18nCountry.KO.name();
                countryJA = I18nCountry.JA.name();

                // With a null country, countryName stays null, so none of the three comparisons
                // below can be true.
                if (country != null) {
                    // read country.name()
                    countryName = country.name();
                }

                // read countryName == (countryEN)
                countryNameCountryEnglishJava0LangStringEquals = (countryName) == (countryEN);
                // read countryName == (countryJA)
                countryNameCountryJapanJava0LangStringEquals = (countryName) == (countryJA);
                // read countryName == (countryKO)
                countryNameCountryKoreaJava0LangStringEquals = (countryName) == (countryKO);
            if((dirtyFlags & 0x3L) != 0) {
                if(countryNameCountryEnglishJava0LangStringEquals) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(countryNameCountryJapanJava0LangStringEquals) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(countryNameCountryKoreaJava0LangStringEquals) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read countryName == (countryEN) ? VISIBLE : View.GONE
                enWrapperCountryNameCountryEnglishJava0LangStringEqualsVISIBLEViewGONE = ((countryNameCountryEnglishJava0LangStringEquals) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read countryName == (countryJA) ? VISIBLE : View.GONE
                jaWrapperCountryNameCountryJapanJava0LangStringEqualsVISIBLEViewGONE = ((countryNameCountryJapanJava0LangStringEquals) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read countryName == (countryKO) ? VISIBLE : View.GONE
                koWrapperCountryNameCountryKoreaJava0LangStringEqualsVISIBLEViewGONE = ((countryNameCountryKoreaJava0LangStringEquals) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The images are written under the same mask as the values are computed; outside it the
        // three locals keep their default 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the chosen language's row shows its check mark; the rows themselves stay
            // shown, so another language can be picked.
            this.imgEn.setVisibility(enWrapperCountryNameCountryEnglishJava0LangStringEqualsVISIBLEViewGONE);
            this.imgJa.setVisibility(jaWrapperCountryNameCountryJapanJava0LangStringEqualsVISIBLEViewGONE);
            this.imgKo.setVisibility(koWrapperCountryNameCountryKoreaJava0LangStringEqualsVISIBLEViewGONE);
        }
    }
}
