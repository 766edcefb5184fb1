/*
 * Turns raw WebRTC-style stats JSON into packet-loss, jitter and 1-to-5 link-quality scores for
 * the local uplink and for remote peers. Each call compares cumulative counters with the values
 * saved on the previous call, so results describe only the interval since then. Per-stream
 * counters live in localPriorData objects and in maps of remotePriorData keyed by consumer id.
 * getLocalProducerStats and getConsumerStats store their results in mLocalStats and mRemoteStats,
 * which networkQuality and networkInfo then combine. initNetworkStats must run first, because
 * every other path dereferences the objects it creates with !!.
 */
package com.galsavik.jmmediasdk.core.stats

import com.galsavik.jmcore.Consumer
import com.galsavik.jmcore.Logger
import com.galsavik.jmcore.Producer
import com.galsavik.jmmediasdk.NetworkStatistics
import com.galsavik.jmmediasdk.core.room.RoomStore
import com.galsavik.jmmediasdk.core.user.RemoteUser

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

class NetworkStats {
    private val TAG = "NetworkStats"
    private var mMicProducer: Producer? = null
    private var mCamProducer: Producer? = null
    /**
     * Set true by initNetworkStats and false by NetworkStats().
     */
    var initialised = false
    /**
     * Hold the last cumulative counters per local stream, so that the next
     * localPacketLossPercentage call can work out deltas; they stay null until initNetworkStats.
     */
    var mLocalAPriorData: localPriorData? = null
    var mLocalVPriorData: localPriorData? = null
    var mLocalASPriorData: localPriorData? = null
    var mLocalVSPriorData: localPriorData? = null
    /**
     * Keyed by consumer id, each map holds the counters from the previous read of that consumer.
     */
    var remoteAudioPriorStats: HashMap<String, remotePriorData>? = null
    var remoteVideoPriorStats: HashMap<String, remotePriorData>? = null
    var remoteAudioSharePriorStats: HashMap<String, remotePriorData>? = null
    var remoteVideoSharePriorStats: HashMap<String, remotePriorData>? = null

    /**
     * Latest aggregates; getLocalProducerStats writes mLocalStats, getConsumerStats writes
     * mRemoteStats, and networkQuality reads both.
     */
    var mLocalStats: Stats? = null
    var mRemoteStats: Stats? = null

    /**
     * This is an ordinary method, not a constructor, so the class is built with its default
     * constructor and this only clears the flag when called.
     */
    fun NetworkStats() {
        initialised = false
    }

     /**
      * Scores one remote peer: the worse of audio and video loss picks the quality band, and
      * jitter can then lower it by one. Example: audio 2%, video 5% gives 5, so quality 3; video
      * jitter 0.045 plus share 0 becomes 45, which is above 40, so the result is 2.
      */
     private fun getPeerStats(mUser: RemoteUser) : Stats {
        var remoteAudioStats = Stats()
        var remoteVideoStats = Stats()
        var remoteShareStats = Stats()
        var remotePeerStats : Stats = Stats()

        if(mUser.getAudioConsumer() != null)
            remoteAudioStats = getRemotePacketLossPercentage(mUser.getAudioConsumer()!!, this.remoteAudioPriorStats)
        if(mUser.getVideoConsumer() != null) {
            remoteVideoStats = getRemotePacketLossPercentage(mUser.getVideoConsumer()!!, this.remoteVideoPriorStats)
        }
        if(mUser.getShareConsumer() != null) {
            // Share jitter is added below, but share loss never enters the max on the next lines.
            remoteShareStats = getRemotePacketLossPercentage(mUser.getShareConsumer()!!, this.remoteVideoSharePriorStats)
        }

        // Map the worst packet loss to a quality score from 5 (best) to 1
        var remoteStats : Int = Math.max(remoteAudioStats.packetLossPercentage,remoteVideoStats.packetLossPercentage)
        // Bands: up to 1% gives 5, up to 3% gives 4, up to 10% gives 3, up to 15% gives 2, and
        // anything higher gives 1.
        var downlinkQuality : Int = 0
        if(remoteStats <= 1)
            downlinkQuality = 5
        else if(remoteStats <= 3)
            downlinkQuality = 4
        else if(remoteStats <= 10)
            downlinkQuality = 3
        else if(remoteStats <= 15)
            downlinkQuality = 2
        else if(remoteStats > 15)
            downlinkQuality = 1

        remotePeerStats.packetLossPercentage = remoteStats
        var jitter = 0.0
        // Takes the jitter of whichever stream has the higher loss; on a tie the video value is
        // used.
        jitter += if(remoteAudioStats.packetLossPercentage > remoteVideoStats.packetLossPercentage) remoteAudioStats.jitter else  remoteVideoStats.jitter
        jitter += remoteShareStats.jitter
        // WebRTC reports jitter in seconds, so this scales it to milliseconds before the 40 check.
        jitter *= 1000

        remotePeerStats.jitter = jitter
        // A peer at quality 1 with high jitter drops to 0, and getConsumerStats then leaves it out
        // of the average.
        if(downlinkQuality > 0) {
            if (jitter / 1 > 40)
                downlinkQuality--
        }
        remotePeerStats.downLinkQuality = downlinkQuality
        Logger.d(TAG, "RemoteStats of a Peer : DownlinkQuality: " + downlinkQuality + " PacketLoss: " + remoteStats + " Jitter: " + jitter)
        return remotePeerStats
    }

