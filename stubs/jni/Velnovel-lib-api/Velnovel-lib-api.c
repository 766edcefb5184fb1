/*
 * Stand-in for the Velnovel device's native library (libVelnovel-lib-api.so), which answers the
 * device's authentication challenge (CommonDeviceManager.CalculateAuth). It holds no real secret:
 * its own rule takes the four challenge bytes as a big-endian number, turns it left by 8 bits and
 * XORs it with 0xA5A5A5A5. The device stand-in of the tests checks the reply with the same rule.
 */
#include <jni.h>
#include <stdint.h>

JNIEXPORT jint JNICALL
Java_com_velnovel_singular_mobile_sdk_device_CommonDeviceManager_CalculateAuth(JNIEnv *env, jobject self,
                                                                               jobject context, jbyteArray challenge) {
    jbyte b[4] = {0, 0, 0, 0};
    (void) self;
    (void) context;
    (*env)->GetByteArrayRegion(env, challenge, 0, 4, b);
    uint32_t c = ((uint32_t) (uint8_t) b[0] << 24) | ((uint32_t) (uint8_t) b[1] << 16)
                 | ((uint32_t) (uint8_t) b[2] << 8) | (uint32_t) (uint8_t) b[3];
    return (jint) (((c << 8) | (c >> 24)) ^ 0xA5A5A5A5u);
}
