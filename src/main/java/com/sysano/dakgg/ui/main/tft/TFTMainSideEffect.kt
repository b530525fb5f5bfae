package com.sysano.dakgg.ui.main.tft

/** One-shot effects of the TFT main screen. */
sealed class TFTMainSideEffect {
    /** The search card was tapped. */
    data object NavigateSideEffect : TFTMainSideEffect()

    /** The page's load progress bar. */
    data class ProgressSideEffect(val progress: Int, val visible: Boolean) : TFTMainSideEffect()
}
