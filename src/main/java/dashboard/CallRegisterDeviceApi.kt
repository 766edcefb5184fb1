/*
 * Sends the device registration request through apiHelper and discards the result.
 */
package dashboard

import com.talrilor.kivihealth.model.request.RegisterDeviceRequest

suspend fun MainViewModel.callRegisterDeviceAPI(request: RegisterDeviceRequest) {
    this.apiHelper.registerDevice(request)
}
