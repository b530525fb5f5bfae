/*
 * Declares the views and three bindable variables of a VALO daily-shop weapon row. The constructor
 * stores each view under its layout-derived name and again under a second, shorter name, so both
 * sets of fields point at the same objects. A change made to a view through one name is therefore
 * seen through the other. The getters return whatever a generated subclass's setters last stored,
 * which is null until then.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;
import com.sysano.dakgg.common.properties.CalbeVikProperties;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALODailyListPresent;

public abstract class ValoDailyShopBinding extends ViewDataBinding {

    /**
     * The bindable variables are the weapon shown, an I18nProperties used as the view model, and a
     * CalbeVikProperties object; each starts null.
     */
    @Bindable
    public VALODailyListPresent.DailyWeapon mWeapon;

    @Bindable
    public I18nProperties mViewModel;

    @Bindable
    public CalbeVikProperties mProperties;
    @NonNull
    public final ConstraintLayout rootMenuViewValoDailyShopBinding;

    @NonNull
    public final ConstraintLayout rootValoDailyShopContent;

    @NonNull
    public final ImageView rootValoDailyShopImages;

    @NonNull
    public final LinearLayoutCompat rootValoDailyShopPriceRoot;

    @NonNull
    public final LinearLayoutCompat rootValoDailyShopSkinRoot;

    @NonNull
    public final ImageView rootValoDailyShopThumbVp;

    @NonNull
    public final TextView rootValoDailyShopTitle;

    @NonNull
    public final TextView rootValoDailyShopValue;

    @NonNull
    public final ImageView rootValoDailyShopWeaponType;

    @NonNull
    public final ImageView viewValoDailyShopBinding;

    public ValoDailyShopBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootMenuViewValoDailyShopBinding
        , ConstraintLayout rootValoDailyShopContent
        , ImageView rootValoDailyShopImages
        , LinearLayoutCompat rootValoDailyShopPriceRoot
        , LinearLayoutCompat rootValoDailyShopSkinRoot
        , ImageView rootValoDailyShopThumbVp
        , TextView rootValoDailyShopTitle
        , TextView rootValoDailyShopValue
        , ImageView rootValoDailyShopWeaponType
        , ImageView viewValoDailyShopBinding
    ) {
        // The 0 registers no observable local fields.
        super(_bindingComponent, _root, 0);
        this.rootMenuViewValoDailyShopBinding = rootMenuViewValoDailyShopBinding;
        this.rootValoDailyShopContent = rootValoDailyShopContent;
        this.rootValoDailyShopImages = rootValoDailyShopImages;
        this.rootValoDailyShopPriceRoot = rootValoDailyShopPriceRoot;
        this.rootValoDailyShopSkinRoot = rootValoDailyShopSkinRoot;
        this.rootValoDailyShopThumbVp = rootValoDailyShopThumbVp;
        this.rootValoDailyShopTitle = rootValoDailyShopTitle;
        this.rootValoDailyShopValue = rootValoDailyShopValue;
        this.rootValoDailyShopWeaponType = rootValoDailyShopWeaponType;
        this.viewValoDailyShopBinding = viewValoDailyShopBinding;
        // Each alias below is a blank final, so Java requires this constructor to assign it
        // exactly once. The pairing is: container is the root menu view, previewLayout and
        // contentLayout are both the content layout, image is the images view, chromaTagLayout the
        // price root, videoTagLayout the skin root, skinIcon the ThumbVp view, titleText the
        // title, price the value text, thumb the weapon-type view and arrowImage
        // viewValoDailyShopBinding.
        container = rootMenuViewValoDailyShopBinding;
        previewLayout = contentLayout = rootValoDailyShopContent;
        image = rootValoDailyShopImages;
        chromaTagLayout = rootValoDailyShopPriceRoot;
        videoTagLayout = rootValoDailyShopSkinRoot;
        skinIcon = rootValoDailyShopThumbVp;
        titleText = rootValoDailyShopTitle;
        price = rootValoDailyShopValue;
        thumb = rootValoDailyShopWeaponType;
        arrowImage = viewValoDailyShopBinding;
    }

    /** The names the layout's implementation and the row holder use: the same views as above. */
    @NonNull
    public final ConstraintLayout container, previewLayout, contentLayout;
    /**
     * Because they are final, no alias can be pointed at another view after construction, so the
     * two names stay in step for the binding's whole life.
     */
    @NonNull
    public final ImageView image, skinIcon, thumb, arrowImage;
    @NonNull
    public final LinearLayoutCompat chromaTagLayout, videoTagLayout;
    @NonNull
    public final TextView titleText, price;

    @Nullable
    public VALODailyListPresent.DailyWeapon getWeapon() {
        return mWeapon;
    }

    @Nullable
    public I18nProperties getViewModel() {
        return mViewModel;
    }

    @Nullable
    public CalbeVikProperties getProperties() {
        return mProperties;
    }

    /**
     * A generated subclass implements these setters; each accepts null, which the getters above
     * then return.
     */
    public abstract void setWeapon(@Nullable com.sysano.dakgg.ui.main.valo.shop.model.list.VALODailyListPresent.DailyWeapon Weapon);
    public abstract void setViewModel(@Nullable app.i18n.I18nProperties ViewModel);
    public abstract void setProperties(@Nullable com.sysano.dakgg.common.properties.CalbeVikProperties Properties);
}
