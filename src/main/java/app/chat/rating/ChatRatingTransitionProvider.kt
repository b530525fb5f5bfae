/*
 * Resolves the chat rating MVI view model from Koin on each invoke, from the owner's own scope
 * when the owner is a KoinScopeComponent, otherwise from the root scope of the owner's Koin.
 */
package app.chat.rating

import app.mvi.MviViewModel
import ratingui.ChatRatingAction
import ratingui.ChatRatingEvent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class ChatRatingTransitionProvider(
    private val owner: KoinComponent,
    private val qualifier: Qualifier,
) : () -> MviViewModel<ChatRatingAction, ChatRatingViewState, ChatRatingEvent> {
    override fun invoke(): MviViewModel<ChatRatingAction, ChatRatingViewState, ChatRatingEvent> =
        (if (owner is KoinScopeComponent) owner.scope else owner.getKoin().scopeRegistry.rootScope)
            .get<MviViewModel<ChatRatingAction, ChatRatingViewState, ChatRatingEvent>>(qualifier)
}
