/*
 * Robolectric tests that inflate the app's data-binding layouts under the app theme. One test
 * walks every layout id in the mapper's lookup and inflates each one. It uses reflection to
 * confirm that every View field in the binding's class hierarchy is non-null and sits under the
 * binding's root, and it gathers all failures into one message. The other tests bind chosen values
 * into single layouts, then check the resulting visibility or text after executePendingBindings.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.i18n.I18nProperties
import com.sysano.dakgg.DataBinderMapperImpl
import com.sysano.dakgg.R
import com.sysano.dakgg.domain.util.I18nCountry
import com.sysano.dakgg.ui.main.esports.lol.ranking.model.RankingPresent
import com.sysano.dakgg.ui.main.esports.lol.schedule.model.MatchSchedulePresent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsTest {

    /**
     * The theme wrapper lets attributes that layouts take from R.style.Theme_Dakgg resolve during
     * inflation.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Dakgg)

    /**
     * Every layout the app's mapper knows inflates through the binding class the mapper builds for
     * it, under the app's theme, and every view the binding holds is found inside that layout.
     */
    @Test
    fun everyLayoutInflatesWithItsViewsBound() {
        // The lookup's keys are layout resource ids; each one is mapped to a failure line or null.
        val lookup = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        val failures = (0 until lookup.size()).map { lookup.keyAt(it) }.mapNotNull { layout ->
            val name = context.resources.getResourceEntryName(layout)
            // These two hold the nav host fragment, which inflates only inside its activity (MainScreenLaunchTest, the start).
            if (name in setOf("activity_intro", "activity_main")) return@mapNotNull null
            // runCatching turns any inflation or check error, including a null binding caught by
            // !!, into a "name: exception" line instead of aborting. One run therefore reports
            // every broken layout. The FrameLayout supplies layout params, and false keeps the
            // view detached.
            runCatching { checkViews(DataBindingUtil.inflate(LayoutInflater.from(context), layout, FrameLayout(context), false)!!) }
                .exceptionOrNull()?.let { "$name: $it" }
        }
        // Joining the failures and expecting empty text, rather than asserting a count, puts every
        // failing layout into the assertion message.
        assertEquals("", failures.joinToString("\n"))
    }

    private fun checkViews(binding: ViewDataBinding) {
        // Climbs from the concrete binding class up to, but not including, ViewDataBinding, so
        // fields declared in intermediate superclasses are checked too.
        var c: Class<*>? = binding.javaClass
        while (c != null && c != ViewDataBinding::class.java) {
            for (f in c.declaredFields) {
                // Static and non-View fields are skipped: a TextView field passes the
                // isAssignableFrom test, a String field does not.
                if (Modifier.isStatic(f.modifiers) || !View::class.java.isAssignableFrom(f.type)) continue
                // Needed so reflection can read fields that are not public.
                f.isAccessible = true
                val view = f.get(binding) as View?
                assertNotNull("${c.simpleName}.${f.name}", view)
                // The root itself counts as inside; any other view must have the root among its
                // ancestors.
                assertTrue("${f.name} is outside the layout", view === binding.root || isInside(view!!, binding.root))
            }
            c = c.superclass
        }
    }

    @Test
    fun languageScreenMarksOnlyTheChosenCountrysRow() {
        // Inflates the language layout and wraps it directly in the binding class, then drives
        // only its country variable.
        val binding = CountryFlagBinding(inflate(R.layout.activity_select_language), null)
        binding.country = I18nCountry.KO
        // Runs the pending binding expressions now rather than on the next frame, so the asserts
        // see updated visibilities.
        binding.executePendingBindings()
        // The expected order is en, ko, ja, so only the KO marker shows.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE),
            listOf(binding.imgEn.visibility, binding.imgKo.visibility, binding.imgJa.visibility))
        // Null must hide all three markers, not leave the earlier KO marker showing.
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
        // Switching back checks that GONE returns after VISIBLE, not just the starting state.
        binding.flag = false
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.cardView.visibility)
    }

    @Test
    fun aStandingsRowWithAnEmptyRegionHidesItsSeedText() {
        val binding = ItemEsportsLolRankingContentBinding(inflate(R.layout.item_esports_lol_ranking_content), null)
        // An empty region as a parsed response carries it: a new empty string, not the "" literal.
        val region = String(CharArray(0))
        // The region is the tenth positional argument. INVISIBLE, unlike GONE, keeps the seed
        // text's space in the row.
        binding.setRankingContents(RankingPresent.RankingContents("1", "T1", "", "T1", "3", "0", "100", "9", emptyList(), region, "", null))
        binding.executePendingBindings()
        assertEquals(View.INVISIBLE, binding.scoreText.visibility)
    }

    @Test
    fun aScheduleDayHeaderWithoutAValidDateShowsAnEmptyDatePart() {
        val binding = MatchScheduleHeaderBinding2(inflate(R.layout.item_esports_lol_match_info_header), null)
        binding.setLanguage(I18nProperties(context))
        // Empty date strings give a header without a valid date.
        binding.setMatchInfo(MatchSchedulePresent.MatchInfoHeader("", false, ""))
        binding.executePendingBindings()
        // Only the leading parenthesis is checked, not what follows it.
        assertTrue(binding.dateText.text.startsWith("("))
    }

    /**
     * Plain inflation with no binding attached, for the tests that build a binding class from the
     * view directly.
     */
    private fun inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)

    private fun isInside(view: View, root: View): Boolean {
        // Walks up the ViewParent chain, returning true on reaching root and false when the chain
        // runs out.
        var p = view.parent
        while (p != null) { if (p === root) return true; p = (p as? ViewGroup)?.parent ?: p.parent }
        return false
    }
}
