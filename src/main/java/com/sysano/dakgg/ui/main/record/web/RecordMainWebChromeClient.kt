/*
 * Forwards WebView progress to the view model bound to RecordMainBinding.
 */
package com.sysano.dakgg.ui.main.record.web

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.databinding.RecordMainBinding

/** Sends the records page's load progress to the screen's progress bar through its view model. */
class RecordMainWebChromeClient(private val binding: RecordMainBinding) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Until the binding gets its view model, progress is ignored.
        val viewModel = binding.viewModel ?: return
        // 100 or more finishes the bar; a value of 42 calls updateProgressBar(true, 42).
        if (newProgress >= 100) viewModel.finishProgressBar() else viewModel.updateProgressBar(true, newProgress)
    }
}
