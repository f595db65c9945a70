/*
 * Base for the app's activities, adding shared page chrome, lifecycle hooks and page tracking on
 * top of AppCompatActivity. setContentView binds the optional head bar, empty view and error page,
 * and the title, loading, empty and error helpers act on them only when present. Each lifecycle
 * callback notifies at most one registered listener of its kind and reports to MobclickAgent and
 * ActivityStack, while onStop and onResume post background and foreground events. Tracking rests
 * on current, created in onCreate: titles set its page id and name, outgoing intents carry it as
 * JSON under track_path, and the next activity parses that back as its previous page.
 */
package com.cydatix.chooseway;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.LayoutInflaterCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydatix.chooseway.home.activity.HomeActivity;
import com.cydatix.chooseway.home.model.ActivityState;
import com.cydatix.chooseway.home.model.api.HomeApi;
import com.cydatix.chooseway.login.model.api.AccountApi;
import com.cydatix.chooseway.web.activity.WebViewActivity;
import com.cydatix.component.helper.ActivityStack;
import com.cydatix.component.helper.EventIds;
import com.cydatix.component.listener.ActionListener;
import com.cydatix.component.listener.ShakeDetector;
import com.cydatix.component.track.PageNavigation;
import com.cydatix.component.track.PageNavigationImpl;
import com.cydatix.component.track.PredefinedEvents;
import com.cydatix.component.track.TrackEventInfo;
import com.cydatix.component.track.TrackMark;
import com.cydatix.component.track.TrackMarkImpl;
import com.cydatix.component.track.Trackable;
import com.cydatix.component.util.StatusBarUtils;
import com.cydatix.component.widget.HeadBar;
import com.cydatix.component.widget.LoadingDialogHelper;
import com.cydatix.component.widget.dialog.ADImageDialog;
import com.cydatix.bootstrap.AppComponents;
import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements TrackMark, Trackable, PageNavigation
{
    public RelativeLayout mEmpty;
    public RelativeLayout errorPage;
    public TextView emptyHint;
    protected TextView errorReload;
    private float mDensity;
    private ShakeDetector shakeListener = null;
    /**
     * Each of these five listener lists is created on first registration and holds at most one
     * listener, because each add method clears the list before adding.
     */
    private List<ActivityResultListener> mActivityResultCallbacks = null;
    private List<RetryListener> mActivityResumeCallbacks = null;
    private List<ConfirmListener> mActivityPauseCallbacks = null;
    private List<RefreshListener> mActivityStopCallbacks = null;
    private List<PermissionResultListener> permissionCallBacks = null;
    private HeadBar headBar;

    /**
     * Read from the from_notification extra in onCreate; when true, finish opens HomeActivity
     * after closing this page.
     */
    private boolean fromNotice = false;
    /**
     * Starts true and is lowered only in onStop once the app has left the foreground; onResume
     * posts APP_FOREGROUND only when it finds it lowered.
     */
    private boolean isActive = true;
    /**
     * Set false through setActivityAnimation to skip the custom open and close transitions.
     */
    private boolean animation = true;
    /**
     * Passed to the head bar by setTitle(int); the two-argument setTitle overloads change it, and
     * it keeps that value for later calls.
     */
    private boolean needSetBar = true;

    /**
     * Cached status bar height in pixels; getStatusHeight reuses it only once it is above 1.
     */
    private int statusHeight;
    private Handler trackHandler = new Handler();

    /**
     * Tracking mark of this page, created in initTrack; the TrackMark methods below delegate to
     * it, so they need onCreate to have run first.
     */
    TrackMark current;
    /**
     * Lazily filled previous-page mark; see getPagePrev.
     */
    private TrackMark prev;
    /**
     * Last event handed to postTrackEvent, read back through getEvent.
     */
    private TrackEventInfo event;
    /**
     * Static, so once any activity shows the ad dialog the flag is set for every activity in the
     * process.
     */
    static boolean adDialogHasShow = false;

    String tag = getClass().getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // An inflater accepts only one factory, so the delegate is installed before
        // super.onCreate, where AppCompat would otherwise install its own.
        ActivityDelegateProvider activityDelegate = new ActivityDelegateProvider(this);
        LayoutInflaterCompat.setFactory(LayoutInflater.from(this), activityDelegate);
        super.onCreate(savedInstanceState);
        // Registered with ActivityStack here and removed again in onDestroy.
        ActivityStack.pushActivity(this);
        initDensity();
        Intent intent = getIntent();
        fromNotice = intent.getBooleanExtra("from_notification", false);
        initTrack();

        // HomeActivity keeps its own status bar styling; every other activity gets dark status bar
        // mode.
        if (!(this instanceof HomeActivity)) {
            StatusBarUtils.setStatusBarDarkMode(this);
        }

    }

    @Override
    public void setContentView(int layoutResID)
    {
        // Each lookup returns null when the layout lacks that id; the helpers below check for null
        // before use.
        super.setContentView(layoutResID);
        headBar = (HeadBar) findViewById(R.id.headBar);
        mEmpty = (RelativeLayout) findViewById(R.id.empty_view);
        errorPage = (RelativeLayout) findViewById(R.id.error_page);
        errorReload = (TextView) findViewById(R.id.error_reload);
        emptyHint = (TextView) findViewById(R.id.empty_hint);
    }

    private void initDensity()
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mDensity = displayMetrics.density;
        // The cast truncates, so a density of 2.75 is passed on as 2 and 1.5 as 1, while mDensity
        // keeps the exact value.
        AppComponents.getInstance().setDensity((int) mDensity);
    }


    public void hideErrorPage()
    {
        if (errorPage != null)
        {
            errorPage.setVisibility(View.GONE);
        }
    }

    public void setStatusHeightMargin() {
        if (headBar != null) {
            headBar.setStatusHeightMargin();
        }
    }

    public void showErrorPage(ActionListener listener)
    {
        // Needs both views; clicks on the reload view are wrapped in an ActivityClickListener
        // built from this activity and the given listener.
        if (errorPage != null && errorReload != null)
        {
            errorPage.setVisibility(View.VISIBLE);
            errorReload.setOnClickListener(new ActivityClickListener(this, listener));
        }
    }

    public void setTitle(int resId, boolean setBar)
    {
        needSetBar = setBar;
        setTitle(resId);
    }

    protected void setDividerVisible(int visibility)
    {
        if (headBar != null)
        {
            headBar.setDividerVisible(visibility);
        }
    }

    @Override
    public void setTitle(int titleId)
    {
        if (headBar != null) {
            headBar.setTitle(titleId, needSetBar);
            // With a head bar, the bar shows the title and the window's own title is set empty.
            super.setTitle("");
        } else {
            super.setTitle(titleId);
        }
        // Page id and page name both become the resolved title text.
        setPlaceInfo(getString(titleId));
    }

    public void setTitle(CharSequence title, boolean setBar)
    {
        needSetBar = setBar;
        setTitle(title);
    }

    @Override
    public void setTitle(CharSequence title)
    {
        // For HomeActivity every title is recorded for tracking, but only the one literal compared
        // below goes on to change the visible title.
        if (this instanceof HomeActivity)
        {
            setPlaceInfo(title + "");
            if(!"爱创人".equals(title)){
                return;
            }
        }
        // WebViewActivity also keeps its own copy of the title through saveTitle.
        if (this instanceof WebViewActivity)
        {
            ((WebViewActivity) this).saveTitle(title);
        }
        if (headBar != null) {
            headBar.setTitle(title);
            super.setTitle("");
        } else {
            super.setTitle(title);
        }

        // The concatenation turns a null title into the text "null", so the page id and name are
        // never set to null here.
        setPlaceInfo(title + "");
    }

    public void setTitleTextColor(int color){
        if (headBar != null) {
            headBar.setTitleTextColor(color);
        }
    }

    protected ImageButton addImage(int resId, View.OnClickListener listener)
    {
        // Returns null when the layout has no head bar, so callers must check the result; the same
        // holds for addText and getBackView.
        return headBar != null ? headBar.addImage(resId, listener) : null;
    }

    protected TextView addText(int resId, View.OnClickListener listener)
    {
        return headBar != null ? headBar.addText(resId, listener) : null;
    }

    protected View getBackView()
    {
        return headBar != null ? headBar.getBackButton() : null;
    }

    public ViewGroup getRightView ()
    {
        return headBar.getMenuLayout();
    }
    protected TextView addText(String text, View.OnClickListener listener)
    {
        return headBar != null ? headBar.addText(text, listener) : null;
    }

    protected void setToolBarColor(int color)
    {
        if (headBar != null)
        {
            headBar.setToolBarColor(color);
        }
    }

    protected void setStatusBarBlack ()
    {
        if (headBar != null) {
            headBar.setStatusBarBlack();
        }
    }

    public void setEmptyVisible(boolean show)
    {
        if (mEmpty != null)
        {
            // Uses INVISIBLE rather than GONE, so the hidden empty view keeps its space in the
            // layout.
            mEmpty.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setEmptyHint(String str)
    {
        if (emptyHint != null)
        {
            emptyHint.setText(str);
        }
    }

    public void setBackIcon(int iconResId) {
        if (headBar != null) {
            headBar.setBackIcon(iconResId);
        }
    }


    protected void onBackFinish()
    {
        onBackPressed();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        ActivityStack.onActivityResumed(this);
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
        registerSensor();

        // Runs the registered resume listener on every resume, including the first one after
        // onCreate.
        if (mActivityResumeCallbacks != null)
        {
            for (RetryListener listener : mActivityResumeCallbacks)
            {
                listener.onRetry();
            }
        }

        // 应用从后台回到前台
        if(!isActive){
            // isActive is false only after an onStop that found the app out of the foreground, so
            // APP_FOREGROUND marks the user's return to this page.
            isActive  = true ;
            postTrackEvent(PredefinedEvents.APP_FOREGROUND);
        }
    }

    protected void getADDialog() {
        // Requests the activity state through HomeApi, with error display switched off on the
        // callback; showADImage below is what turns such a state into a dialog.
        HomeApi.getActivityState(new AdImageCallback(this, new ActivityStateTypeReference(this)).showError(false));
    }

    final void showADImage(ActivityState state) {
        // Nothing is shown for a null state or one whose isShow is false; otherwise the state
        // reaches the dialog as the serializable argument activityState.
        if (state != null && state.isShow()) {
            adDialogHasShow = true;
            ADImageDialog dialog = new ADImageDialog();
            Bundle args = new Bundle();
            args.putSerializable("activityState", state);
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager());
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        if (mActivityStopCallbacks != null)
        {
            for (RefreshListener listener : mActivityStopCallbacks)
            {
                listener.onRefresh();
            }
        }

        // 应用进入后台
        if (isAppOnForeground() == false) {
            // Checked after super.onStop: when another page of this app replaces this one, the app
            // is still in front and nothing is posted; only leaving the app posts APP_BACKGROUND.
            isActive  = false ;
            postTrackEvent(PredefinedEvents.APP_BACKGROUND);
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        ActivityStack.onActivityPaused(this);
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
        // Removes the shake detector registered in onResume, so the sensor is used only while the
        // page is visible.
        unRegisterSensor();
        if (mActivityPauseCallbacks != null)
        {
            for (ConfirmListener listener : mActivityPauseCallbacks)
            {
                listener.onConfirm();
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        ActivityStack.removeActivity(this);
    }

    @Override
    public void startActivity(Intent intent)
    {
        // 将原来的页面路径传递给下一页
        intent.putExtra("track_path", JSON.toJSONString(this.getPageCurrent()));
        // The current mark is serialized under track_path first, so the started page's getPagePrev
        // can rebuild it; the transition override comes right after startActivity because Android
        // applies overridePendingTransition to the transition just requested.
        super.startActivity(intent);
        overrideOpenAnim();
    }

    public void startActivity(Intent intent, boolean passTrackPath)
    {
        if (passTrackPath)
        {
            // Takes the overridden startActivity, which adds the track path and the open
            // animation.
            this.startActivity(intent);
        }
        else
        {
            // Starts without adding a track path, so unless the intent already has one the next
            // page falls back to the launcher mark as its previous page.
            super.startActivity(intent);
            overrideOpenAnim();
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode)
    {
        intent.putExtra("track_path", JSON.toJSONString(this.getPageCurrent()));
        super.startActivityForResult(intent, requestCode);
        overrideOpenAnim();
    }

    public void startActivityForResult(Intent intent, int requestCode, boolean passTrackPath)
    {
        if (passTrackPath) {
            intent.putExtra("track_path", JSON.toJSONString(this.getPageCurrent()));
        }
        // Without passTrackPath the intent goes out as given, but the open animation is still
        // applied.
        super.startActivityForResult(intent, requestCode);
        overrideOpenAnim();
    }

    @Override
    public void finish()
    {
        super.finish();
        // HomeActivity closes with the default transition; other pages use the close animation.
        if (!(this instanceof HomeActivity))
        {
            overrideCloseAnim();
        }
        if (fromNotice)
        {
            // A page opened from a notification leads back to HomeActivity when it finishes; this
            // goes through the overridden startActivity, so the intent carries this page's track
            // path.
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
        }

        // The exit event is posted last, after the transition and any return to HomeActivity.
        postTrackEvent(PredefinedEvents.PAGE_EXIT);
    }

    protected void setActivityAnimation(boolean animation)
    {
        this.animation = animation;
    }
    /**
     * 覆盖打开页面的动画
     */
    protected void overrideOpenAnim()
    {
        if (animation)
        {
            overridePendingTransition(R.anim.activity_open_enter_anim, R.anim.activity_open_exit_anim);
        }
    }

    /**
     * 覆盖关闭页面的动画
     */
    protected void overrideCloseAnim()
    {
        if (animation)
        {
            overridePendingTransition(R.anim.activity_finish_enter_anim, R.anim.activity_finish_exit_anim);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, whatever its request code, to the registered listener, which has
        // to filter by requestCode itself.
        if (mActivityResultCallbacks != null)
        {
            for (ActivityResultListener listener : mActivityResultCallbacks)
            {
                listener.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void addActivityResultCallback(ActivityResultListener callback)
    {
        if (mActivityResultCallbacks == null)
        {
            mActivityResultCallbacks = new ArrayList<>();
        }
        // Replaces rather than appends: after add(A) then add(B), only B is notified. The other
        // add methods follow the same rule.
        if (mActivityResultCallbacks.size() >= 1)
        {
            mActivityResultCallbacks.clear();
        }
        mActivityResultCallbacks.add(callback);
    }

    public void removeActivityResultCallback(ActivityResultListener callback)
    {
        if (mActivityResultCallbacks != null)
        {
            // Removal uses equals; a listener that an add already replaced is simply not found.
            mActivityResultCallbacks.remove(callback);
        }
    }

    public void addActivityResumeCallback(RetryListener callback)
    {
        if (mActivityResumeCallbacks == null)
        {
            mActivityResumeCallbacks = new ArrayList<RetryListener>();
        }
        if (mActivityResumeCallbacks.size() >= 1)
        {
            mActivityResumeCallbacks.clear();
        }
        mActivityResumeCallbacks.add(callback);
    }

    public void removeActivityResumeCallback(RetryListener callback)
    {
        if (mActivityResumeCallbacks != null)
        {
            mActivityResumeCallbacks.remove(callback);
        }
    }

    public void addActivityStopCallback(RefreshListener callback)
    {
        if (mActivityStopCallbacks == null)
        {
            mActivityStopCallbacks = new ArrayList<>();
        }
        if (mActivityStopCallbacks.size() >= 1)
        {
            mActivityStopCallbacks.clear();
        }
        mActivityStopCallbacks.add(callback);
    }

    public void removeActivityStopCallback(RefreshListener callback)
    {
        if (mActivityStopCallbacks != null)
        {
            mActivityStopCallbacks.remove(callback);
        }
    }

    public void addActivityPauseCallback(ConfirmListener callback)
    {
        if (mActivityPauseCallbacks == null)
        {
            mActivityPauseCallbacks = new ArrayList<>();
        }
        if (mActivityPauseCallbacks.size() >= 1)
        {
            mActivityPauseCallbacks.clear();
        }
        mActivityPauseCallbacks.add(callback);
    }

    public void removeActivityPauseCallback(ConfirmListener callback)
    {
        if (mActivityPauseCallbacks != null)
        {
            mActivityPauseCallbacks.remove(callback);
        }
    }

    public void showLoading()
    {
        try
        {
            // Any exception from opening the dialog is printed and swallowed, so the caller
            // carries on without a loading dialog.
            LoadingDialogHelper.showLoadingDialog(this, "");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void showLoading(boolean cancelable)
    {
        try
        {
            LoadingDialogHelper.showLoadingDialog(this, "", cancelable);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void showLoading(String loadingText)
    {
        try
        {
            LoadingDialogHelper.showLoadingDialog(this, loadingText);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void showLoading(String loadingText, boolean cancelable)
    {
        try
        {
            LoadingDialogHelper.showLoadingDialog(this, loadingText, cancelable);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void dismissLoading()
    {
        LoadingDialogHelper.dismissLoadingDialog();
    }

    public void addRequestPermissionsResult(PermissionResultListener callback)
    {
        if (permissionCallBacks == null)
        {
            permissionCallBacks = new ArrayList<>();
        }
        if (permissionCallBacks.size() >= 1)
        {
            permissionCallBacks.clear();
        }
        // Same single-listener rule as the lifecycle callbacks: a new listener replaces the old
        // one.
        permissionCallBacks.add(callback);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionCallBacks != null)
        {
            for (PermissionResultListener listener : permissionCallBacks)
            {
                // Passes results for every request code to the one registered listener.
                listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    protected void registerSensor()
    {
        // needShake returns false in this class, so the sensor is used only by subclasses that
        // override needShake to return true.
        if (!needShake())
        {
            return;
        }
        if (shakeListener == null)
        {
            // A new detector is built after each pause, because unRegisterSensor drops the old
            // one.
            shakeListener = new ShakeDetector(this);
        }
        shakeListener.register();
    }

    protected void unRegisterSensor()
    {
        if (!needShake())
        {
            return;
        }
        if (shakeListener != null)
        {
            shakeListener.unregister();
            shakeListener = null;
        }
    }

    public void hideKeyboard(View v)
    {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The view only supplies the window token; a flags value of 0 requests no special hide
        // behaviour.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    protected boolean needShake()
    {
        return false;
    }

    /**
     * 获取Intent中携带的来源页面信息
     *
     * @return 当前页面的来源页面路径
     */
    public TrackMark getPagePrev() {
        // Parsed once and cached; later calls return the same mark.
        if (prev == null) {
            Intent intent = getIntent();
            // 上一个页面的完整路径
            Bundle bundle = intent.getExtras();
            // getSerializable only tests that the extra exists, since a String is Serializable;
            // the value is then read as the JSON string that startActivity wrote.
            if (bundle != null && bundle.getSerializable("track_path") != null) {
                prev = JSON.parseObject(bundle.getString("track_path"), TrackMarkImpl.class);
            } else {
                // Without a track path, the page is treated as entered from the app launcher.
                prev = new TrackMarkImpl("APP_LAUNCHER", "App进入", "");
            }
        }
        return prev;
    }

    /**
     * @return 当前页面的路径
     */
    public TrackMark getPageCurrent() {
        return current;
    }

    public TrackEventInfo getEvent() {
        return event;
    }

    /**
     * @return 页面起止路径
     */
    public PageNavigation getPlace() {
        // Builds a new PageNavigationImpl on every call, pairing this page with its source.
        return new PageNavigationImpl(getPageCurrent(), getPagePrev());
    }

    public boolean isFromNotice() {
        return fromNotice;
    }

    public float getDensity()
    {
        return mDensity;
    }

    /**
     * TrackMark 接口实现，委托给当前页面路径
     */
    @Override
    public void setTrackUrl(String trackUrl) {
        current.setTrackUrl(trackUrl);
    }

    @Override
    public void setPageName(String pageName) {
        current.setPageName(pageName);
    }

    @Override
    public void setPageId(String pageId) {
        current.setPageId(pageId);
    }

    @Override
    public String getPageId() {
        return current.getPageId();
    }

    @Override
    public String getPageName() {
        return current.getPageName();
    }

    @Override
    public String getTrackUrl() {
        return current.getTrackUrl();
    }

    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public boolean isTrackOpen() {
        return true;
    }

    final void postTrackEvent(TrackEventInfo trackEventInfo) {
        // EventIds.dispatch receives only the activity, so the event is stored first where
        // getEvent can return it; each call overwrites the previous event.
        event = trackEventInfo;
        EventIds.dispatch(this);
    }

    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device

        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(
                ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // A null process list is treated as being in the background.
        if (appProcesses == null)
            return false;

        // Only the process named exactly like the package, the main process, counts; secondary
        // processes are ignored even when they are in the foreground.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }

    private void setPlaceInfo(String name) {
        setPageId(name);
        setPageName(name);
    }

    public void requestLogout() {
        // The loading dialog opens before the logout request; LoginCallback handles the result.
        showLoading("正在退出登陆");
        AccountApi.logout(new LoginCallback(this, new StringTypeReference(this)));
    }

    public int getDimen(int id)
    {
        // getDimension returns pixels as a float and the cast truncates, for example 12.75 becomes
        // 12.
        return (int) getResources().getDimension(id);
    }

    private void initTrack() {
        // A fresh mark for each activity instance; for WebViewActivity its track URL is taken from
        // the url extra.
        current = new TrackMarkImpl();

        if (this instanceof WebViewActivity) {
            Intent intent = getIntent();
            setTrackUrl(intent.getStringExtra("url"));
        }

        // Posted to the main thread with a 100 ms delay, so PageTrackRunnable runs after this
        // onCreate and the subclass onCreate have returned, by which time setTitle may have filled
        // in the page id and name.
        trackHandler.postDelayed(new PageTrackRunnable(this), 100L);
    }

    public int getStatusHeight()
    {
        int height = -1;
        // A cached height above 1 is returned directly; a stored 0 or 1 is measured again on each
        // call.
        if (statusHeight > 1)
        {
            return statusHeight;
        }
        else
        {
            Rect outRect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
            // The top of the visible display frame gives the status bar height, but it can be 0,
            // for instance before the window has been laid out, which triggers the fallback below.
            height = outRect.top;

            if (height == 0)
            {
                try
                {
                    //获取status_bar_height资源的ID
                    Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                    // Reads the status_bar_height resource id from the platform's internal R.dimen
                    // class by reflection and resolves it to pixels; any of the caught failures
                    // leaves height at 0.
                    Object instance = clazz.newInstance();
                    String heightResId = clazz.getField("status_bar_height").get(instance).toString();
                    height = getResources().getDimensionPixelSize(Integer.parseInt(heightResId));
                }
                catch (ClassNotFoundException | IllegalAccessException | InstantiationException | IllegalArgumentException
                        | SecurityException | NoSuchFieldException e)
                {
                    e.printStackTrace();
                }
            }

            // Worked case: a frame top of 63 is stored and returned on later calls without
            // measuring, while a result of 0 is stored but, not being above 1, is measured again
            // next time.
            statusHeight = height;
        }

        return height;
    }
}
