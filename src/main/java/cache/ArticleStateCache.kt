/*
 * Holds two mutable maps keyed by article id, left for callers to fill and prune.
 */
package cache

import model.ArticleModel

/** The loaded articles of the stack by id, with how many stack entries show each. */
class ArticleStateCache {
    val articlesById: MutableMap<String, ArticleModel> = mutableMapOf()
    val referenceCounts: MutableMap<String, Int> = mutableMapOf()
}
