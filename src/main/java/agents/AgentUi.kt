/*
 * Maps each domain agent to a display model in list order, copying its display name, initials and
 * photo.
 */
package agents

import com.melvinia.beacon.internal.domain.model.BeaconAgent

/** An agent as the home's ask tab shows it. */
data class AgentUi(val name: String, val initials: String, val photoUrl: String?)

fun List<BeaconAgent>.toAgentUis(): List<AgentUi> = map { AgentUi(it.displayName, it.initials, it.photo) }
