/*
 * Stand-in for the meeting SDK's native media engine libjmmediastack (WebRTC with the media stack
 * on top; its Java side is io.github.webrtc-sdk's org.webrtc classes, whose natives live in this
 * library). It can't be had here, so this plain stand-in gives those natives that the SDK's jobs
 * reach: the factory, audio/video sources, tracks with their id, kind and enabled flag, sinks and
 * streams, reference counting. It captures, encodes, sends and renders nothing.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <stdint.h>

enum { FACTORY = 1, SOURCE, TRACK, STREAM, SINK, OPAQUE };

typedef struct object {
    int type;
    int refs;
    int enabled;
    char *id;
    char *kind;
    jobject sink; /* global ref of a wrapped VideoSink/AudioTrackSink */
} object;

static jlong make(int type, const char *id, const char *kind) {
    object *o = calloc(1, sizeof(object));
    o->type = type;
    o->refs = 1;
    o->enabled = 1;
    o->id = id ? strdup(id) : NULL;
    o->kind = kind ? strdup(kind) : NULL;
    return (jlong) (intptr_t) o;
}

static object *obj(jlong handle) { return (object *) (intptr_t) handle; }

static void release(JNIEnv *env, jlong handle) {
    object *o = obj(handle);
    if (o == NULL || --o->refs > 0) return;
    if (o->sink != NULL) (*env)->DeleteGlobalRef(env, o->sink);
    free(o->id);
    free(o->kind);
    free(o);
}

