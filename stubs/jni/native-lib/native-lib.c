/*
 * Stand-in for the app's native-lib (com.talrilor.kivihealth.data.NativeHelper).
 * It holds no real value: every getter answers from a setting that points the app at the local
 * stand-ins of stubs/. The setting is the Java system property "kivi.backend" (else the environment
 * variable KIVI_BACKEND, else http://localhost:8080/): the root URL of the backend stand-in.
 * The login of the old host's basic auth comes from "kivi.username"/"kivi.password" (same rule,
 * KIVI_USERNAME/KIVI_PASSWORD, default "kivi"/"kivi").
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static void setting(JNIEnv *env, const char *prop, const char *var, const char *def, char *out, size_t n) {
    const char *v = NULL;
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring js = (jstring) (*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, prop));
    if (js != NULL) {
        v = (*env)->GetStringUTFChars(env, js, NULL);
        snprintf(out, n, "%s", v);
        (*env)->ReleaseStringUTFChars(env, js, v);
        return;
    }
    v = getenv(var);
    snprintf(out, n, "%s", v != NULL && *v ? v : def);
}

/* the backend root, always ending with '/', followed by a path */
static jstring backend(JNIEnv *env, const char *path) {
    char root[1024], url[2048];
    setting(env, "kivi.backend", "KIVI_BACKEND", "http://localhost:8080/", root, sizeof root);
    size_t l = strlen(root);
    snprintf(url, sizeof url, "%s%s%s", root, l > 0 && root[l - 1] == '/' ? "" : "/", path);
    return (*env)->NewStringUTF(env, url);
}

static void base64(const char *in, char *out) {
    static const char t[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    size_t n = strlen(in), i;
    for (i = 0; i < n; i += 3) {
        unsigned v = (unsigned char) in[i] << 16;
        if (i + 1 < n) v |= (unsigned char) in[i + 1] << 8;
        if (i + 2 < n) v |= (unsigned char) in[i + 2];
        *out++ = t[(v >> 18) & 63];
        *out++ = t[(v >> 12) & 63];
        *out++ = i + 1 < n ? t[(v >> 6) & 63] : '=';
        *out++ = i + 2 < n ? t[v & 63] : '=';
    }
    *out = 0;
}

#define GETTER(name, path) \
    JNIEXPORT jstring JNICALL Java_com_talrilor_kivihealth_data_NativeHelper_##name(JNIEnv *env, jobject self) { \
        return backend(env, path); }

GETTER(getBaseUrl1, "")
GETTER(getBaseUrl2, "")
GETTER(getBaseUrlOld, "")
GETTER(getBaseImageUrl, "files/")
GETTER(getSocketUrl, "")
GETTER(getSiteBaseUrl, "site/")

JNIEXPORT jstring JNICALL Java_com_talrilor_kivihealth_data_NativeHelper_getUsername(JNIEnv *env, jobject self) {
    char v[256];
    setting(env, "kivi.username", "KIVI_USERNAME", "kivi", v, sizeof v);
    return (*env)->NewStringUTF(env, v);
}

JNIEXPORT jstring JNICALL Java_com_talrilor_kivihealth_data_NativeHelper_getPassword(JNIEnv *env, jobject self) {
    char v[256];
    setting(env, "kivi.password", "KIVI_PASSWORD", "kivi", v, sizeof v);
    return (*env)->NewStringUTF(env, v);
}

JNIEXPORT jstring JNICALL Java_com_talrilor_kivihealth_data_NativeHelper_getBasicAuth(JNIEnv *env, jobject self) {
    char user[256], pass[256], pair[520], enc[720], out[740];
    setting(env, "kivi.username", "KIVI_USERNAME", "kivi", user, sizeof user);
    setting(env, "kivi.password", "KIVI_PASSWORD", "kivi", pass, sizeof pass);
    snprintf(pair, sizeof pair, "%s:%s", user, pass);
    base64(pair, enc);
    snprintf(out, sizeof out, "Basic %s", enc);
    return (*env)->NewStringUTF(env, out);
}
