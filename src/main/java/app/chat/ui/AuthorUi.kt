/*
 * Holds immutable, serializable author details for chat items, with a fixed agent default and an
 * initials accessor that never returns null.
 */
package app.chat.ui

import com.melvinia.beacon.internal.data.remote.chat.AuthorType
import java.io.Serializable

internal data class AuthorUi(
    val id: Long?,
    val type: AuthorType,
    val displayName: String?,
    val initials: String?,
    val photo: String?
) : Serializable {

    companion object {
        val DEFAULT = AuthorUi(0L, AuthorType.agent, "", "", "")
    }

    fun initialsOrNa(): String {
        return initials ?: "NA"
    }
}