static char *chars(JNIEnv *env, jstring s) {
    if (s == NULL) return strdup("");
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    char *copy = strdup(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return copy;
}

static jlong track(JNIEnv *env, jstring id, const char *kind) {
    char *c = chars(env, id);
    jlong t = make(TRACK, c, kind);
    free(c);
    return t;
}

static jobject enum_value(JNIEnv *env, const char *cls, const char *sig, const char *name) {
    jclass c = (*env)->FindClass(env, cls);
    return (*env)->GetStaticObjectField(env, c, (*env)->GetStaticFieldID(env, c, name, sig));
}

#define PCF(name) Java_org_webrtc_PeerConnectionFactory_##name

JNIEXPORT void JNICALL PCF(nativeInitializeAndroidGlobals)(JNIEnv *env, jclass c) {}
JNIEXPORT void JNICALL PCF(nativeInitializeFieldTrials)(JNIEnv *env, jclass c, jstring s) {}
JNIEXPORT void JNICALL PCF(nativeInitializeInternalTracer)(JNIEnv *env, jclass c) {}
JNIEXPORT void JNICALL PCF(nativeShutdownInternalTracer)(JNIEnv *env, jclass c) {}
JNIEXPORT void JNICALL PCF(nativeDeleteLoggable)(JNIEnv *env, jclass c) {}

JNIEXPORT jobject JNICALL PCF(nativeCreatePeerConnectionFactory)(JNIEnv *env, jclass c, jobject context,
        jobject options, jlong adm, jlong audioEncoder, jlong audioDecoder, jobject videoEncoder,
        jobject videoDecoder, jlong apm, jlong fec, jlong network, jlong predictor, jlong neteq) {
    jmethodID init = (*env)->GetMethodID(env, c, "<init>", "(J)V");
    return (*env)->NewObject(env, c, init, make(FACTORY, NULL, NULL));
}

JNIEXPORT jlong JNICALL PCF(nativeGetNativePeerConnectionFactory)(JNIEnv *env, jclass c, jlong f) { return f; }
JNIEXPORT void JNICALL PCF(nativeFreeFactory)(JNIEnv *env, jclass c, jlong f) { release(env, f); }

JNIEXPORT jlong JNICALL PCF(nativeCreateLocalMediaStream)(JNIEnv *env, jclass c, jlong f, jstring id) {
    char *s = chars(env, id);
    jlong h = make(STREAM, s, NULL);
    free(s);
    return h;
}

JNIEXPORT jlong JNICALL PCF(nativeCreateAudioSource)(JNIEnv *env, jclass c, jlong f, jobject constraints) {
    return make(SOURCE, NULL, "audio");
}

JNIEXPORT jlong JNICALL PCF(nativeCreateVideoSource)(JNIEnv *env, jclass c, jlong f, jboolean screencast,
        jboolean align) {
    return make(SOURCE, NULL, "video");
}

JNIEXPORT jlong JNICALL PCF(nativeCreateAudioTrack)(JNIEnv *env, jclass c, jlong f, jstring id, jlong source) {
    return track(env, id, "audio");
}

JNIEXPORT jlong JNICALL PCF(nativeCreateVideoTrack)(JNIEnv *env, jclass c, jlong f, jstring id, jlong source) {
    return track(env, id, "video");
}

/* the audio engine's parts: opaque handles */
JNIEXPORT jlong JNICALL Java_org_webrtc_audio_JavaAudioDeviceModule_nativeCreateAudioDeviceModule(JNIEnv *env,
        jclass c, jobject context, jobject am, jobject record, jobject track, jint inRate, jint outRate,
        jboolean stereoIn, jboolean stereoOut) {
    return make(OPAQUE, NULL, NULL);
}
JNIEXPORT jlong JNICALL Java_org_webrtc_BuiltinAudioEncoderFactoryFactory_nativeCreateBuiltinAudioEncoderFactory(
        JNIEnv *env, jclass c) { return make(OPAQUE, NULL, NULL); }
JNIEXPORT jlong JNICALL Java_org_webrtc_BuiltinAudioDecoderFactoryFactory_nativeCreateBuiltinAudioDecoderFactory(
        JNIEnv *env, jclass c) { return make(OPAQUE, NULL, NULL); }

JNIEXPORT void JNICALL Java_org_webrtc_JniCommon_nativeAddRef(JNIEnv *env, jclass c, jlong h) { obj(h)->refs++; }
JNIEXPORT void JNICALL Java_org_webrtc_JniCommon_nativeReleaseRef(JNIEnv *env, jclass c, jlong h) { release(env, h); }

JNIEXPORT jobject JNICALL Java_org_webrtc_MediaSource_nativeGetState(JNIEnv *env, jclass c, jlong h) {
    return enum_value(env, "org/webrtc/MediaSource$State", "Lorg/webrtc/MediaSource$State;", "LIVE");
}

#define MST(name) Java_org_webrtc_MediaStreamTrack_##name

JNIEXPORT jstring JNICALL MST(nativeGetId)(JNIEnv *env, jclass c, jlong t) { return (*env)->NewStringUTF(env, obj(t)->id); }
JNIEXPORT jstring JNICALL MST(nativeGetKind)(JNIEnv *env, jclass c, jlong t) { return (*env)->NewStringUTF(env, obj(t)->kind); }
JNIEXPORT jboolean JNICALL MST(nativeGetEnabled)(JNIEnv *env, jclass c, jlong t) { return obj(t)->enabled ? JNI_TRUE : JNI_FALSE; }

JNIEXPORT jboolean JNICALL MST(nativeSetEnabled)(JNIEnv *env, jclass c, jlong t, jboolean enabled) {
    obj(t)->enabled = enabled ? 1 : 0;
    return JNI_TRUE;
}

JNIEXPORT jobject JNICALL MST(nativeGetState)(JNIEnv *env, jclass c, jlong t) {
    return enum_value(env, "org/webrtc/MediaStreamTrack$State", "Lorg/webrtc/MediaStreamTrack$State;", "LIVE");
}

static jlong wrap_sink(JNIEnv *env, jobject sink) {
    jlong h = make(SINK, NULL, NULL);
    obj(h)->sink = (*env)->NewGlobalRef(env, sink);
    return h;
}

JNIEXPORT jlong JNICALL Java_org_webrtc_VideoTrack_nativeWrapSink(JNIEnv *env, jclass c, jobject s) { return wrap_sink(env, s); }
JNIEXPORT void JNICALL Java_org_webrtc_VideoTrack_nativeFreeSink(JNIEnv *env, jclass c, jlong s) { release(env, s); }
JNIEXPORT void JNICALL Java_org_webrtc_VideoTrack_nativeAddSink(JNIEnv *env, jclass c, jlong t, jlong s) {}
JNIEXPORT void JNICALL Java_org_webrtc_VideoTrack_nativeRemoveSink(JNIEnv *env, jclass c, jlong t, jlong s) {}
JNIEXPORT jlong JNICALL Java_org_webrtc_AudioTrack_nativeWrapSink(JNIEnv *env, jclass c, jobject s) { return wrap_sink(env, s); }
JNIEXPORT void JNICALL Java_org_webrtc_AudioTrack_nativeFreeSink(JNIEnv *env, jclass c, jlong s) { release(env, s); }
JNIEXPORT void JNICALL Java_org_webrtc_AudioTrack_nativeAddSink(JNIEnv *env, jclass c, jlong t, jlong s) {}
JNIEXPORT void JNICALL Java_org_webrtc_AudioTrack_nativeRemoveSink(JNIEnv *env, jclass c, jlong t, jlong s) {}
JNIEXPORT void JNICALL Java_org_webrtc_AudioTrack_nativeSetVolume(JNIEnv *env, jclass c, jlong t, jdouble v) {}

#define MS(name) Java_org_webrtc_MediaStream_##name

JNIEXPORT jboolean JNICALL MS(nativeAddAudioTrackToNativeStream)(JNIEnv *env, jclass c, jlong s, jlong t) { return JNI_TRUE; }
JNIEXPORT jboolean JNICALL MS(nativeAddVideoTrackToNativeStream)(JNIEnv *env, jclass c, jlong s, jlong t) { return JNI_TRUE; }
JNIEXPORT jboolean JNICALL MS(nativeRemoveAudioTrack)(JNIEnv *env, jclass c, jlong s, jlong t) { return JNI_TRUE; }
JNIEXPORT jboolean JNICALL MS(nativeRemoveVideoTrack)(JNIEnv *env, jclass c, jlong s, jlong t) { return JNI_TRUE; }
JNIEXPORT jstring JNICALL MS(nativeGetId)(JNIEnv *env, jclass c, jlong s) { return (*env)->NewStringUTF(env, obj(s)->id); }

#define NVS(name) Java_org_webrtc_NativeAndroidVideoTrackSource_##name

JNIEXPORT void JNICALL NVS(nativeSetIsScreencast)(JNIEnv *env, jclass c, jlong s, jboolean b) {}
JNIEXPORT void JNICALL NVS(nativeSetState)(JNIEnv *env, jclass c, jlong s, jboolean live) {}

JNIEXPORT jlong JNICALL Java_org_webrtc_SoftwareVideoEncoderFactory_nativeCreateFactory(JNIEnv *env, jclass c) { return make(OPAQUE, NULL, NULL); }
JNIEXPORT jlong JNICALL Java_org_webrtc_SoftwareVideoDecoderFactory_nativeCreateFactory(JNIEnv *env, jclass c) { return make(OPAQUE, NULL, NULL); }
