/*
 * Sets up process-wide services when the app starts and gives other code one shared object for
 * session data and media downloads. onCreate starts the reader library, the file downloader and
 * Firebase Analytics, and cancels notifications left from an earlier run. It then starts Hawk and
 * WorkManager, schedules the analytics upload if data is pending, and fetches category filter
 * data. The many getters and adders read and write TelreTixPreferences keys, and some keep
 * in-memory lists in step with them. The ExoPlayer download stack (database, cache, download
 * index, manager and tracker) is built lazily and only once, and it shares one database provider
 * and one cache.
 */
package com.telretix.app.app;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;
import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.github.axet.androidlibrary.app.MainApplication;
import com.github.axet.androidlibrary.net.HttpClient;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.ActionFileUpgradeUtil;
import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloaderConstructorHelper;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.Analytics.ApplicationTimeSpentTracker;
import com.telretix.app.Analytics.DataBase.HawkHandler;
import com.telretix.app.Analytics.WorkManager.AnalyticsWorkManager;
import com.telretix.app.ExoplayerDownload.DownloadTracker;
import com.telretix.app.R;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.home.response.category.CategoryResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.response.preference.Preference;
import com.telretix.app.ui.filter.CategoryHawk;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.geometerplus.zlibrary.ui.android.library.ZLAndroidApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself for activity lifecycle callbacks in onCreate, and supplies the WorkManager
 * configuration through Configuration.Provider.
 */
public class PathshalaApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, Configuration.Provider {

    /**
     * Tag for the log line written when an old action file cannot be upgraded.
     */
    private String TAG = PathshalaApplication.class.getSimpleName();
    /**
     * Channel id given to DownloadNotificationHelper, so the download notifications it builds are
     * posted on this channel.
     */
    public static final String DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel";
    public static boolean isForeGround=false;
    /**
     * Keys for reader and library settings; of these, only PREFERENCE_THEME is read in this class,
     * by getTheme.
     */
    public static String PREFERENCE_CATALOGS = "catalogs";
    public static String PREFERENCE_CATALOGS_COUNT = "count";
    public static String PREFERENCE_CATALOGS_PREFIX = "catalogs_";
    public static String PREFERENCE_STORAGE = "storage_path";
    public static String PREFERENCE_SORT = "sort";
    public static String PREFERENCE_VOLUME_KEYS = "volume_keys";
    public static String PREFERENCE_ROTATE = "rotate";
    public static String PREFERENCE_VIEW_MODE = "view_mode";
    public static String PREFERENCE_FONTFAMILY_FBREADER = "fontfamily_fb";
    @SuppressWarnings("FieldCanBeLocal")
    public static String PREFERENCE_FONTSIZE_FBREADER = "fontsize_fb";
    @SuppressWarnings("FieldCanBeLocal")
    public static String PREFERENCE_FONTSIZE_REFLOW = "fontsize_reflow";
    @SuppressWarnings("FieldCanBeLocal")
    public static float PREFERENCE_FONTSIZE_REFLOW_DEFAULT = 0.8f;
    public static String PREFERENCE_SCREENLOCK = "screen_lock";
    public static String PREFERENCE_THEME = "theme";
    public static String PREFERENCE_LAST_PATH = "last_path";
    public static String PREFERENCE_LIBRARY_LAYOUT = "layout_";
    /**
     * Filled in onCreate and read by buildHttpDataSourceFactory, so HTTP factories built before
     * onCreate get a null user agent.
     */
    protected String userAgent;
    /**
     * Names of older download action files, looked up in getDownloadDirectory and merged into the
     * download index by initDownloadManager.
     */
    private static final String DOWNLOAD_ACTION_FILE = "actions";
    private static final String DOWNLOAD_TRACKER_ACTION_FILE = "tracked_actions";
    private static final String DOWNLOAD_CONTENT_DIRECTORY = "downloads";
    /**
     * Reader library application object, created in onCreate and attached to this context.
     */
    public ZLAndroidApplication zlib;
    private DatabaseProvider databaseProvider;
    private File downloadDirectory;
    /**
     * One SimpleCache for the process; SimpleCache locks its folder, so a second instance on the
     * same directory would fail, which is why getDownloadCache keeps and reuses this one.
     */
    private Cache downloadCache;
    /**
     * The one progress dialog currently held; showProgressDialog creates it and
     * dismissProgressDialog clears it.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Static, so the manager built by initDownloadManager is shared for the whole process;
     * downloadTracker is built in the same step.
     */
    private static DownloadManager downloadManager;
    /**
     * Set in onCreate; getInstance returns this value.
     */
    private static PathshalaApplication mInstance;
    private AppEnvironment appEnvironment;
    /**
     * In-memory copies of lists that are also written to preferences; they start empty in each
     * process.
     */
    private List<String> cartList = new ArrayList<>();
    private List<String> categoryList = new ArrayList<>();
    private List<Integer> categoryPreferenceList = new ArrayList<>();
    private List<String> categoryPreferenceNameList = new ArrayList<>();
    private List<CategoryResponse> preferenceList = new ArrayList<>();
    private List<Preference> preferences = new ArrayList<>();
    private DownloadTracker downloadTracker;
    private DownloadNotificationHelper downloadNotificationHelper;
    private CacheDataSourceFactory cacheDataSourceFactory;
    private Integer preferenceId;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Returns the object stored by onCreate, so callers depend on onCreate having already run.
     */
    public static PathshalaApplication getInstance() {
        if (mInstance == null) {
            synchronized (PathshalaApplication.class) {
                if (mInstance == null) {
                    new PathshalaApplication();
                }
            }
        }
        return mInstance;
    }

