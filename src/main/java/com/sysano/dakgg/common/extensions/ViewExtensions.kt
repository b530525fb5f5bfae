/*
 * Small view and context helpers: click events as a flow, theme colors, dp conversion, layout
 * measuring, one-time use of a fragment's notification argument, and hiding the keyboard.
 */
package com.sysano.dakgg.common.extensions

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.sysano.dakgg.ui.main.MainSideEffect
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun View.clicks(): Flow<View?> = callbackFlow<View> {
    val emitter = this
    // trySend doesn't suspend inside the listener, and its result is ignored, so a click the
    // channel can't take is dropped.
    setOnClickListener { emitter.trySend(it) }

    // Clears the listener when the collector stops, so the view's click handling belongs to the
    // flow only while it is collected.
    awaitClose { setOnClickListener(null) }
}

@ColorInt
fun Context.getThemeColor(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

/**
 * Uses the system display metrics, not a context's. At density 2.0, 16.dpToPx() gives 32f.
 */
fun <T : Number> T.dpToPx(): Float {
    val resources: Resources = Resources.getSystem()
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), resources.getDisplayMetrics()
    )
}

fun ConstraintLayout.measureSize(): Pair<Int, Int> {
    measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    return Pair(measuredWidth, measuredHeight)
}

fun Fragment.consumeFcmData(doWork: (fcmData: MainSideEffect.OnInAppFCMReceived) -> Unit) {
    requireArguments().getParcelable<MainSideEffect.OnInAppFCMReceived>("fcmData")?.let {
        doWork(it)
    }
    // Removing the key means a later call finds nothing, so doWork runs at most once per stored
    // argument. requireArguments throws if the fragment has no arguments.
    requireArguments().remove("fcmData")
}

fun View.hideKeyboard() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}
