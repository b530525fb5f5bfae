package com.melvinia.beacon.internal.presentation.common.widget

import agentstate.AgentsState
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The avatars of a team's agents, side by side. */
class AgentsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface Config {
        enum class AdaptiveMode : Config { HEADER }
    }

    var config: Config = Config.AdaptiveMode.HEADER

    fun renderAgents(agents: AgentsState) {
        removeAllViews()
        val size = (40 * resources.displayMetrics.density).toInt()
        agents.agents.value.forEach { agent ->
            addView(AvatarView(context).apply {
                renderAvatarOrInitials(agent.initials, agent.photo)
                contentDescription = agent.displayName
            }, LayoutParams(size, size))
        }
    }
}
