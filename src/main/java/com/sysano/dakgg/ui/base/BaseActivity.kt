/*
 * Inflates a data-binding layout, fixes the font scale at 1.0, and shows an app open ad when the
 * whole app returns from the background. From onCreate to onDestroy the activity observes the
 * process lifecycle. A process ON_STOP marks the app as backgrounded. The next ON_START shows an
 * ad if menuProperties allows it, then clears the mark.
 */
package com.sysano.dakgg.ui.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.i18n.MenuProperties
import com.sysano.dakgg.common.ads.google.AppOpenAdManager
import javax.inject.Inject

abstract class BaseActivity<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    AppCompatActivity(), LifecycleEventObserver {
    /**
     * Starts false, so the first process start after launch shows no ad; only a start that follows
     * an ON_STOP does.
     */
    private var isBackground = false
    lateinit var binding: B
    @Inject
    lateinit var menuProperties: MenuProperties

    //for app open ads
    @Inject
    lateinit var googleAppOpenAds: AppOpenAdManager

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        val originalConfiguration: Configuration? = newBase?.resources?.configuration
        // 글씨 크기를 바꾸지 않기 위해 FontScale은 일정 값으로 만들어서 입력한다.
        val overrideConfiguration = Configuration(originalConfiguration)
        overrideConfiguration.fontScale = 1.0f
        // Any user text-size setting is replaced by 1.0 here, before the activity first reads its
        // resources.
        applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit binding exists only from here on, so subclasses must not touch it before
        // super.onCreate.
        binding = DataBindingUtil.setContentView<B>(this, layoutId)
        setContentView(binding.root)

        // This observes the process, not the activity, so events arrive when the app as a whole
        // goes to or leaves the background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                if (isBackground) {
                    if (menuProperties.isShowAppOpenAd2) {
                        // Dismissal and failure are ignored, so nothing waits on the ad.
                        googleAppOpenAds.show(this, EmptyAppOpenAdCallback())
                    }
                    isBackground = false
                }
            }
            Lifecycle.Event.ON_STOP -> {
                isBackground = true
            }
            else -> {
            }
        }
    }

    /**
     * A callback with no actions, for shows whose outcome needs no handling.
     */
    class EmptyAppOpenAdCallback : AppOpenAdManager.AppOpenAdCallback {
        override fun onAdDismissed() {}
        override fun onAdFailedToShow() {}
    }
}
