/*
 * Builds the content of an inflated error panel from one of several error kinds. setErrorType maps
 * each ErrorType variant to a title, a description, an image resource and an optional ErrorAction,
 * then writes them into the title, description, image and button views of the inflated layout.
 * Strings for the fixed errors come from the lazily resolved StringResolver. The same call can be
 * repeated to switch the panel to another error.
 */
package com.melvinia.beacon.internal.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.beacon.StringResolver
import com.melvinia.beacon.internal.presentation.common.widget.ErrorView.ErrorType.ArticleDetailError
import com.melvinia.beacon.internal.presentation.common.widget.ErrorView.ErrorType.BeaconViewStateError
import com.melvinia.beacon.internal.presentation.common.widget.ErrorView.ErrorType.GeneralError
import com.melvinia.beacon.internal.presentation.common.widget.ErrorView.ErrorType.MisconfigurationError
import com.melvinia.beacon.internal.presentation.common.widget.ErrorView.ErrorType.NoResults
import com.melvinia.beacon.ui.R
import di.BeaconKoinComponent
import extensions.hide
import extensions.setVisible
import extensions.show
import app.beacon.ui.ScopeResolver
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

internal class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BeaconKoinComponent {

    /**
     * The layout is inflated at construction, so the child views that setErrorType looks up by id
     * already exist before any call.
     */
    init {
        View.inflate(context, R.layout.hs_beacon_view_error, this)
    }

    /**
     * Resolved on first use through ScopeResolver rather than at construction; only the
     * misconfiguration, view-state and article branches and the fallback button label read it.
     */
    private val stringResolver: StringResolver by lazy(ScopeResolver(this))

    /**
     * Every call rewrites the title, description, image and button, so nothing from an earlier
     * error type survives; it returns this so a caller can chain it.
     */
    internal fun setErrorType(errorType: ErrorType): ErrorView {
        var title = ""
        var description = ""
        // GeneralError and BeaconViewStateError keep this default image because their branches
        // never set one.
        var imageRes = R.drawable.hs_beacon_error_blocks
        // Declared without a value; the when below covers every variant of the sealed ErrorType,
        // so each branch must assign it exactly once.
        val action: ErrorAction?

        when (errorType) {
            MisconfigurationError -> {
                title = stringResolver.resources.getString(R.string.hs_beacon_error_config_title)
                description = stringResolver.resources.getString(R.string.hs_beacon_error_config)
                imageRes = R.drawable.hs_beacon_ic_config_error
                action = null
            }
            is NoResults -> {
                title = errorType.title
                description = errorType.description
                imageRes = R.drawable.hs_beacon_ic_search_empty
                action = errorType.errorAction
            }
            is GeneralError -> {
                // A blank title passes false to setVisible on the title view below.
                title = ""
                description = errorType.description
                action = errorType.errorAction
            }
            is BeaconViewStateError -> {
                // SocketTimeoutException is itself an IOException, so it is tested first; swapping
                // those two cases would show the network message for timeouts. Retrofit's
                // HttpException is not an IOException and gets the server message, and any other
                // throwable gets the unknown message.
                description = stringResolver.resources.getString(
                    when (errorType.throwable) {
                        is SocketTimeoutException -> R.string.hs_beacon_error_timeout
                        is IOException -> R.string.hs_beacon_error_network
                        is HttpException -> R.string.hs_beacon_error_server
                        else -> R.string.hs_beacon_error_unknown
                    }
                )
                action = errorType.errorAction
            }
            is ArticleDetailError -> {
                title = stringResolver.resources.getString(R.string.hs_beacon_error_article_error_title)
                description = errorType.description
                imageRes = R.drawable.hs_beacon_ic_article_error
                action = errorType.errorAction
            }
        }

        // Each !! here throws if the inflated layout lacks that id.
        findViewById<TextView>(R.id.errorTitle)!!.apply {
            text = title
            setVisible(title.isNotBlank())
        }

        findViewById<TextView>(R.id.errorDescription)!!.apply {
            text = description
            show()
        }

        findViewById<ImageView>(R.id.errorImage)!!.apply {
            setImageResource(imageRes)
        }

        // With no action the button is hidden; with one, its text and click listener are replaced,
        // so an earlier action never stays attached.
        action?.let {
            findViewById<Button>(R.id.errorActionButton)!!.apply {
                // An empty button text falls back to the configured "try again" label
                text = it.buttonText.takeUnless { label -> label.isNullOrEmpty() }
                    ?: stringResolver.resolveString(
                        R.string.hs_beacon_try_again,
                        stringResolver.customStrings.tryAgain,
                        default = "Try again"
                    )
                // The listener calls the captured action's callback on every click.
                setOnClickListener { _ -> it.onButtonClick.invoke() }
                show()
            }
        } ?: findViewById<Button>(R.id.errorActionButton)!!.hide()

        return this
    }

    /**
     * Because the class is sealed, the when in setErrorType needs no else branch; any new variant
     * must get a branch there.
     */
    sealed class ErrorType {
        data class NoResults(
            val title: String,
            val description: String,
            val errorAction: ErrorAction? = null
        ) : ErrorType()

        data class GeneralError(
            val title: String? = null,
            val description: String,
            val errorAction: ErrorAction? = null
        ) : ErrorType()

        data class BeaconViewStateError(
            val throwable: Throwable,
            val errorAction: ErrorAction? = null
        ) : ErrorType()

        data class ArticleDetailError(
            val description: String,
            val errorAction: ErrorAction? = null
        ) : ErrorType()

        object MisconfigurationError : ErrorType()
    }

    /**
     * A null or empty buttonText makes setErrorType fall back to the resolved try-again label.
     */
    data class ErrorAction(val buttonText: String? = null, val onButtonClick: () -> Unit)
}
