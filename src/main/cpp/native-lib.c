/*
 * native-lib: the GIF work of manager.JniManager, handed to gifsicle, and a video's cover frame taken
 * with ffmpeg. Each tool is started with its arguments passed directly (no shell) and waited for.
 * The int functions return 1 on success and 0 on failure; getVideoCover returns null on failure.
 */
#include <jni.h>
#include <errno.h>
#include <fcntl.h>
#include <spawn.h>
#include <stdio.h>
#include <stdlib.h>
#include <sys/wait.h>
#include <unistd.h>

extern char **environ;

/* Runs argv[0] (looked up on PATH) with stdin from /dev/null; 1 when it exits with status 0. */
static int run_tool(char *const argv[]) {
    posix_spawn_file_actions_t actions;
    pid_t pid;
    int status;
    int rc;
    posix_spawn_file_actions_init(&actions);
    posix_spawn_file_actions_addopen(&actions, 0, "/dev/null", O_RDONLY, 0);
    rc = posix_spawnp(&pid, argv[0], &actions, NULL, argv, environ);
    posix_spawn_file_actions_destroy(&actions);
    if (rc != 0) {
        return 0;
    }
    while (waitpid(pid, &status, 0) < 0) {
        if (errno != EINTR) {
            return 0;
        }
    }
    return WIFEXITED(status) && WEXITSTATUS(status) == 0;
}

/* gifsicle <opt1> [opt2] [opt3] -o out in, with the paths taken from Java strings. */
static jint gifsicle(JNIEnv *env, jstring inPath, jstring outPath,
                     const char *opt1, const char *opt2, const char *opt3) {
    const char *in;
    const char *out;
    char *argv[9];
    int n = 0;
    jint result;
    if (inPath == NULL || outPath == NULL) {
        return 0;
    }
    in = (*env)->GetStringUTFChars(env, inPath, NULL);
    out = (*env)->GetStringUTFChars(env, outPath, NULL);
    argv[n++] = "gifsicle";
    argv[n++] = (char *) opt1;
    if (opt2 != NULL) argv[n++] = (char *) opt2;
    if (opt3 != NULL) argv[n++] = (char *) opt3;
    argv[n++] = "-o";
    argv[n++] = (char *) out;
    argv[n++] = (char *) in;
    argv[n] = NULL;
    result = run_tool(argv);
    (*env)->ReleaseStringUTFChars(env, outPath, out);
    (*env)->ReleaseStringUTFChars(env, inPath, in);
    return result;
}

/* Resizes every frame to width x height. */
JNIEXPORT jint JNICALL
Java_com_example_yinleme_zhuanzhuandashi_manager_JniManager_GifSize(JNIEnv *env, jclass clazz,
        jstring inPath, jstring outPath, jint width, jint height) {
    char size[32];
    (void) clazz;
    snprintf(size, sizeof size, "%dx%d", (int) width, (int) height);
    return gifsicle(env, inPath, outPath, "--resize", size, NULL);
}

/* Optimizes and resizes to the given width, keeping the aspect ratio. */
JNIEXPORT jint JNICALL
Java_com_example_yinleme_zhuanzhuandashi_manager_JniManager_CompressGif(JNIEnv *env, jclass clazz,
        jstring inPath, jstring outPath, jint width) {
    char w[16];
    (void) clazz;
    snprintf(w, sizeof w, "%d", (int) width);
    return gifsicle(env, inPath, outPath, "-O3", "--resize-width", w);
}

/* Optimizes with gifsicle's lossy compression level and a palette of at most colors entries
 * (GifCompressionActivity passes lossyNumber and colorNumer). */
JNIEXPORT jint JNICALL
Java_com_example_yinleme_zhuanzhuandashi_manager_JniManager_CompressGif2(JNIEnv *env, jclass clazz,
        jstring inPath, jstring outPath, jint lossy, jint colors) {
    char l[32];
    char c[32];
    (void) clazz;
    snprintf(l, sizeof l, "--lossy=%d", (int) lossy);
    snprintf(c, sizeof c, "--colors=%d", (int) colors);
    return gifsicle(env, inPath, outPath, "-O3", l, c);
}

/* Optimizes and scales both sides by scale (0.8 = 80%). */
JNIEXPORT jint JNICALL
Java_com_example_yinleme_zhuanzhuandashi_manager_JniManager_ScaleGif(JNIEnv *env, jclass clazz,
        jstring inPath, jstring outPath, jfloat scale) {
    char s[32];
    int thousandths = (int) (scale * 1000.0f + 0.5f);
    (void) clazz;
    /* Written without %f so the decimal point never follows the process locale. */
    snprintf(s, sizeof s, "%d.%03d", thousandths / 1000, thousandths % 1000);
    return gifsicle(env, inPath, outPath, "-O3", "--scale", s);
}

/* The first frame of a video as an android.graphics.Bitmap: ffmpeg writes it to a temporary PNG,
 * which BitmapFactory.decodeFile reads. */
JNIEXPORT jobject JNICALL
Java_com_example_yinleme_zhuanzhuandashi_manager_JniManager_getVideoCover(JNIEnv *env, jclass clazz,
        jstring url) {
    char png[] = "/tmp/video-cover-XXXXXX.png";
    const char *path;
    int fd;
    int ok;
    jclass factory;
    jmethodID decodeFile;
    jstring pngPath;
    jobject bitmap = NULL;
    (void) clazz;
    if (url == NULL) {
        return NULL;
    }
    fd = mkstemps(png, 4);
    if (fd < 0) {
        return NULL;
    }
    close(fd);
    path = (*env)->GetStringUTFChars(env, url, NULL);
    {
        char *argv[] = {"ffmpeg", "-nostdin", "-v", "error", "-y", "-i", (char *) path,
                        "-frames:v", "1", png, NULL};
        ok = run_tool(argv);
    }
    (*env)->ReleaseStringUTFChars(env, url, path);
    if (ok) {
        factory = (*env)->FindClass(env, "android/graphics/BitmapFactory");
        if (factory != NULL) {
            decodeFile = (*env)->GetStaticMethodID(env, factory, "decodeFile",
                                                   "(Ljava/lang/String;)Landroid/graphics/Bitmap;");
            if (decodeFile != NULL) {
                pngPath = (*env)->NewStringUTF(env, png);
                bitmap = (*env)->CallStaticObjectMethod(env, factory, decodeFile, pngPath);
            }
        }
        if ((*env)->ExceptionCheck(env)) {
            (*env)->ExceptionClear(env);
            bitmap = NULL;
        }
    }
    unlink(png);
    return bitmap;
}
