/*
 * Media event carrying an optional map from string keys to JSON device data.
 */
package com.lorlania.core.mediaEngine.jmmedia

import java.util.HashMap
import org.json.JSONObject

data class JMdeviceChanged(
  val devices: HashMap<String, JSONObject>?
) : JMMediaEvent
