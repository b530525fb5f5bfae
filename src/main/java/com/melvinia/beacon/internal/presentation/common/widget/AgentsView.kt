/*
 * A row of agent avatars with two ways to fill it. The first takes an AgentsState and always draws
 * fixed 40dp avatars side by side, whatever the config. The second takes an agent list and draws
 * only when config is SimpleMode, sizing avatars from a dimen and overlapping each after the
 * first.
 */
package com.melvinia.beacon.internal.presentation.common.widget

import agentstate.AgentsState
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The avatars of a team's agents, side by side. */
class AgentsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface Config {
        enum class AdaptiveMode : Config { HEADER }

        /** Avatars of the dimen [size], each over the one before by [overlap] of its width. */
        data class SimpleMode(val size: Int, val overlap: Float) : Config
    }

    /**
     * The default AdaptiveMode.HEADER makes the list-based renderAgents draw nothing.
     */
    var config: Config = Config.AdaptiveMode.HEADER

    fun renderAgents(agents: AgentsState) {
        removeAllViews()
        // Converts 40dp to pixels. At density 2.0 this gives 80px.
        val size = (40 * resources.displayMetrics.density).toInt()
        agents.agents.value.forEach { agent ->
            addView(AvatarView(context).apply {
                renderAvatarOrInitials(agent.initials, agent.photo)
                contentDescription = agent.displayName
            }, LayoutParams(size, size))
        }
    }

    /** A list row's participants, as overlapping avatars (the row shows no title). */
    fun renderAgents(agents: agents.AgentList, showTitle: Boolean, showAvatarsOnly: Boolean) {
        removeAllViews()
        // Returns after clearing the views, so a non-SimpleMode config leaves the view empty.
        val mode = config as? Config.SimpleMode ?: return
        // mode.size is a dimen resource id, not a pixel count.
        val size = resources.getDimensionPixelSize(mode.size)
        // The first avatar has no margin. Each later one gets a negative start margin: with size
        // 96 and overlap 0.25, that is -24px.
        agents.items.forEachIndexed { i, agent ->
            addView(AvatarView(context).apply {
                renderAvatarOrInitials(agent.initials, agent.image)
                contentDescription = agent.name
            }, LayoutParams(size, size).apply { if (i > 0) marginStart = -(size * mode.overlap).toInt() })
        }
    }
}
