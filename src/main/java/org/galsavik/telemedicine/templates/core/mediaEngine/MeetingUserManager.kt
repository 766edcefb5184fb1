/*
 * Keeps an observable list of meeting participants and recomputes each tile's width, height and
 * paddings as percentages of the available area. This happens when a participant is added or
 * removed, when the mute bar changes the height, or when the screen-share or hide-self-view flag
 * changes. Every change goes through calculateUserViewSize, which picks a layout helper from the
 * participant count and flags. The helpers rewrite existing entries in place with copies and
 * append the new entry, so stored sizes reflect the dimensions at the last recalculation.
 */
package org.galsavik.telemedicine.templates.core.mediaEngine

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.IntSize

class MeetingUserManager(private val screenSize: IntSize) {

    /**
     * A Compose snapshot list, so UI reading it recomposes on each index assignment or add.
     */
    val users = SnapshotStateList<UserInfo>()
    val parentViewWidth = screenSize.width
    /**
     * Usable height is 24 less than the screen height, then 83.68% of that; e.g. a height of 1024
     * gives 1000 * 0.8368 = 836.8.
     */
    var parentViewHeight = (screenSize.height - 24) * 83.68f / 100f
    var marginTop = 40f
    var isScreenShareEnabled: Boolean = false
        set(value) {
            field = value
            calculateUserViewSize(null)
        }
    var isHideSelfViewEnabled: Boolean = false
        set(value) {
            field = value
            calculateUserViewSize(null)
        }
    /**
     * Unlike the two flags above, changing this does not trigger a relayout; it takes effect at
     * the next recalculation.
     */
    var isLocalUserSharingScreen = false
    private var startPaddingVideoContainer = 0f

    companion object {
        const val indicatorCount = 1
        const val maxTileSize = 3
    }

    /**
     * Each call shifts the height by marginTop and relays out, so calls accumulate: two true calls
     * subtract 80, while a true followed by a false restores the original height.
     */
    fun updateScreenHeight(isAddMuteBar: Boolean) {
        if (isAddMuteBar) {
            parentViewHeight -= marginTop
        } else {
            parentViewHeight += marginTop
        }
        calculateUserViewSize()
    }

    fun adduserInfo(newUserInfo: UserInfo) {
        calculateUserViewSize(newUserInfo)
    }

    /**
     * Removes only the first entry with this uid; an unknown uid changes nothing and skips the
     * relayout.
     */
    fun removeuserInfo(uid: String) {
        users.find { it.uid == uid }?.let {
            users.remove(it)
            calculateUserViewSize()
        }
    }

    private fun calculateUserViewSize(newUser: UserInfo? = null) {
        // Counts the pending entry, so two users plus a new one select the three-tile layout.
        val gridSize = newUser?.let { users.size + 1 } ?: users.size
        // An empty list with no new user leaves nothing to size.
        if (gridSize == 0) return

        if (gridSize <= maxTileSize) {
            if (isScreenShareEnabled && !isLocalUserSharingScreen) {
                screenShareEnabledUsers(newUser)
            } else {
                when {
                    // A new entry with an empty displayName while the local user shares the screen
                    // is dropped: it is not added and nothing is relaid out.
                    newUser?.displayName() == "" && isLocalUserSharingScreen -> return
                    else -> when (gridSize) {
                        1 -> singleUser(newUser)
                        2 -> twoUser(newUser)
                        3 -> threeUser(newUser)
                        else -> moreThanThreeUser(newUser)
                    }
                }
            }
        }
    }

    private fun screenShareEnabledUsers(newUser: UserInfo?) {
        newUser?.let {
            when {
                it.displayName() != "" -> users.add(screenShareEnabledUser(it, 0f, 10f))
                else -> users.add(screenShareView(it, 0f, 1f))
            }
        }
        // Iterates over a copy so index assignments don't disturb the loop; the entry appended
        // above is included, so a new local user ends up with the self-view size.
        users.toList().forEachIndexed { index, user ->
            when {
                user.displayName() != "" -> {
                    users[index] = when {
                        user.isLocalUser() -> dragableSelfViewSizeUser(user)
                        else -> screenShareEnabledUser(user, 0f, 10f)
                    }
                }
                else -> users[index] = screenShareView(user, 0f, 1f)
            }
        }
    }

    private fun screenShareView(remoteUser: UserInfo, xPosition: Float, yPosition: Float) = remoteUser.copy(
        startPadding = xPosition,
        topPadding = yPosition,
    )

    private fun screenShareEnabledUser(remoteUser: UserInfo, xPosition: Float, yPosition: Float) =
        remoteUser.copy(
            width = parentViewWidth * 46f / 100f,
            height = parentViewHeight.times(29f).div(100f),
            startPadding = xPosition,
            topPadding = yPosition,
        )

    /**
     * The self view takes 30% of each dimension, e.g. 324 wide for a 1080 parent.
     */
    private fun dragableSelfViewSizeUser(remoteUser: UserInfo) = remoteUser.copy(
        width = parentViewWidth.times(30f).div(100f),
        height = parentViewHeight.times(30f).div(100f),
    )

    private fun singleUser(newUser: UserInfo?) {
        newUser?.let {
            users.add(fullSizeUser(it))
        } ?: run {
            // With no new user, gridSize 1 means exactly one entry exists, so index 0 is present.
            users[0] = fullSizeUser(users[0])
        }
    }

    /**
     * E.g. a 1080 x 836.8 parent gives about 984 x 815.7.
     */
    private fun fullSizeUser(remoteUser: UserInfo) = remoteUser.copy(
        width = parentViewWidth.times(91.11f).div(100f),
        height = parentViewHeight.times(97.48f).div(100f),
    )

    private fun twoUser(newUser: UserInfo?) {
        users.toList().forEachIndexed { index, user ->
            users[index] = when {
                user.isLocalUser() -> dragableSelfViewSizeUser(user)
                else -> fullSizeUser(user)
            }
        }
        newUser?.let {
            users.add(
                when {
                    it.isLocalUser() -> dragableSelfViewSizeUser(it)
                    else -> fullSizeUser(it)
                },
            )
        }
    }

    private fun threeUser(newUser: UserInfo?) {
        when {
            // Hiding the self view falls back to two-user sizing, so remote tiles stay full size.
            isHideSelfViewEnabled -> twoUser(newUser)
            else -> {
                users.toList().forEachIndexed { index, user ->
                    users[index] = when {
                        user.isLocalUser() -> dragableSelfViewSizeUser(user)
                        else -> largeSizeUser(user)
                    }
                }
                newUser?.let {
                    users.add(
                        when {
                            it.isLocalUser() -> dragableSelfViewSizeUser(it)
                            else -> largeSizeUser(it)
                        },
                    )
                }
            }
        }
    }

    /**
     * Just under half the height, e.g. 836.8 gives about 407.9.
     */
    private fun largeSizeUser(remoteUser: UserInfo) = remoteUser.copy(
        width = parentViewWidth.times(86.11f).div(100f),
        height = parentViewHeight.times(48.74f).div(100f),
    )

    private fun moreThanThreeUser(newUser: UserInfo?) {
        users.toList().forEachIndexed { index, user ->
            users[index] = regularSizeUser(user)
        }
        newUser?.let {
            users.add(regularSizeUser(it))
        }
    }

    private fun regularSizeUser(remoteUser: UserInfo) = remoteUser.copy(
        width = parentViewWidth.times(47.22f).div(100f),
        height = parentViewHeight.times(26.72f).div(100f),
    )
}
