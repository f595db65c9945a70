/*
 * Builds the process-wide holder of shared services on the first getInstance call: logging setup,
 * UI manager, user API, JSON codec, image options and loader, database and DAO session, track
 * store, log buffers registered with the shared dispatcher, action registry and track uploader.
 * Order matters, because the database precedes the session, which precedes the track store and the
 * buffers wrapping its DAOs. Track page marks arrive later, from a posted task.
 */
package com.cydatix.bootstrap;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import com.cydatix.image.ImageLoader;
import com.cydatix.image.ImageOptions;
import com.cydatix.image.glide.GlideImageLoader;
import com.cydatix.json.fastjson.FastJsonCodec;
import com.cydatix.logger.LogConfig;
import com.cydatix.chooseway.App;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.user.model.api.UserApi;
import com.cydatix.component.action.router.ActionRegistry;
import com.cydatix.component.db.DaoMaster;
import com.cydatix.component.db.DaoSession;
import com.cydatix.component.db.DatabaseOpenHelper;
import com.cydatix.component.http.VariantsConfigs;
import com.cydatix.component.logger.ErrorLogBuffer;
import com.cydatix.component.logger.LogDispatcher;
import com.cydatix.component.logger.NetWorkLogBuffer;
import com.cydatix.component.logger.RuntimeLogBuffer;
import com.cydatix.component.track.TrackMark;
import com.cydatix.component.track.data.TrackLogStore;
import com.cydatix.component.track.data.TrackUploader;
import com.cydatix.component.ui.UiManager;

import java.util.HashMap;
import java.util.Map;

/**
 * App module
 */
public class AppComponents {

	public ImageOptions imageOptions;
	public ImageLoader imageLoader;
	public DaoMaster database;
	public DaoSession daoSession;
	public TrackLogStore trackStore;
	public TrackUploader trackManager;
	public Resources resources;
	/**
	 * Empty until the posted page-loading task finishes; then replaced wholesale by the parsed
	 * map, not merged into this one.
	 */
	public Map<String, TrackMark> pages = new HashMap<String, TrackMark>();
	public LogDispatcher logger;

	public UiManager uiManager;

	public RuntimeLogBuffer runtimeLogger;
	public NetWorkLogBuffer networkLogger;
	public ErrorLogBuffer errorLogger;

	public UserApi userModel;

	public float density;
	public VariantsConfigs variantsConfigs;

	private static AppComponents instance;

	private AppComponents() {
		// Runs first so LogFactory has its prefix, logger and level config before any later step
		// asks for a log writer.
		initLogUtils();
		uiManager = new UiManager(App.getAppContext());

		userModel = new UserApi();
		// Must precede any JsonUtils.toJson or fromJson(Class) call, since those delegate to this
		// codec.
		JsonUtils.setSerializer(new FastJsonCodec());
		resources = App.getAppContext().getResources();
		variantsConfigs = new VariantsConfigs();
		initImageOptions();
		initImageLoader();
		initDatabase();
		initTrack();
		initLoggers();
		initAction();
		initTrackManager();
		loadTrackPages();

		onAttachContext(App.getAppContext());
	}

	/**
	 * Lazy, lock-guarded creation: the first caller runs the whole constructor on its own thread,
	 * including opening the database.
	 */
	public static synchronized AppComponents getInstance() {
		if (instance == null) {
			instance = new AppComponents();
		}
		return instance;
	}

	/**
	 * Hook for extra setup with the application context.
	 */
	private void onAttachContext(Context context) {

	}

	private void initAction() {
		ActionRegistry.init();
	}

	private void initImageLoader() {
		imageLoader = new GlideImageLoader();
	}

	/**
	 * Public, so a caller can rebuild it; each call replaces the field with fresh options using
	 * one default drawable for placeholder, error and fallback.
	 */
	public ImageOptions initImageOptions() {
		imageOptions = ImageOptions.create().setCacheOnDisk(true)
				.setCacheInMemory(true).setError(R.drawable.pic_default_loading)
				.setPlaceholder(R.drawable.pic_default_loading)
				.setFallback(R.drawable.pic_default_loading);
		return imageOptions;
	}

	private void initTrack() {
		// Guard so the session can be built even if this runs before initDatabase.
		if (database == null)
			initDatabase();

		daoSession = database.newSession();

		trackStore = new TrackLogStore(daoSession);

	}

	private void initTrackManager() {
		trackManager = new TrackUploader();

	}

	protected void initDatabase() {
		DatabaseOpenHelper helper = new DatabaseOpenHelper(App.getAppContext(),
				"achr", null);
		SQLiteDatabase db = helper.getWritableDatabase();
		database = new DaoMaster(db);
	}

	protected RuntimeLogBuffer createRuntimeLogger(DaoSession daoSession) {
		return new RuntimeLogBuffer(daoSession.getRuntimeLogDao());
	}

	protected NetWorkLogBuffer createNetworkLogger(DaoSession daoSession) {
		return new NetWorkLogBuffer(daoSession.getNetWorkLogDao());
	}

	protected ErrorLogBuffer createErrorLogger(DaoSession daoSession) {
		return new ErrorLogBuffer(daoSession.getErrorLogDao());
	}

	protected LogDispatcher initLogger(RuntimeLogBuffer runtimeLogger,
			NetWorkLogBuffer netWorkLogger, ErrorLogBuffer errorLogger) {

		// Process-wide dispatcher: each of the three buffers is registered with it, and it is also
		// kept in the logger field.
		LogDispatcher logger = LogDispatcher.getInstance();

		logger.register(runtimeLogger);
		logger.register(netWorkLogger);
		logger.register(errorLogger);

		this.logger = logger;
		return logger;
	}

	private void initLoggers() {
		errorLogger = createErrorLogger(daoSession);
		networkLogger = createNetworkLogger(daoSession);
		runtimeLogger = createRuntimeLogger(daoSession);
		initLogger(runtimeLogger, networkLogger, errorLogger);
	}

	public static void initLogUtils() {
		// Every level switch returns true, so writers made by LogFactory emit debug, info, error
		// and track lines under the "CW-" prefix.
		LogFactory.init("CW-", LogFactory.getDefaultLogger(),
				new LogConfig() {

					@Override
					public boolean isTrackEnabled() {
						return true;
					}

					@Override
					public boolean isErrorEnabled() {

						return true;
					}

					@Override
					public boolean isInfoEnabled() {
						return true;
					}

					@Override
					public boolean isDebugEnabled() {
						return true;
					}
				});
	}

	private void loadTrackPages() {

		// new Handler() binds to the constructing thread's Looper, so that thread needs one;
		// parsing is deferred past the current message, so construction returns with pages still
		// empty.
		new Handler().post(new LoadPagesTask(this));

	}

	public void setDensity(int density) {
		// Only the first positive value sticks: setDensity(3) then setDensity(2) keeps 3.0, while
		// a first setDensity(0) still lets a later value through.
		if (this.density <= 0) {
			this.density = density;
		}
	}
}