    /**
     * Reads the first remote-inbound-rtp entry from the camera producer and the last from the mic
     * producer, but the values are only logged and an empty Stats is returned.
     */
    private val producerStats: Stats
        get() {
            val remoteStats = Stats()
            if (mCamProducer != null) {
                val mediaStats: JSONArray = JSONArray(mCamProducer!!.stats)
                var localVideopacketsLost: Int = 0
                var localVideoJitter: Int = 0
                for (i in 0 until mediaStats.length()) {
                    val statsObject: JSONObject = mediaStats.getJSONObject(i)
                    if (statsObject.getString("type") == "remote-inbound-rtp") {
                        localVideoJitter = statsObject.getInt("jitter")
                        localVideopacketsLost = statsObject.getInt("packetsLost")
                        Logger.d(TAG, "MediaSoup localVideopacketsLoss: $localVideopacketsLost localVideoJitter: $localVideoJitter")
                        break
                    }
                }
            }
            if (mMicProducer != null) {
                val mediaStats: JSONArray = JSONArray(mMicProducer!!.stats)
                var localAudiopacketsLost: Int = 0
                var localAudioJitter: Int = 0
                for (i in 0 until mediaStats.length()) {
                    val statsObject: JSONObject = mediaStats.getJSONObject(i)
                    if (statsObject.getString("type") == "remote-inbound-rtp") {
                        localAudioJitter = statsObject.getInt("jitter")
                        localAudiopacketsLost = statsObject.getInt("packetsLost")
                    }
                }
                Logger.d(TAG, "localAudioStats stats : localAudioJitter = $localAudioJitter localAudiopacketsLost = $localAudiopacketsLost")
            }
            return remoteStats
        }

    /**
     * Finds the first inbound-rtp entry in the consumer's stats and turns its cumulative counters
     * into a loss percentage for the interval. Example: prior 1000 received and 10 lost, now 1190
     * and 20; the deltas are 190 and 10, so 10*100/200 = 5. The map must be non-null, so
     * initNetworkStats has to run first.
     */
    private fun getRemotePacketLossPercentage(consumer: Consumer, remoteStats: HashMap<String,remotePriorData>?) : Stats {
        var statsObject : JSONObject
        val remoteMediaStats = Stats()
        var jitter : Double = 0.0
        var packetsLost = 0
        var packetsReceived = 0
        val mediaStats: JSONArray = JSONArray(consumer.stats)
        val mRemoteData = remotePriorData()

        for (i in 0 until mediaStats.length()) {
        statsObject = mediaStats.getJSONObject(i)
        if ("inbound-rtp" == statsObject.getString("type")) {
            // On a consumer's first read the stored prior is zero, so the whole cumulative count
            // is treated as new.
            if (!remoteStats!!.containsKey(consumer.id)){
                remoteStats[consumer.id] = mRemoteData
            }
            jitter = statsObject.getDouble("jitter")
            packetsLost = statsObject.getInt("packetsLost")
            packetsReceived = statsObject.getInt("packetsReceived")
            break
            }
        }
        var newPacketsReceived: Int = packetsReceived
        // getOrPut creates the entry even when no inbound-rtp entry was found, so the !! lookups
        // below never see a missing key.
        if (packetsReceived >= remoteStats!!.getOrPut(consumer.id) { mRemoteData }.mPriorRemotePacketsReceived) {
            // If the counter went down, as after a stream restart, the raw value is used instead
            // of a negative delta.
            newPacketsReceived = packetsReceived - remoteStats[consumer.id]!!.mPriorRemotePacketsReceived
        }
        if (newPacketsReceived == 0) remoteMediaStats.packetLossPercentage = 100
        var newPacketLoss: Int = packetsLost
        if (packetsLost >= remoteStats[consumer.id]!!.mPriorRemotePacketLoss) {
            newPacketLoss = packetsLost - remoteStats[consumer.id]!!.mPriorRemotePacketLoss
        }
        // Saves the current totals, so the next call measures only what changed after this point.
        remoteStats[consumer.id]!!.mPriorRemotePacketsReceived = packetsReceived
        remoteStats[consumer.id]!!.mPriorRemotePacketLoss = packetsLost
        // Integer division truncates before the conversion to Float, so the rounding below has
        // nothing to round.
        val packetLossPercentage : Float = if(newPacketLoss+newPacketsReceived > 0) ((newPacketLoss*100)/(newPacketLoss+newPacketsReceived)).toFloat() else 0f
        remoteMediaStats.jitter = jitter
        remoteMediaStats.packetLossPercentage = Math.round(packetLossPercentage)
        return remoteMediaStats
    }

