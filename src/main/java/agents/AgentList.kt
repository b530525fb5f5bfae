/*
 * Agent avatar data in which each agent's name, initials and image may be null.
 */
package agents

/** The agents a list row shows as avatars. */
data class AgentItem(val name: String?, val initials: String?, val image: String?)

data class AgentList(val items: List<AgentItem>)
