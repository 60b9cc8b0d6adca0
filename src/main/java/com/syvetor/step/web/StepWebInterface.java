/*
 * Connects a DSBridge web page to native features: step counting and upload, shake detection,
 * vibration, battery state, splash ads, push messages and live wallpaper. onCreate stores the web
 * view and injected container and registers with EventBus, and onDestroy undoes both and drops the
 * battery listener, so it must run before any splash call or push event. One-off answers go
 * through CompletionHandler.complete or a return value. Ongoing streams (steps, shakes, battery,
 * splash-ad events) use setProgressData, which keeps the page's handler open. Push events arrive
 * through EventBus and are pushed into the page with evaluateJavascript.
 */
package com.syvetor.step.web;

import android.app.Activity;
import android.os.Vibrator;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.syvetor.step.permission.WallPagerReviewCheckPermissionActivity;
import com.syvetor.step.step.StepCounterService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.WallpaperLauncher;
import unnamed.BridgeResult;
import unnamed.PushInfoHolder;
import unnamed.SplashJsContainer;
import unnamed.AppUtils2;
import unnamed.AdThreadUtils;
import unnamed.WebViewLifecycleListener;
import unnamed.StepUploadApi;
import unnamed.ShakeDetector;
import unnamed.NoOpAdCallback;
import unnamed.AdSourceInfo;
import unnamed.UserSettings;
import unnamed.InjectJsContainer;
import unnamed.ProgressCallback2;
import unnamed.StringDecoder;
import unnamed.PushEvent;
import unnamed.BatteryMonitor;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * web-h5接口方法的具体实现
 * 这里的方法名和维护，前端定义，这里只提供实现方法.
 * 检查方法名大小写
 */
public class StepWebInterface  implements WebViewLifecycleListener{

    /**
     * Created on the first registerShakeListener call and reused afterwards, so register and
     * unregister always act on the same detector.
     */
    private ShakeDetector shake;
    private static final String METHOD_ON_PUSH_INFO = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Null until onCreate; handlePushEvent runs script through it.
     */
    private DWebView dWebView;
    /**
     * Set in onCreate; the splash and outer-page calls do anything only when it is a
     * SplashJsContainer.
     */
    private InjectJsContainer mInjectJSContainer;
    /**
     * The single battery listener this bridge owns: addBatteryStateListener replaces it and
     * removeBatteryListener unregisters it and sets it back to null.
     */
    private BatteryMonitor.BatteryStateListener batteryListener;

    /**
     * 预加载闪屏
     * @param r
     */
    @JavascriptInterface
    public void preloadSplashScreen(JSONObject r) {
        StringDecoder.decode(new byte[]{},new byte[]{});
        String message = StringDecoder.decode(new byte[]{},new byte[]{}) + r.toString();
        // A missing key yields the empty default, which the check below treats as "no position".
        String position = r.optString(StringDecoder.decode(new byte[]{},new byte[]{}), "");
        Activity activity = ActivityUtils.getTopActivity();
        // Needs both a position and a visible activity; otherwise nothing is shown, and this
        // method never answers the page either way.
        if (!position.isEmpty() && activity != null) {
            StringDecoder.decode(new byte[]{},new byte[]{});
            String positionMessage = StringDecoder.decode(new byte[]{},new byte[]{}) + position;

            ComponentManager.Companion.getInstance().getSplashProvider().showSplash(activity, position, 1, null);
        }
    }



