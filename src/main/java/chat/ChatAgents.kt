package chat

import com.melvinia.beacon.internal.domain.model.BeaconAgent

/** The agents a chat can reach, as the help desk's home states hold them; compared by value. */
data class ChatAgents(val agents: List<BeaconAgent>)