    public AppEnvironment getAppEnvironment() {
        return appEnvironment;
    }

    /**
     * Creates a dialog only when none is held and the activity is not finishing; otherwise it
     * returns the held dialog, which is null if the activity was finishing. The dialog cannot be
     * cancelled by the user, so dismissProgressDialog must be called. A failure while showing it
     * is printed, and the current field is returned.
     */
    public ProgressDialog showProgressDialog(Activity activity) {
        try {
            if (mProgressDialog == null && !activity.isFinishing()) {
                ProgressDialog dialog = new ProgressDialog(activity);
                dialog.setMessage(getString(R.string.please_wait));
                dialog.setIndeterminate(true);
                dialog.setCancelable(false);
                dialog.show();
                mProgressDialog = dialog;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mProgressDialog;
    }

    /**
     * The field is always cleared, also when the dialog was hidden some other way, so
     * showProgressDialog can make a new one.
     */
    public void dismissProgressDialog() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        mProgressDialog = null;
    }

    /**
     * Reads the stored flag on every call through a new preferences wrapper, so changes made
     * elsewhere are seen at once.
     */
    public boolean isUserLoggedIn() {
        return new TelreTixPreferences(this).getBoolean("isUserLoggedIn");
    }


    public int getPathshalaUserId() {
        return new TelreTixPreferences(this).getInt("USER_ID");
    }


    public String getPromoCode() {
        return new TelreTixPreferences(this).getString("PROMO_CODE");
    }
    public String getAppCredits() {
        return new TelreTixPreferences(this).getString("APP_CREDITS");
    }

    public String getPromoToken() {
        return new TelreTixPreferences(this).getString("PROMO_TOKEN");
    }

    /**
     * Joins the stored type and token with one space, e.g. type "Bearer" and token "abc" give
     * "Bearer abc".
     */
    public String getToken() {
        TelreTixPreferences pathshalaPreferences = new TelreTixPreferences(this);
        return pathshalaPreferences.getString("token_type") + " "
                + pathshalaPreferences.getString("access_token");
    }

    /**
     * Only the access token, without the type prefix that getToken adds.
     */
    public String getOnlyToken() {
        return new TelreTixPreferences(this).getString("access_token");
    }


    /**
     * Fixed client id, returned as a string.
     */
    public String getClient_id() {
        return String.valueOf(2367);
    }

    /**
     * Fixed flags: this build is not the store variant and is the institute variant, and
     * isInstituteAppInInt returns 1 to match the true from isInstituteApp.
     */
    public Boolean isEduStoreApp() {
        return false;
    }

    public Boolean isInstituteApp() {
        return true;
    }

    public int isInstituteAppInInt() {
       return  1;
    }

    public String getUserName() {
        return new TelreTixPreferences(this).getString("name");
    }

    public String getProfileUrl() {
        return new TelreTixPreferences(this).getString("avatar");
    }


    /**
     * Returns -1 when no preference has been selected.
     */
    public Integer getSelectedPreferenceId() {
        return new TelreTixPreferences(this).getInt("SELECTED_PREFERENCE_DATA_ID", -1);
    }

    /**
     * Returns null when no preference name has been stored.
     */
    public String getSelectedPreferenceName() {
        return new TelreTixPreferences(this).getString("SELECTED_PREFERENCE_DATA_STRING", null);
    }


    /**
     * Returns the in-memory list only, which addPreferenceList fills; it is not loaded back from
     * storage here.
     */
    public List<CategoryResponse> getPreferenceList() {
        return preferenceList;
    }

    public List<String> getScheduledCategoryList() {
        return new TelreTixPreferences(this).getList("SCHEDULED_CLASSES_CATEGORY");
    }

    public List<String> getCartList() {
        return new TelreTixPreferences(this).getList("CART_DATA");
    }


    public List<String> getCategoryList() {
        return new TelreTixPreferences(this).getList("CATEGORY_DATA");
    }

    public List<String> getPreferenceNameCategoryList() {
        return new TelreTixPreferences(this).getList("CATEGORY_PREFERENCE_NAME_DATA");
    }


    public List<Integer> getPreferenceCategoryList() {
        return new TelreTixPreferences(this).getIntegerList("CATEGORY_PREFERENCE_DATA");
    }

    /**
     * Data for each category is stored under its own key, e.g. category 12 uses
     * "SCHEDULED_CLASSES_DATA:12".
     */
    public String getScheduledClassesData(int categoryId) {
        return new TelreTixPreferences(this).getString("SCHEDULED_CLASSES_DATA" + ":" + categoryId);
    }

    /**
     * Stores the data under the per-category key, then adds the id to SCHEDULED_CLASSES_CATEGORY
     * so that getScheduledCategoryList can tell which categories have data.
     */
    public void saveScheduledClassesData(String scheduledData, int category_id) {
        TelreTixPreferences pathshalaPreferences = new TelreTixPreferences(this);
        pathshalaPreferences.addOrUpdateString("SCHEDULED_CLASSES_DATA" + ":" + category_id, scheduledData);
        List<String> scheduledList = pathshalaPreferences.getList("SCHEDULED_CLASSES_CATEGORY");
        // Nothing is stored the first time, so a new list is started.
        if (scheduledList == null) scheduledList = new ArrayList<>();
        scheduledList.add(category_id + "");
        pathshalaPreferences.putList("SCHEDULED_CLASSES_CATEGORY", scheduledList);
    }


    /**
     * Appends to the in-memory list and writes the whole list back. That list starts empty in each
     * process, so it is first filled from what was stored.
     */
    public void addCategoryList(Integer category_id) {
        TelreTixPreferences pathshalaPreferences = new TelreTixPreferences(this);
        if (category_id != null) {
            List<String> stored = pathshalaPreferences.getList("CATEGORY_DATA");
            if (categoryList.isEmpty() && stored != null) categoryList.addAll(stored);
            categoryList.add(String.valueOf(category_id));
            pathshalaPreferences.putList("CATEGORY_DATA", categoryList);
        }
    }

    /**
     * Replaces the whole list rather than adding to it; a null argument is ignored and the stored
     * list is left as it was.
     */
    public void addCategoryPreferenceNameList(List<String> preference_name) {
        TelreTixPreferences pathshalaPreferences = new TelreTixPreferences(this);
        if (preference_name != null) {
            categoryPreferenceNameList.clear();
            categoryPreferenceNameList.addAll(preference_name);
            pathshalaPreferences.putList("CATEGORY_PREFERENCE_NAME_DATA", categoryPreferenceNameList);
        }
    }

    /**
     * Replaces the in-memory list and stores a copy under PREFERENCE_NAME_DATA; a null argument
     * leaves both unchanged.
     */
    public void addPreferenceList(List<CategoryResponse> preference_list) {
        TelreTixPreferences pathshalaPreferences = new TelreTixPreferences(this);
        if (preference_list != null) {
            preferenceList.clear();
            preferenceList.addAll(preference_list);
            pathshalaPreferences.putPreferenceList("PREFERENCE_NAME_DATA", preferenceList);
        }
    }


    /**
     * Replaces the stored integer list that getPreferenceCategoryList reads; a null argument
     * leaves it as it was.
     */
    public void addCategoryPreferenceList(List<Integer> category_list) {
        TelreTixPreferences pathshalaPreferences = new TelreTixPreferences(this);
        if (category_list != null) {
            categoryPreferenceList.clear();
            categoryPreferenceList.addAll(category_list);
            pathshalaPreferences.putIntegerList("CATEGORY_PREFERENCE_DATA", categoryPreferenceList);
        }
    }

    /**
     * The cart holds one item, because it is cleared before each add, so CART_DATA ends up holding
     * only the latest id.
     */
    public void addData(String issue_id) {
        cartList.clear();
        TelreTixPreferences pathshalaPreferences = new TelreTixPreferences(this);
        cartList.add(issue_id);
        pathshalaPreferences.putList("CART_DATA", cartList);
    }

    /**
     * Empties the in-memory cart and hands the given value to the preferences delete call.
     */
    public void deleteData(String issue_id) {
        TelreTixPreferences pathshalaPreferences = new TelreTixPreferences(this);
        cartList.clear();
        pathshalaPreferences.delete(issue_id);
    }

    public void setAppEnvironment(AppEnvironment appEnvironment) {
        this.appEnvironment = appEnvironment;
    }

    /**
     * Reads cached data through FileDataSource and has no write sink, so playback never adds to
     * the cache; only downloads fill it. With FLAG_IGNORE_CACHE_ON_ERROR, a failed cache read
     * falls back to the upstream factory.
     */
    public static CacheDataSourceFactory buildReadOnlyCacheDataSource(
            DataSource.Factory upstreamFactory, Cache cache) {
        return new CacheDataSourceFactory(
                cache,
                upstreamFactory,
                new FileDataSource.Factory(),
                /* cacheWriteDataSinkFactory= */ null,
                CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
                /* eventListener= */ null);
    }

    /**
     * Counts activities created in this process; onActivityCreated increases it by one on each
     * call.
     */
    private int numOfCreated = 0;
    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        if (numOfCreated==1&&getInstance().isUserLoggedIn()&&getInstance().getCategoryList()!=null&&getInstance().getCategoryList().size()>0) {
        }
        numOfCreated++;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    /**
     * Wraps the default factory, whose HTTP part comes from buildHttpDataSourceFactory, in a
     * read-only cache layer; calling it creates the download cache if it does not exist yet.
     */
    public DataSource.Factory buildDataSourceFactory() {
        DefaultDataSourceFactory upstreamFactory = new DefaultDataSourceFactory(this, buildHttpDataSourceFactory());
        return buildReadOnlyCacheDataSource(upstreamFactory, getDownloadCache());
    }

    public HttpDataSource.Factory buildHttpDataSourceFactory() {
        return new DefaultHttpDataSourceFactory(userAgent);
    }

    /**
     * Always false, so buildRenderersFactory always picks EXTENSION_RENDERER_MODE_OFF whatever its
     * argument is.
     */
    public boolean useExtensionRenderers() {
        return false;
    }

    /**
     * With the current useExtensionRenderers, e.g. preferExtensionRenderers true still leads to
     * the OFF branch; PREFER or ON would be chosen only if extensions were enabled.
     */
    public RenderersFactory buildRenderersFactory(boolean preferExtensionRenderers) {
        @DefaultRenderersFactory.ExtensionRendererMode int extensionRendererMode =
                useExtensionRenderers()
                        ? (preferExtensionRenderers
                        ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
                        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
        return new DefaultRenderersFactory(/* context= */ this)
                .setExtensionRendererMode(extensionRendererMode);
    }

    /**
     * Created lazily on first use and then reused.
     */
    public DownloadNotificationHelper getDownloadNotificationHelper() {
        if (downloadNotificationHelper == null) {
            downloadNotificationHelper = new DownloadNotificationHelper(this, DOWNLOAD_NOTIFICATION_CHANNEL_ID);
        }
        return downloadNotificationHelper;
    }


    /**
     * Each call makes sure the download stack exists; the manager and the tracker come from the
     * same initialisation, so the tracker always wraps this same manager.
     */
    public DownloadManager getDownloadManager() {
        initDownloadManager();
        return downloadManager;
    }

    public DownloadTracker getDownloadTracker() {
        initDownloadManager();
        return downloadTracker;
    }

    /**
     * Synchronized so that two threads cannot each create a SimpleCache on the same folder.
     * NoOpCacheEvictor never removes content, so downloads stay until they are removed on purpose.
     */
    public synchronized Cache getDownloadCache() {
        if (downloadCache == null) {
            File downloadDirectory = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO);
            downloadCache = new SimpleCache(downloadDirectory, new NoOpCacheEvictor(), getDatabaseProvider());
        }
        return downloadCache;
    }


    /**
     * Order matters: the index is built first and the old action files are merged into it before
     * DownloadManager reads it. Entries from the tracker file are added as completed, and entries
     * from the action file are not. Synchronized so that concurrent first calls build only one
     * manager.
     */
    private synchronized void initDownloadManager() {
        if (downloadManager == null) {
            DefaultDownloadIndex downloadIndex = new DefaultDownloadIndex(getDatabaseProvider());
            upgradeActionFile(DOWNLOAD_ACTION_FILE, downloadIndex, /* addNewDownloadsAsCompleted= */ false);
            upgradeActionFile(DOWNLOAD_TRACKER_ACTION_FILE, downloadIndex, /* addNewDownloadsAsCompleted= */ true);
            DownloaderConstructorHelper downloaderConstructorHelper =
                    new DownloaderConstructorHelper(getDownloadCache(), buildHttpDataSourceFactory());
            downloadManager =
                    new DownloadManager(this, downloadIndex, new DefaultDownloaderFactory(downloaderConstructorHelper.getCacheDataSourceFactory()));
            downloadTracker = new DownloadTracker(this, buildDataSourceFactory(), downloadManager);
        }
    }

    /**
     * ActionFileUpgradeUtil does nothing when the file is missing. deleteOnFailure removes a file
     * it cannot read, so the failure is not repeated on later starts. An IOException is only
     * logged, so the download manager is still built.
     */
    private void upgradeActionFile(String fileName, DefaultDownloadIndex downloadIndex, boolean addNewDownloadsAsCompleted) {
        try {
            ActionFileUpgradeUtil.upgradeAndDelete(new File(getDownloadDirectory(), fileName), null, downloadIndex, /* deleteOnFailure= */ true, addNewDownloadsAsCompleted);
        } catch (IOException e) {
            Log.e(TAG, "Failed to upgrade action file: " + fileName, e);
        }
    }

    /**
     * Created lazily and shared by the cache and the download index, so both use one database.
     */
    private DatabaseProvider getDatabaseProvider() {
        if (databaseProvider == null) {
            databaseProvider = new ExoDatabaseProvider(this);
        }
        return databaseProvider;
    }

    /**
     * Uses the app's external files directory, and falls back to internal storage when
     * getExternalFilesDir returns null, e.g. when external storage is unavailable. The result is
     * kept after the first call.
     */
    private File getDownloadDirectory() {
        if (downloadDirectory == null) {
            downloadDirectory = getExternalFilesDir(null);
            if (downloadDirectory == null) {
                downloadDirectory = getFilesDir();
            }
        }
        return downloadDirectory;
    }


    /**
     * Passes the PREFERENCE_THEME key and the dark theme name to the library helper, which picks
     * between the given default and auto themes.
     */
    public static int getTheme(Context context, int themeDefault, int themeAuto) {
        return MainApplication.getTheme(context, PREFERENCE_THEME, themeDefault, themeAuto, context.getString(R.string.Theme_Dark));
    }

    /**
     * No manifest initialiser starts WorkManager, so it is set up on demand with its defaults.
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    /**
     * Null until onCreate has run.
     */
    public FirebaseAnalytics getFirebaseAnalytics(){
        return firebaseAnalytics;
    }

    /**
     * Order matters: mInstance is set before anything that may call getInstance, and Hawk is
     * started before HawkHandler and CategoryHawk are used further down.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Anonymous subclass whose initialiser attaches this application as its base context and
        // then runs its onCreate, so the reader library gets a working context without being the
        // process Application.
        zlib=new ZLAndroidApplication(){

            {
                attachBaseContext(PathshalaApplication.this);
                onCreate();
            }
        };
        new HttpClient.SpongyLoader(this, false);
        mInstance = this;
        // Starts as SANDBOX on every launch; setAppEnvironment changes it for this process only.
        appEnvironment = AppEnvironment.SANDBOX;
        // Timeouts are in milliseconds (30 seconds each), and the downloader keeps no database of
        // its own for download state.
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(false)
                .setReadTimeout(30_000)
                .setConnectTimeout(30_000)
                .build();
        PRDownloader.initialize(getApplicationContext(), config);


        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        TelreTixPreferences pathshalaPreferences = new TelreTixPreferences(this);
        // Notification ids stored by other code; a stored 0 is skipped, and any other id is
        // cancelled so notifications from an earlier run do not stay on screen.
        int videoNotificationId=0,documentNotificationId=0;

        videoNotificationId = pathshalaPreferences.getInt("VIDEO_NOTIFICATION_ID");
        documentNotificationId = pathshalaPreferences.getInt("DOCUMENT_NOTIFICATION_ID");

        if (videoNotificationId!=0){
            notificationManager.cancel(videoNotificationId);
        }

        if (documentNotificationId!=0){
            notificationManager.cancel(documentNotificationId);
        }

        // Registers this object so that onActivityCreated counts created activities.
        registerActivityLifecycleCallbacks(this);

        firebaseAnalytics=FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        RemoteConfig remoteConfig = new RemoteConfig();

        // Generate the user-agent we'll use on the network.
        userAgent = Util.getUserAgent(this, Util.getUserAgent(this, this.getResources().getString(R.string.app_name)));
        // Hawk storage must be ready before HawkHandler and CategoryHawk are used below.
        Hawk.init(this).build();
        // Started here, so screens can use WorkManager.getInstance() without a context.
        WorkManager.getInstance(this);

        HawkHandler.clearAnalyticsData();

        /*
            registered activity tracker here to track how  many open this application.
        * */
        registerActivityLifecycleCallbacks(new ApplicationTimeSpentTracker());

        /*
            Call api when analytics data is greator then size 0.
        * */
        if ((HawkHandler.getAnalyticsDataV2() != null) && (HawkHandler.getAnalyticsDataV2().size() > 0)) {
            // Schedules the periodic upload only when stored analytics entries exist.
            callApi();
        }


        // Runs last, after Hawk is ready, because its result is stored through CategoryHawk.
        CategoryApi();


    }

