package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.sysano.dakgg.R
import com.sysano.dakgg.domain.util.I18nCountry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsTest {

    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Dakgg)

    /** Each layout with the binding class the app's mapper builds for it (as DataBinderMapperImpl does). */
    private val layouts: List<Pair<Int, (View, DataBindingComponent?) -> ViewDataBinding>> = listOf(
        R.layout.activity_select_language to ::CountryFlagBinding,
        R.layout.activity_terms to ::WebPanelBinding,
        R.layout.activity_valo_login_web_view to ::LoginButtonBinding,
        R.layout.activity_valo_test to ::SettingsFormBinding,
        R.layout.ad_native_landscape_medium to ::AdNativeLandscapeMediumBinding,
        R.layout.ad_native_landscape_small_a to ::NativeAdBinding4,
        R.layout.ad_native_landscape_small_b to ::NativeAdBinding,
        R.layout.badge_notification_new to ::ShapeImageBinding,
        R.layout.bottom_fragment_main_landing to ::GameBackgroundBinding,
        R.layout.bottom_fragment_permission_request_dock to ::ActionButtonsBinding,
        R.layout.custom_snackbar to ::CardItemBinding,
        R.layout.custom_snackbar_text_event to ::CardWithImageBinding,
        R.layout.custom_weapon_detail_chroma_chip to ::ChipBinding3,
        R.layout.custom_weapon_detail_level_chip to ::ChipBinding,
        R.layout.dark_custom_dialog to ::StatTextBinding,
        R.layout.dialog_custom_common to ::StatsLabelsBinding,
        R.layout.dialog_fragment_dimmed_spinner to ::LottieBinding,
        R.layout.fragment_lol_web_view to ::WebPageBinding,
        R.layout.fragment_policy_info to ::FragmentPolicyInfoBinding,
        R.layout.fragment_record_search_web_view to ::FragmentRecordSearchWebViewBinding,
        R.layout.fragment_tft_web_view to ::WebBinding2,
        R.layout.fragment_valo_accessory to ::RecyclerBinding2,
        R.layout.fragment_valo_bundle to ::RecyclerViewBinding,
        R.layout.fragment_valo_daily_shop to ::RecyclerItemBinding,
        R.layout.fragment_valo_web_view to ::WebContentBinding,
        R.layout.fragment_valo_wishlist to ::FragmentValoWishlistBinding,
        R.layout.item_accessory_logout to ::ButtonBinding2,
        R.layout.item_esports_lol_match_info_contents to ::MatchScheduleItemBinding,
        R.layout.item_esports_lol_ranking_group to ::ShopTitleBinding,
        R.layout.item_esports_lol_ranking_legend to ::ShopHeaderBinding,
        R.layout.item_record_choice_order to ::GameServiceBinding,
        R.layout.item_record_search_choice to ::TitleTextBinding3,
        R.layout.item_shop_bundle_logout to ::LogoutButtonBinding,
        R.layout.item_shop_daily_logout to ::ShopButtonBinding,
        R.layout.item_shop_daily_skin_list_download to ::DailyShopBinding,
        R.layout.item_shop_inventory_empty to ::TextButtonBinding,
        R.layout.item_shop_inventory_logout to ::ShopButtonBinding2,
        R.layout.item_shop_large_banner_ad to ::AdBannerBinding,
        R.layout.item_shop_medium_banner_ad to ::AdLayoutBinding,
        R.layout.item_shop_night_logout to ::ValoLogoutBinding,
        R.layout.item_shop_night_not_open to ::ItemShopNightNotOpenBinding,
        R.layout.item_shop_night_skin_list_download to ::ShopNightBinding,
        R.layout.item_shop_skin_ranking_ad_native to ::NativeAdBinding3,
        R.layout.item_shop_wishlist_empty to ::ShopFavoriteBinding,
        R.layout.item_shop_wishlist_title to ::WishlistTitleBinding,
        R.layout.item_split_choice to ::TitleTextBinding,
        R.layout.item_tft_slot to ::MatchCardBinding,
        R.layout.item_valo_server_choice to ::TitleTextBinding2,
        R.layout.item_weapon_detail_banner_ad to ::AdBannerBinding2,
        R.layout.item_weapon_detail_chroma to ::ChipScrollBinding,
        R.layout.item_weapon_detail_desc_label to ::DescriptionBinding,
        R.layout.item_weapon_detail_divider_item to ::ItemWeaponDetailDividerItemBinding,
        R.layout.item_weapon_detail_empty_block to ::MenuBinding,
        R.layout.item_weapon_detail_level to ::ChipGroupBinding3,
        R.layout.item_weapon_detail_weapon_video to ::VideoPlayerBinding,
        R.layout.tabitem_esports_lol_schedule_month to ::ToggleTextBinding,
        R.layout.widget_tft_deck_detail to ::ScrollListBinding,
        R.layout.widget_tft_deck_list to ::ListBinding,
        R.layout.widget_tft_icon to ::ImageBinding,
    )

    @Test
    fun everyLayoutInflatesWithItsViewsBound() {
        val parent = FrameLayout(context)
        for ((layout, binder) in layouts) {
            val name = context.resources.getResourceEntryName(layout)
            val root = LayoutInflater.from(context).inflate(layout, parent, false)
            assertEquals(name, "layout/${name}_0", root.tag)
            val binding = binder(root, null)
            assertSame(name, binding, root.getTag(androidx.databinding.library.R.id.dataBinding))
            var views = 0
            var c: Class<*>? = binding.javaClass
            while (c != null && c != ViewDataBinding::class.java) {
                for (f in c.declaredFields) {
                    if (Modifier.isStatic(f.modifiers) || !View::class.java.isAssignableFrom(f.type)) continue
                    f.isAccessible = true
                    val view = f.get(binding) as View?
                    assertNotNull("$name: ${c.simpleName}.${f.name}", view)
                    assertTrue("$name: ${f.name} is outside the layout", view === root || isInside(view!!, root))
                    views++
                }
                c = c.superclass
            }
            assertSame(name, root, binding.root)
        }
    }

    @Test
    fun languageScreenMarksOnlyTheChosenCountrysRow() {
        val binding = CountryFlagBinding(inflate(R.layout.activity_select_language), null)
        binding.country = I18nCountry.KO
        binding.executePendingBindings()
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE),
            listOf(binding.imgEn.visibility, binding.imgKo.visibility, binding.imgJa.visibility))
        binding.country = null
        binding.executePendingBindings()
        assertEquals(listOf(View.GONE, View.GONE, View.GONE),
            listOf(binding.imgEn.visibility, binding.imgKo.visibility, binding.imgJa.visibility))
    }

    @Test
    fun mediumNativeAdCardShowsOnlyWhileItsFlagIsSet() {
        val binding = AdNativeLandscapeMediumBinding(inflate(R.layout.ad_native_landscape_medium), null)
        binding.flag = true
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.cardView.visibility)
        binding.flag = false
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.cardView.visibility)
    }

    private fun inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)

    private fun isInside(view: View, root: View): Boolean {
        var p = view.parent
        while (p != null) { if (p === root) return true; p = (p as? ViewGroup)?.parent ?: p.parent }
        return false
    }
}
