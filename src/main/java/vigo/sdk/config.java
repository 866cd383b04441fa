/*
 * Gathers the SDK's process-wide state in static fields: the storage whose shared preferences
 * other classes read and write, the sender manager, background tasks, the lifecycle observer, the
 * session controller, the Vigo instance, and string keys and limits. Everything is reached through
 * the class name, as in config.storage.
 */
package vigo.sdk;

import android.content.Context;
import android.os.AsyncTask;
import android.util.SparseArray;

import vigo.sdk.content.ServiceToContentTypeBinding;
import vigo.sdk.controllers.ActiveSessionController;

public final class config implements VigoPublicInterface {
    public static final byte[] key = null;

    static VigoSenderManager senderManager;

    static VigoDelegateCustom1 delegateCustom1;

    public static final SparseArray<VigoSession> bootstraps = new SparseArray<>();

    /**
     * Must be set before VigoUserPerceptionConfig is used, since it calls getSharedPreferences on
     * this field directly.
     */
    static Storage storage;
    static AsyncTask<Void, Void, Void> updateInfo;
    static AsyncTask<Void, Void, Void> cdnUpdater;
    static AsyncTask<Void, Void, Void> transportTestUpdater;
    static AsyncTask<Void, Void, Void> transportTestSender;

    static VigoLifecycleObserver observer = new VigoLifecycleObserver();
    public static ActiveSessionController activeSessionController = new ActiveSessionController();
    public static ServiceToContentTypeBinding svcidContentTypes;
    static boolean allowGnss;

    static boolean addStars, addBalancer;

    public static Context context;


    public static int uid;
    public static String cid = "Insert Service User ID";

    /**
     * Also serve as the preference keys for the stored question lists, so changing them leaves
     * lists saved under the old keys unread.
     */
    public static String GOOD_SCENARIO = "1";
    public static String BAD_SCENARIO = "1_bad";

    public static String UI_TYPE = "audio_z";
    public static String VIDEO_M = "video_m";

    public static int CUSTOM_FIELDS_NUMBER = 10;
    public static int CUSTOM_FIELDS_MAX_SYMBOLS = 80;

    public static Vigo vigo;

    public static boolean DEBUG = false;
    public static final boolean DEBUG_LOCAL = false;
}
