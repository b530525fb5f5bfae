/*
 * Parcelable wrappers that let a list of agents travel in a Bundle, with the parcel code generated
 * by Parcelize.
 */
package agentstate

import android.os.Parcelable
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import kotlinx.parcelize.Parcelize

/** The agents a header or home shows. */
@Parcelize
data class AgentsState(val agents: AgentList) : Parcelable

@Parcelize
data class AgentList(val value: List<BeaconAgent>) : Parcelable
