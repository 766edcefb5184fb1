/*
 * Declares the Retrofit endpoints for starting a guest whiteboard share, reading a room's
 * whiteboard, and posting a screen share action. Each is a suspend call that returns the decoded
 * body directly.
 */
package com.lorlania.core.network.api.screenshare

import com.lorlania.core.network.StartWhiteboardBody
import com.lorlania.core.network.WhiteboardModel
import com.lorlania.core.network.api.screenshare.model.ScreenShareRequest
import com.lorlania.core.network.api.screenshare.model.ScreenShareResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ScreenShareControlApiService {


    @POST("api/rooms/{lorlaniaId}/whiteboard/startsharing/guest")
    suspend fun startWhiteboardSharingAsGuest(
        @Path("lorlaniaId") jiomeetid: String, @Body body: StartWhiteboardBody
    ): WhiteboardModel


    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL, unlike the relative path above.
     */
    @GET("/api/rooms/{lorlaniaId}/whiteboard")
    suspend fun getWhiteBoardParticipant(
        @Path("lorlaniaId") lorlaNiaId: String
    ): WhiteboardModel


    /**
     * The caller supplies the whole relative path, and encoded = true inserts it as is, so any
     * slashes in it stay path separators.
     */
    @POST("{url}")
    suspend fun screenShare(
        @Path(value = "url", encoded = true) urls: String,
        @Body param: ScreenShareRequest,
    ): ScreenShareResponse

}
