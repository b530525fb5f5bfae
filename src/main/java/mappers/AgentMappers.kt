/*
 * Wraps a list of help-desk agents into the header's agents state.
 */
package mappers

import agentstate.AgentList
import agentstate.AgentsState
import com.melvinia.beacon.internal.domain.model.BeaconAgent

fun List<BeaconAgent>.toAgentsState() = AgentsState(AgentList(this))
