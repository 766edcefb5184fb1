// Branch cut out of unnamed/CallbackDispatcher.kt (kind 17): nothing constructs a CallbackDispatcher with
// this kind, and VideoCallsActivity holds no callResponse or makeCall() in any version (its call starts
// from the intent extras in onCreate). This file stays out of the build (app/pom.xml kivi.leftOut).
/*
            17 ->
            {
                val result = p0 as VideoCallResponse
                val target = target as VideoCallsActivity
                try {
                    target.runOnUiThread(Runnable {
                        target.callResponse =result
                        target.makeCall()
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                
            }
*/
