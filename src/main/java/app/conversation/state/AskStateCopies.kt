/*
 * Named-argument copy extensions: each forwards the source, every value and a fixed int to the
 * Java state's static copy.
 */
package app.conversation.state

import app.beacon.ui.BeaconMode

/** Kotlin's copy over the Java states' masked copies: what is not given comes from the source. */
internal fun AskState.AskAnswers.copy(
    currentTab: BeaconMode = this.currentTab,
    showPreviousMessages: Boolean = this.showPreviousMessages,
    chatAgentsAvailable: Boolean = this.chatAgentsAvailable,
): AskState.AskAnswers = AskState.AskAnswers.copy(this, currentTab, showPreviousMessages, chatAgentsAvailable, 2 or 4 or 32 or 64)

/**
 * Same shape for AskOnly; it has no currentTab, and its int is passed as written.
 */
internal fun AskState.AskOnly.copy(
    showPreviousMessages: Boolean = this.showPreviousMessages,
    chatAgentsAvailable: Boolean = this.chatAgentsAvailable,
): AskState.AskOnly = AskState.AskOnly.copy(this, showPreviousMessages, chatAgentsAvailable, 4 or 8 or 16)
