/*
 * Hosts the intro screens. The activity fixes the font scale at 1.0 before any resources load,
 * then inflates its card layout. It then points that layout's navigation host at the intro graph,
 * so fragments drive the flow from there.
 */
package com.sysano.dakgg.ui.intro

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.sysano.dakgg.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseCardBinding

@AndroidEntryPoint
class IntroActivity : Hilt_IntroActivity() {
    private lateinit var binding: BaseCardBinding

    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)

        // Ignore the system font scale so the layout is always rendered at 1.0
        val configuration = Configuration(newBase?.resources?.configuration)
        configuration.fontScale = 1f
        // applyOverrideConfiguration only works before resources are first used, so it is called
        // here rather than in onCreate.
        applyOverrideConfiguration(configuration)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BaseCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUi()
    }

    private fun initUi() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.intro_nav_host) as NavHostFragment
        navHostFragment.navController.setGraph(R.navigation.nav_intro)
    }
}
