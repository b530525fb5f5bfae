/*
 * Hands out a new Job with no parent on each call; no job is shared.
 */
package coroutines

import kotlinx.coroutines.Job

/** A fresh job for a background scope, so it can be cancelled as a whole. */
object JobFactory {
    fun newJob(): Job = Job()
}
