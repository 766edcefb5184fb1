/*
 * Holds the reaction base URL and count, and builds each reaction file's URL from the base.
 */
package com.lorlania.core.network.api.authentication.model

import com.google.gson.annotations.SerializedName

data class CoreReactions(
    @SerializedName("reactionsbaseurl") val reactionsbaseurl: String = "",
    @SerializedName("reactionsCount") val reactionsCount: Int? = 0
) {
    // Reaction files are numbered from 1, the index from 0
    fun getReactionUrl(index: Int): String {
        // The base is concatenated without a separator, so it must end with a slash. For example,
        // index 0 with base "b/" gives "b/Reaction1.json".
        return "${reactionsbaseurl}Reaction${index + 1}.json"
    }
}
