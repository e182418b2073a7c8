/*
 * Stand-in for the app's native Keys library (native-lib-prod), for tests and local runs only.
 * Each JNI function of net.belteto.mobiliz.data.local.Keys returns a Java system property
 * (mobiliz.apiUrl, mobiliz.baseUrl, ...), or a default that points at the server stand-in on
 * 127.0.0.1 (stubs/server). It holds none of the app's own values.
 * Built by Maven (pom: exec-maven-plugin, execution "keys-stub") into target/native/.
 */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name, const char *fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get,
                                                    (*env)->NewStringUTF(env, name),
                                                    (*env)->NewStringUTF(env, fallback));
}

#define KEY(method, property, fallback) \
    JNIEXPORT jstring JNICALL Java_net_belteto_mobiliz_data_local_Keys_##method(JNIEnv *env, jobject self) { \
        return setting(env, property, fallback); \
    }

KEY(apiUrl, "mobiliz.apiUrl", "http://127.0.0.1:8089/api/v1/")
KEY(baseUrl, "mobiliz.baseUrl", "http://127.0.0.1:8089/api/v1/")
KEY(forgotPasswordUrl, "mobiliz.forgotPasswordUrl", "http://127.0.0.1:8089/forgot-password")
KEY(firebaseDatabaseUrl, "mobiliz.firebaseDatabaseUrl", "")
KEY(googleKey, "mobiliz.googleKey", "")
KEY(crashlyticsMappingFileId, "mobiliz.crashlyticsMappingFileId", "")