    /**
     * 显示闪屏
     * @param r
     * @param cb
     */
    @JavascriptInterface
    public void showSplashScreen(JSONObject r, CompletionHandler cb){
        StringDecoder.decode(new byte[]{},new byte[]{});
        String message = StringDecoder.decode(new byte[]{},new byte[]{}) + r.toString();

        // Any other container type makes the call return with no reply to the page.
        if(mInjectJSContainer instanceof SplashJsContainer){
            // The ad is loaded on the main thread, and r is read inside the posted task.
            AdThreadUtils.runOnMain(() -> {
                boolean showAd = true;
                String id = "";
                    if (r != null) {
                        // The show flag defaults to true when the page leaves it out.
                        showAd = r.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), true);
                        id = r.optString(StringDecoder.decode(new byte[]{},new byte[]{}), "");
                    }

                // Without an id no ad is loaded and cb is never called, so the page gets no
                // answer; otherwise SplashAdCallback streams each ad event back through cb.
                if (id.isEmpty()) {
                    return;
                }

                ((SplashJsContainer)mInjectJSContainer).loadSplashAd(id, showAd, new SplashAdCallback(id, cb));
            });
        }
    }

    /**
     * 获取步数
     * @param r
     * @param cb
     */
    @JavascriptInterface
    public void getCurrentStep(JSONObject r, final CompletionHandler cb){

        // The counter callback can fire again and again; each count goes out as progress data, so
        // the page keeps receiving updates on one handler. A JSONException drops that single
        // update silently.
        StepCounterService.Companion.getInstance().startStepCounter(i -> {
                try {
                    JSONObject data = new JSONObject();
                    data.put(StringDecoder.decode(new byte[]{},new byte[]{}), i);
                    cb.setProgressData(data.toString());
                } catch (JSONException e) {
                }
        });

    }

    /**
     * 同步步数
     * @param r
     * @param cb
     */
    @JavascriptInterface
    public void uploadCurrentStep(JSONObject r, final CompletionHandler cb) {
        // 步数上报
        StepCounterService.Companion companion = StepCounterService.Companion;
        // Reads today's and the total step count from the service, then uploads both. The page
        // gets one final reply: 1 under a decoded key on success, or 0 plus the error message
        // under a second key on failure.
        companion.getInstance().getStepServiceData(data -> {
            try {
                long currentStep = data.getTodayStep();
                long totalStep = data.getTotalStep();
                StepUploadApi.getInstance().uploadStepData(currentStep, totalStep, response -> {
                        try {
                            JSONObject result = new JSONObject();
                            result.put(StringDecoder.decode(new byte[]{},new byte[]{}), 1);
                            cb.complete(result.toString());
                        } catch (JSONException e) {
                        }
                },
                        error -> {
                                try {
                                    JSONObject result = new JSONObject();
                                    result.put(StringDecoder.decode(new byte[]{},new byte[]{}), 0);
                                    result.put(StringDecoder.decode(new byte[]{},new byte[]{}), error.getMessage());
                                    cb.complete(result.toString());
                                } catch (JSONException e) {
                                }
                        });
            } catch (Exception e) {
                // Any exception while reading the data or starting the upload produces the same
                // 0-plus-message reply as an upload error.
                try {
                    JSONObject result = new JSONObject();
                    result.put(StringDecoder.decode(new byte[]{},new byte[]{}), 0);
                    result.put(StringDecoder.decode(new byte[]{},new byte[]{}), e.getMessage());

                    cb.complete(result.toString());
                } catch (JSONException e1) {
                }
            }
        });

        // 启动步数检测
        companion.getInstance().getCurrentStep(i -> {
        });

    }

    /**
     * 本地获取步数
     * @param r
     * @param cb
     */
    @JavascriptInterface
    public void getLocalStepData(final JSONObject r, final CompletionHandler cb) {
        StepCounterService instance = StepCounterService.Companion.getInstance();
        // Replies once with the service data serialized by fastjson, so the page receives that
        // object's fields as JSON.
        instance.getStepServiceData(data -> cb.complete(JSON.toJSONString(data)));

    }


    /**
     * 注册摇一摇监听事件
     * @param r
     * @param cb
     */
    @JavascriptInterface
    public void registerShakeListener(JSONObject r, final CompletionHandler cb){
        if (shake == null) {
            shake = new ShakeDetector();
        }
        // Every detected shake sends the value 1 as progress data; the handler is never completed.
        shake.register(() -> {
            try {
                JSONObject data = new JSONObject();
                data.put(StringDecoder.decode(new byte[]{},new byte[]{}), 1);
                cb.setProgressData(data.toString());
            } catch (JSONException e) {
            }
        });
    }

    /**
     * 取消摇一摇监听
     * @param r
     */
    @JavascriptInterface
    public void unregisterShakeListener(JSONObject r){
        // Safe to call before any registration; it simply does nothing.
        if (shake == null){
            return;
        }
        shake.unregister();
    }

    /**
     * Turns ad lifecycle callbacks into progress messages for the page. One result object is
     * shared across all events, so each report carries the position, the latest status number and
     * every field an earlier event wrote. For example, the message from onError stays in later
     * reports unless it is overwritten.
     */
    public class SplashAdCallback extends NoOpAdCallback {
        private String position;
        private CompletionHandler handler;
        public SplashAdCallback(String pos, CompletionHandler handler) {
            this.position = pos;
            this.handler = handler;
            // Field initializers run before the constructor body, so result already exists here
            // even though it is declared further down.
            try {
                result.put(StringDecoder.decode(new byte[]{},new byte[]{}), pos);
            } catch (Exception e) {
            }
        }

        private final JSONObject result = new JSONObject();

        /**
         * Null until setAdInfo is called; while null, reports carry no ad-source fields.
         */
        private AdSourceInfo adInfo;

        public void setAdInfo(AdSourceInfo adInfo) {
            this.adInfo = adInfo;
        }

        public AdSourceInfo getAdInfo() {
            return adInfo;
        }

        /**
         * Adds the source id, name, type (only when not null) and price into the given object. A
         * JSONException is printed and stops the remaining puts. JSONObject.put rejects a NaN or
         * infinite price this way.
         */
        public void fillResult(JSONObject result) {
            if (adInfo != null) {
                String code = adInfo.getSourceName();
                String nodeId = adInfo.getSourceId();
                double ecpm = adInfo.getPrice();
                try {
                    result.put(StringDecoder.decode(new byte[]{},new byte[]{}), nodeId);
                    result.put(StringDecoder.decode(new byte[]{},new byte[]{}), code);
                    AInfoAdSourceType type = adInfo.getSourceType();
                    if (type != null) {
                        result.put(StringDecoder.decode(new byte[]{},new byte[]{}), type.getType());
                    }
                    result.put(StringDecoder.decode(new byte[]{},new byte[]{}), ecpm);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Always answers with setProgressData, never complete, so the page's handler stays open
         * for every later ad event.
         */
        public void reportResult(JSONObject result, CompletionHandler handler) {
            fillResult(result);
            handler.setProgressData(result.toString());
            StringDecoder.decode(new byte[]{},new byte[]{});
            String message = StringDecoder.decode(new byte[]{},new byte[]{}) + result;
        }

        @Override
        public void onStart() {
            super.onStart();
            try {
                // Start reports status 8.
                result.put(StringDecoder.decode(new byte[]{},new byte[]{}), 8);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(result, handler);
        }

        @Override
        public void onError(BridgeResult errorInfo) {
            super.onError(errorInfo);
            try {
                // Error reports status 5 plus the error text, and that text stays in result for
                // any later report.
                result.put(StringDecoder.decode(new byte[]{},new byte[]{}), 5);
                result.put(StringDecoder.decode(new byte[]{},new byte[]{}), errorInfo.getMessage());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(result, handler);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            try {
                // Completion reports status 6.
                result.put(StringDecoder.decode(new byte[]{},new byte[]{}), 6);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(result, handler);
        }

        @Override
        public void onCancel() {
            super.onCancel();
            try {
                // Cancel reports status 1.
                result.put(StringDecoder.decode(new byte[]{},new byte[]{}), 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(result, handler);
        }

        @Override
        public void onResume() {
            super.onResume();
            try {
                // Resume reports status 9.
                result.put(StringDecoder.decode(new byte[]{},new byte[]{}), 9);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(result, handler);
        }

        @Override
        public void onSkip() {
            super.onSkip();
            try {
                // Skip reports status 4.
                result.put(StringDecoder.decode(new byte[]{},new byte[]{}), 4);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(result, handler);
        }

        @Override
        public void onMessage(String msg) {
            super.onMessage(msg);
            try {
                // Reports status 2; msg itself is not put into the result.
                result.put(StringDecoder.decode(new byte[]{},new byte[]{}), 2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(result, handler);
        }

        @Override
        public void onRetry() {
            super.onRetry();
            try {
                // Retry reports status 7.
                result.put(StringDecoder.decode(new byte[]{},new byte[]{}), 7);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(result, handler);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {
                // Finish reports status 3.
                result.put(StringDecoder.decode(new byte[]{},new byte[]{}), 3);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(result, handler);        }

        @Override
        public void onReady() {
            super.onReady();
            try {
                // Ready reports status 10.
                result.put(StringDecoder.decode(new byte[]{},new byte[]{}), 10);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(result, handler);        }
    }


    @JavascriptInterface
    public void getOuterPageStatus(JSONObject r, final CompletionHandler cb) {
        StringDecoder.decode(new byte[]{},new byte[]{});
        String message = StringDecoder.decode(new byte[]{},new byte[]{}) + r.toString();

        // On the main thread, hands the splash container a callback that forwards each call to cb
        // unchanged. Progress keeps the page's handler open, and either complete variant closes
        // it. Other container types get no reply.
        if(mInjectJSContainer instanceof SplashJsContainer){
            AdThreadUtils.runOnMain(() -> {
                ((SplashJsContainer)mInjectJSContainer).registerCompletionHandler(new ProgressCallback2() {
                    @Override
                    public void complete(String data) {
                        StringDecoder.decode(new byte[]{},new byte[]{});
                        String message = StringDecoder.decode(new byte[]{},new byte[]{}) + data;

                        cb.complete(data);
                    }

                    @Override
                    public void setProgressData(String data) {
                        StringDecoder.decode(new byte[]{},new byte[]{});
                        String message = StringDecoder.decode(new byte[]{},new byte[]{}) + data;

                        cb.setProgressData(data);
                    }

                    @Override
                    public void complete() {
                        StringDecoder.decode(new byte[]{},new byte[]{});
                        StringDecoder.decode(new byte[]{},new byte[]{});
                        cb.complete();
                    }
                });
            });
        }
    }


    /**
     * 震动
     * @param r
     */
    @JavascriptInterface
    public void vibrate(JSONObject r) {
        // The Vibrator comes from the application context, so this works without a visible
        // activity.
        Vibrator vibrator = (Vibrator) AppUtils2.getApplication().getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
        // The duration defaults to 200 milliseconds when the page leaves it out; the int is
        // widened for Vibrator.vibrate(long).
        int time = r.optInt(StringDecoder.decode(new byte[]{},new byte[]{}), 200);
        vibrator.vibrate(time);
    }


    @JavascriptInterface
    public boolean getFirstActivation(JSONObject r) {
        // A synchronous bridge call: the page gets the boolean straight back as the call's result.
        return UserSettings.getInstance().isLocationSet();
    }




    @JavascriptInterface
    public void autoLocate(final JSONObject r, final CompletionHandler cb) {
    }

    /**
     * 获取当前可用电量
     * @param r
     */
    @JavascriptInterface
    public long getBatteryTime(JSONObject r) {
        // Returns the charge time BatteryMonitor has stored, synchronously as the call's result.
        return BatteryMonitor.getInstance().getStoredChargeTime();
    }


    /**
     * 这里只管注册，后续处理统一在接口方法处理
     * @param r
     * @param cb
     */
    @JavascriptInterface
    public void addBatteryStateListener(JSONObject r, final CompletionHandler cb) {
        // Runs on the main thread so listener replacement and registration happen in order. Each
        // battery change is serialized with fastjson and streamed to the newest page callback as
        // progress data.
        AdThreadUtils.runOnMain(()->{
            removeBatteryListener(); // the page's latest callback takes the place of an earlier one
            batteryListener = new BatteryMonitor.BatteryStateListener() {
                @Override
                public void onBatteryChanged(BatteryMonitor.BatteryState stateLevelBean) {
                    cb.setProgressData(JSON.toJSONString(stateLevelBean) );
                }
            };
            BatteryMonitor.getInstance().addListener(batteryListener);
        });

    }

    /**
     * 重置可用电量时长
     */
    @JavascriptInterface
    public void resetBatteryTime(JSONObject r){
        // Starts the reset and returns at once; the page gets no completion signal.
        BatteryMonitor.getInstance().resetChargeTimeAsync();
    }


    /**
     * 获取推送消息内容，用于JS 获取后主动传递
     */
    @JavascriptInterface
    public String getPushInfo(JSONObject r){
        // Returned synchronously, so the page receives whatever string PushInfoHolder gives as the
        // call's result.
        String pushInfo = PushInfoHolder.getInstance().popPushInfo();
        return pushInfo;
    }

    /**
     * 设置动态壁纸回顾
     * @param r
     */
    @JavascriptInterface
    public void setLiveWallpaperReview(JSONObject r){
        // Only a granted permission launches the wallpaper, on the main thread. A denial does
        // nothing, and the page is never told either outcome.
        WallPagerReviewCheckPermissionActivity.checkPermission(new WallPagerReviewCheckPermissionActivity.PermissionCallback() {
            @Override
            public void onGranted() {
                AdThreadUtils.runOnMain(()->{
                    WallpaperLauncher.launch(StringDecoder.decode(new byte[]{},new byte[]{}));

                });
            }

            @Override
            public void onDenied() {

            }
        });

    }

    /**
     * Registering with EventBus is what lets handlePushEvent receive events, and it relies on the
     * web view stored just before.
     */
    @Override
    public void onCreate(DWebView dWebView, InjectJsContainer injectJSContainer) {
        this.dWebView = dWebView;
        this.mInjectJSContainer = injectJSContainer;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy(DWebView dWebView) {
        // Unregistering stops push events from reaching a destroyed web view. Removing the battery
        // listener stops BatteryMonitor from holding the page's callback.
        EventBus.getDefault().unregister(this);
        removeBatteryListener();
    }

    /**
     * Can be called any number of times: after the first call the field is null and later calls do
     * nothing.
     */
    private void removeBatteryListener() {
        if (batteryListener != null) {
            BatteryMonitor.getInstance().removeListener(batteryListener);
            batteryListener = null;
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where WebView.evaluateJavascript must
     * be called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePushEvent(PushEvent event){
        // A null event or an empty payload is ignored without touching the page.
        if (event == null){
            return;
        }

        String payload = event.getPayload();

        if (TextUtils.isEmpty(payload)){
            return;
        }

        try {
            // The payload must parse as JSON. Otherwise the exception is printed and nothing is
            // sent. If it parses, it is re-serialized between two decoded pieces of script and
            // evaluated in the page.
            JSONObject jsonObject = new JSONObject(payload);

            StringDecoder.decode(new byte[]{},new byte[]{});

            String message = StringDecoder.decode(new byte[]{},new byte[]{}) + jsonObject;

            // 直接推送
            dWebView.evaluateJavascript(StringDecoder.decode(new byte[]{},new byte[]{}) + jsonObject +
                    StringDecoder.decode(new byte[]{},new byte[]{}));


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


}
