/*
 * Runs the screen-capture permission flow and hands its result to the media engine. start stores
 * this instance in a static field on the nested activity and launches that activity, which asks
 * the system for capture permission. An OK result with data for request code 1001 keeps the
 * returned intent and calls the listener's onJoinChannel. A refusal calls onPermissionDenied, and
 * any other result calls onError. startJMShare later passes the kept intent and the 1280x720 size
 * to the engine, and stop turns sharing off and clears the intent.
 */
package com.lorlania.core.mediaEngine.jmmedia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Bundle

class JMScreenShare(context: Context) {
  private val mContext: Context = context
  private var mMediaProjection: MediaProjection? = null
  private var mMediaProjectManager: MediaProjectionManager? = null
  private var mIntent: Intent? = null
  private var mScreenListener: IJMStateListener? = null
  private var mWidth: Int = 1280
  private var mHeight: Int = 720

  fun setOnScreenCaptureListener(listener: IJMStateListener?) {
    this.mScreenListener = listener
  }

  fun start(): Boolean {
    startMediaProjection()
    // Returns true as soon as the activity is launched, before the user has answered the
    // permission prompt.
    return true
  }

  fun stop() {
    JMMediaSdkManager.getJMEngine()?.setLocalScreenShareEnabled(mContext, false, null, mWidth, mHeight)
    mMediaProjection?.let {
      it.stop()
    }
    mMediaProjection = null
    mIntent = null
  }

  /**
   * Only useful after a granted result has set mIntent; before that the engine is passed a null
   * intent.
   */
  fun startJMShare() {
    JMMediaSdkManager.getJMEngine()
      ?.setLocalScreenShareEnabled(mContext, true, mIntent, mWidth, mHeight)
  }

  private fun startMediaProjection() {
    // The activity can reach this instance only through this static field, so it must be set
    // before the activity is started.
    JMMeidaProjectionActivity.mScreenCapture = this
    if (mMediaProjectManager == null) {
      mMediaProjectManager =
        mContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }

    val intent = Intent(mContext, JMMeidaProjectionActivity::class.java)
    // mContext may not be an activity, and starting an activity from such a context needs a new
    // task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    mContext.startActivity(intent)
  }

  class JMMeidaProjectionActivity : Activity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      this.requestWindowFeature(1)
      if (mScreenCapture?.mMediaProjectManager == null) {
        if (mScreenCapture != null) {
          mScreenCapture!!.mMediaProjectManager =
            this.getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        }
      }
      this.startActivityForResult(
        mScreenCapture?.mMediaProjectManager?.createScreenCaptureIntent(),
        MEDIA_PROJECTION_REQUEST_CODE
      )
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
      super.onActivityResult(requestCode, resultCode, intent)
      // Branch order matters. For example, RESULT_OK with code 1001 but a null intent skips the
      // first two branches and calls onError(1001).
      when {
        intent != null && requestCode == MEDIA_PROJECTION_REQUEST_CODE && resultCode == RESULT_OK -> {
          mScreenCapture?.mIntent = intent
          mScreenCapture?.mScreenListener?.onJoinChannel()
        }
        resultCode != RESULT_OK -> {
          mScreenCapture?.mScreenListener?.onPermissionDenied()
        }
        else -> {
          mScreenCapture?.mScreenListener?.onError(requestCode)
        }
      }
      // Clearing the static reference stops it holding this instance after the activity finishes;
      // the next start sets it again.
      mScreenCapture = null
      this.finish()
    }

    companion object {
      var mScreenCapture: JMScreenShare? = null
    }
  }

  companion object {
    private const val TAG = "JMScreenShare"
    const val MEDIA_PROJECTION_REQUEST_CODE = 1001
  }
}