    /**
     * Uses only the first entry of the stats array; null, empty or missing input returns an
     * all-zero Stats. Missing fields read as 0, except jitter, which optDouble turns into NaN.
     * Repaired packets are taken off the lost count. Example: deltas of 200 packets, 10 lost and 2
     * repaired leave 8 lost, and 800/208 truncates to 3.
     */
    fun localPacketLossPercentage(
        mediaStats: JSONArray?,
        localStats: localPriorData?
    ) : Stats {
        var newPacketLoss = 0
        var newPackets = 0
        var newRepairedPackets = 0
        var mPacketLossPercentage : Float = 0f
        val localUserStats = Stats()
        if(mediaStats == null)
            return localUserStats
        if(mediaStats.length() == 0)
            return localUserStats
        val statsObject: JSONObject = mediaStats.getJSONObject(0) ?: return localUserStats

        val jitter: Double = statsObject.optDouble("jitter")
        val packetLoss: Int = statsObject.optInt("packetsLost")
        val repairedPackets: Int = statsObject.optInt("packetsRepaired")
        val packets: Int = statsObject.optInt("packetCount")

        // localStats must be non-null here; a counter that goes down is treated as a restart and
        // its raw value is used.
        if (packets >= localStats!!.mPriorLocalPackets) {
            newPackets = packets - localStats.mPriorLocalPackets
        } else {
            newPackets = packets
        }
        if (newPackets == 0) localUserStats.packetLossPercentage = 100
        if (packetLoss >= localStats.mPriorLocalPacketLoss) {
            newPacketLoss = packetLoss - localStats.mPriorLocalPacketLoss
        } else {
            newPacketLoss = packetLoss
        }
        if (repairedPackets >= localStats.mPriorlocalPacketsRepaired) {
            newRepairedPackets = repairedPackets - localStats.mPriorlocalPacketsRepaired
        } else {
            newRepairedPackets = repairedPackets
        }
        localStats.mPriorLocalPackets = packets
        localStats.mPriorLocalPacketLoss = packetLoss
        localStats.mPriorlocalPacketsRepaired = repairedPackets
        // If more packets were repaired than lost in this interval, loss is clamped to 0 instead
        // of going negative.
        if (newRepairedPackets <= newPacketLoss) {
            newPacketLoss -= newRepairedPackets
        } else {
            newPacketLoss = 0
        }
        // packetCount counts as delivered, so the denominator is delivered plus lost packets.
        if (newPackets + newPacketLoss > 0) {
            mPacketLossPercentage = (newPacketLoss * 100 / (newPackets + newPacketLoss)).toFloat()
        } else mPacketLossPercentage = 0f
        localUserStats.jitter = jitter
        localUserStats.packetLossPercentage = Math.round(mPacketLossPercentage)
        return localUserStats
    }


    /**
     * Averages score, loss and jitter over remote users that have consumers and a score above 0.
     * The quality sum is integer-divided before Math.round, so scores 5 and 4 average to 4. If no
     * peer qualifies, mRemoteStats keeps the values from the previous call.
     */
    fun getConsumerStats(jioStore: RoomStore) {
        var finalStats  = Stats()
        var packetLoss = 0
        var downlinkQuality : Int = 0
        var jitter : Float = 0f
        var remoteUsers : Int = 0
        for (mUser in jioStore.getRemoteUser().values) {
            if (mUser.hasConsumers()) {
                val remoteMediaStats = getPeerStats(mUser)
                if (remoteMediaStats.downLinkQuality > 0) {
                    downlinkQuality += remoteMediaStats.downLinkQuality
                    packetLoss += remoteMediaStats.packetLossPercentage
                    jitter += remoteMediaStats.jitter.toFloat()
                    remoteUsers++
                }
            }
        }

        if (remoteUsers > 0) {
            this.mRemoteStats!!.downLinkQuality = Math.round((downlinkQuality / remoteUsers).toFloat())
            this.mRemoteStats!!.packetLossPercentage = packetLoss / remoteUsers
            this.mRemoteStats!!.jitter = (jitter / remoteUsers).toDouble()
        }

        Logger.d(TAG, "RemoteAvgStats -> DownlinkQuality: " + this.mRemoteStats!!.downLinkQuality + " PacketLoss: " + this.mRemoteStats!!.packetLossPercentage + " Jitter: " + this.mRemoteStats!!.jitter)
    }

