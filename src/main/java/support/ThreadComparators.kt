package support

import com.melvinia.beacon.internal.domain.model.ConversationThread
import com.melvinia.beacon.internal.domain.model.TranscriptEventApi

/** Newest thread first (the dates are ISO-8601 in one zone, so they sort as text). */
class ConversationThreadComparator : Comparator<ConversationThread> by compareByDescending({ it.createdAt })

/** A chat transcript's newest message first, as the threads. */
class TranscriptEventComparator : Comparator<TranscriptEventApi> by compareByDescending({ it.createdAt })