    /**
     * Returns at once when offline, and sends a request only while no category filter data is
     * stored. A response is kept only on HTTP 200 with a non-null body and response part, so after
     * a failure the next start tries again.
     */
    private void CategoryApi() {
        if (!NetworkUtil.checkNetworkStatus(getApplicationContext())) return;
        //calling category api
        if (CategoryHawk.getCatgoryDtl() == null || CategoryHawk.getCatgoryDtl().getResponse() == null) {
            final Call<FilterBaseResponse> category_call = CommunicationManager.getInstance().dynamic_filterApi();
            if (NetworkUtil.checkNetworkStatus(PathshalaApplication.this) && category_call != null) {
                android.util.Log.d("filter", "onclick: inside");
                category_call.enqueue(new Callback<FilterBaseResponse>() {
                    @Override
                    public void onResponse(Call<FilterBaseResponse> call, Response<FilterBaseResponse> response) {
                        android.util.Log.d("filter", "onclick: inside" + response.code());

                        if (response.code() == 200) {
                            FilterBaseResponse filterbasedtl = response.body();
                            if (filterbasedtl != null && filterbasedtl.getResponse() != null) {
                                CategoryHawk.setCategory_dtl(filterbasedtl);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FilterBaseResponse> call, Throwable throwable) {
                        // Hides any progress dialog a screen may have shown while waiting for this
                        // request.
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        android.util.Log.d("filter", "onResponse: " + throwable.getMessage());
                    }
                });
            }
        }
    }

    /*
     Schedules the periodic analytics upload work (every 3 hours, network required).
     */
    private void callApi() {
        // The worker gets empty input data.
        Data input_data = new Data.Builder().build();

        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

        // Repeats every 3 hours and runs only while a network connection is available.
        PeriodicWorkRequest simpleRequest = new PeriodicWorkRequest.Builder(AnalyticsWorkManager.class, 3, TimeUnit.HOURS).setConstraints(constraints).setInputData(input_data).build();

      /*
         enqueue Unique work with required details
       */
        WorkManager.getInstance(this)
                .enqueueUniquePeriodicWork("analytics_tag", ExistingPeriodicWorkPolicy.KEEP, simpleRequest);
    }

    /*
        Checks whether work with the given tag is running or enqueued.
     */
    private boolean isWorkScheduled(String tag) {
        // The no-argument getInstance relies on WorkManager having been started in onCreate.
        // Future.get blocks the calling thread until WorkManager answers, and an error is printed
        // and reported as false.
        WorkManager instance = WorkManager.getInstance();
        Future<List<WorkInfo>> statuses = instance.getWorkInfosByTag(tag);
        try {
            boolean running = false;
            List<WorkInfo> workInfoList = statuses.get();
            for (WorkInfo workInfo : workInfoList) {
                WorkInfo.State state = workInfo.getState();
                running = state == WorkInfo.State.RUNNING | state == WorkInfo.State.ENQUEUED;
            }
            return running;
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return false;
        }
    }

}