    /**
     * Each array entry needs a mediaType of audio, video or share and a nested stats array; other
     * types are skipped. If a type appears twice, the later entry wins, and its prior counters are
     * advanced twice. Scoring uses the same bands as getPeerStats, but jitter is used as reported,
     * without the ×1000 scaling. Returns the shared mLocalStats object, not a copy.
     */
    fun getLocalProducerStats(statsArray: JSONArray): Stats? {
        Logger.d(TAG, "getLocalProducerStats()..")
        var audioLocalStats = Stats()
        var videoLocalStats = Stats()
        var shareLocalStats = Stats()
        for (i in 0 until statsArray.length()) {
            val producerStat = statsArray.optJSONObject(i)
            if (producerStat.optString("mediaType") == "audio") {
                audioLocalStats = this.localPacketLossPercentage(producerStat.optJSONArray("stats"), this.mLocalAPriorData)
                Logger.d(TAG, "LocalAudioStats : Packets " + this.mLocalAPriorData!!.mPriorLocalPackets + " PacketLoss: " + this.mLocalAPriorData!!.mPriorLocalPacketLoss + " PacketsRepaired: " + this.mLocalAPriorData!!.mPriorlocalPacketsRepaired)
            } else if (producerStat.optString("mediaType") == "video") {
                videoLocalStats = this.localPacketLossPercentage(producerStat.optJSONArray("stats"), this.mLocalVPriorData)
                Logger.d(TAG, "LocalVideoStats : Packets " + this.mLocalVPriorData!!.mPriorLocalPackets + " PacketLoss: " + this.mLocalVPriorData!!.mPriorLocalPacketLoss + " PacketsRepaired: " + this.mLocalVPriorData!!.mPriorlocalPacketsRepaired)
            } else if (producerStat.optString("mediaType") == "share") {
                shareLocalStats = this.localPacketLossPercentage(producerStat.optJSONArray("stats"), this.mLocalVSPriorData)
                Logger.d(TAG, "LocalShareStats : Packets " + this.mLocalVSPriorData!!.mPriorLocalPackets + " PacketLoss: " + this.mLocalVSPriorData!!.mPriorLocalPacketLoss + " PacketsRepaired: " + this.mLocalVSPriorData!!.mPriorlocalPacketsRepaired)
            }
        }

        var upLinkQuality: Int = 0
        // As on the remote side, share loss plays no part in the score; only its jitter is added.
        val localPackets: Int = Math.max(videoLocalStats.packetLossPercentage, audioLocalStats.packetLossPercentage)
        if (localPackets <= 1) upLinkQuality = 5 else if (localPackets <= 3) upLinkQuality = 4 else if (localPackets <= 10) upLinkQuality =
            3 else if (localPackets <= 15) upLinkQuality = 2 else if (localPackets > 15) upLinkQuality = 1

        val mergePacketLoss: Int = localPackets

        var jitter = 0.0
        jitter += if (audioLocalStats.packetLossPercentage > videoLocalStats.packetLossPercentage) audioLocalStats.jitter else videoLocalStats.jitter
        jitter += shareLocalStats.jitter

        this.mLocalStats!!.packetLossPercentage = mergePacketLoss
        this.mLocalStats!!.jitter = jitter
        // Example: 2% loss gives 4, and a summed jitter of 50 lowers it to 3.
        if (upLinkQuality > 0 && this.mLocalStats!!.jitter / 1 > 40) --upLinkQuality
        this.mLocalStats!!.upLinkQuality = upLinkQuality

        Logger.d(TAG, "LocalAvgStats -> UplinkQuality: " + this.mLocalStats!!.upLinkQuality + " PacketLoss: " + this.mLocalStats!!.packetLossPercentage + " Jitter: " + this.mLocalStats!!.jitter)
        return this.mLocalStats
    }

    val transportStats: Unit
        get() {}

    /**
     * Applies the same combining rules as networkQuality and also averages the two loss values,
     * but the result is only logged.
     */
    val networkInfo: Unit
        get() {
            var downlinkQuality: Int
            var packetLoss: Int
            var jitter: Double
            if (this.mRemoteStats!!.downLinkQuality != 0 && this.mLocalStats!!.upLinkQuality != 0) {
                downlinkQuality = Math.min(this.mRemoteStats!!.downLinkQuality, this.mLocalStats!!.upLinkQuality)
                packetLoss = ((this.mRemoteStats!!.packetLossPercentage + this.mLocalStats!!.packetLossPercentage)) / 2
                jitter = (this.mRemoteStats!!.jitter + this.mLocalStats!!.jitter) / 2
            } else if (this.mRemoteStats!!.downLinkQuality > 0) {
                downlinkQuality = this.mRemoteStats!!.downLinkQuality
                packetLoss = this.mRemoteStats!!.packetLossPercentage
                jitter = this.mRemoteStats!!.jitter
            } else {
                downlinkQuality = this.mLocalStats!!.upLinkQuality
                packetLoss = this.mLocalStats!!.packetLossPercentage
                jitter = this.mLocalStats!!.jitter
            }

            Logger.d(TAG, "-----Final NetworkQuality -> " + downlinkQuality + " packetLoss: " + packetLoss + " jitter: " + jitter + " -----")
        }

    /**
     * When both sides have a score, it takes the lower score and averages the jitter; otherwise it
     * uses whichever side is non-zero, with local as the fallback, even if that is 0. Loss is
     * always reported separately for remote and local. Jitter is truncated to Int. Example: remote
     * 4 and local 3 give 3, and jitters 30 and 51 average to 40.5, reported as 40.
     */
    val networkQuality: NetworkStatistics
        get() {
            var downlinkQuality: Int
            var jitter: Double
            if (this.mRemoteStats!!.downLinkQuality != 0 && this.mLocalStats!!.upLinkQuality != 0) {
                downlinkQuality = Math.min(this.mRemoteStats!!.downLinkQuality, this.mLocalStats!!.upLinkQuality)
                jitter = (this.mRemoteStats!!.jitter + this.mLocalStats!!.jitter) / 2
            } else if (this.mRemoteStats!!.downLinkQuality > 0) {
                downlinkQuality = this.mRemoteStats!!.downLinkQuality
                jitter = this.mRemoteStats!!.jitter
            } else {
                downlinkQuality = this.mLocalStats!!.upLinkQuality
                jitter = this.mLocalStats!!.jitter
            }

            return NetworkStatistics(downlinkQuality, this.mRemoteStats!!.packetLossPercentage, this.mLocalStats!!.packetLossPercentage, jitter.toInt())
        }

    /**
     * The cumulative send counters seen on the previous read of one local stream.
     */
    class localPriorData {
        var mPriorLocalPackets: Int = 0
        var mPriorLocalPacketLoss: Int = 0
        var mPriorlocalPacketsRepaired: Int = 0
    }

    /**
     * Holds either a per-stream result or an aggregate; quality stays 0 where it was not computed,
     * and 0 is also what networkQuality treats as no data.
     */
    class Stats {
        var upLinkQuality: Int = 0
        var downLinkQuality: Int = 0
        var packetLossPercentage: Int = 0
        var jitter: Double = 0.0
    }



    /**
     * The cumulative receive counters seen on the previous read of one remote consumer.
     */
    class remotePriorData {
        var mPriorRemotePacketsReceived: Int = 0
        var mPriorRemotePacketLoss: Int = 0
    }

    /**
     * Builds fresh prior-data holders and empty per-consumer maps, so calling this again restarts
     * all delta tracking from zero counters.
     */
    fun initNetworkStats(
        mMicProducer: Producer?,
        mCamProducer: Producer?
    ) {
        this.mMicProducer = mMicProducer
        this.mCamProducer = mCamProducer
        this.initialised = true
        this.mLocalAPriorData = localPriorData()
        this.mLocalVPriorData = localPriorData()

        this.mLocalASPriorData = localPriorData()
        this.mLocalVSPriorData = localPriorData()

        this.remoteAudioPriorStats = HashMap()
        this.remoteVideoPriorStats = HashMap()

        this.remoteAudioSharePriorStats = HashMap()
        this.remoteVideoSharePriorStats = HashMap()

        mLocalStats = Stats()
        mRemoteStats = Stats()
    }
}
