package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.android.volley.VolleyError;
import com.sun.net.httpserver.HttpServer;
import com.talratra.guang.adcore.ad.loader.manager.ProxyAdFrameLayout;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Ad jobs after the start. The app's start does not set the SDK config (AdSdkInitializer2.init is not run),
 * so each test sets it as that start would; network names, hosts and source types are hidden strings (empty here).
 */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void sdkConfig() {
        AdRequestConfig config = new AdRequestConfig();
        config.setDebugMode(true);
        config.setBackupId("app-id");
        config.setPageKey("app-key");
        SdkFacade.init(app, config, "test");
    }

    /** A position whose config has a waterfall and no bid configs builds its chain. */
    @Test
    public void positionWithoutBidConfigsBuildsItsChain() {
        startNetwork();
        AdLoaderBuilder.LoadContext ctx = loadContext();
        PositionConfigBean.PositionConfigItem item = sigmobItem();
        item.setAdId("u2"); // not the capped item of the show cap test
        ctx.positionConfig.setAdConfig(new ArrayList<>(List.of(item)));
        assertNotNull(AdLoaderBuilder.buildAdChain(ctx));
    }

    private AdLoaderBuilder.LoadContext loadContext() {
        AdLoaderBuilder.LoadContext ctx = new AdLoaderBuilder.LoadContext();
        ctx.posKey = "pos";
        ctx.context = app;
        ctx.positionConfig = new PositionConfigBean();
        ctx.appConfig = new AdSlotManager(app, new TokenHolder("pos"));
        ctx.adEventListener = new TokenHolder("pos");
        return ctx;
    }

    private static PositionConfigBean.PositionConfigItem sigmobItem() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform("sigmob");
        item.setAdId("u1");
        item.setAdType(1);
        item.setThirdEcpm(10.0);
        item.setMaxShowCount(1);
        return item;
    }

    /** A network registered as its source initializer does, listed in the source-id config, comes up at init. */
    @Test
    public void configuredNetworkIsCreatedAndStarted() {
        AdPlatformManager manager = startNetwork();

        WindAdsInitializer network = (WindAdsInitializer) manager.getAdapter("sigmob");
        assertTrue(network.isActive());
        assertEquals("app-id", network.getAppId());
    }

    private static AdPlatformManager startNetwork() {
        FieldSpec spec = new FieldSpec();
        spec.name = "sigmob";
        spec.valueClass = WindAdsInitializer.class;
        AdPlatformManager.registerConfig(spec);
        PositionConfigCache.saveEncryptedSourceIdConfig("[{\"platform\":\"sigmob\",\"appId\":\"a\",\"appKey\":\"k\"}]");
        AdSourceConfigManager.reset();
        AdPlatformManager manager = AdPlatformManager.createInstance(SdkFacade.getConfig());
        manager.initConfiguredPlatforms();
        manager.initAdapter("sigmob");
        return manager;
    }

    /** A waterfall item of the network gets a loader until its counted shows reach the item's cap, then is refused. */
    @Test
    public void itemPastItsShowCapIsRefused() {
        startNetwork();
        PositionConfigBean.PositionConfigItem item = sigmobItem();
        AdLoaderBuilder.LoadContext ctx = loadContext();
        AdConfig2.AdPositionInfo info = AdConfig2.AdPositionInfo.defaultConfig();

        assertNotNull(AdLoaderBuilder.loadSingleAd(ctx, item, info, null).loader);
        AdStatistics.getInstance().increment(item.getRecordShowCountKey()); // a counted show: no code records one yet
        assertNull(AdLoaderBuilder.loadSingleAd(ctx, item, info, null).loader);
    }

    /** The protobuf request goes to the debug host (IpConfig) and the global-config converter reads the answer. */
    @Test
    public void globalConfigIsFetchedFromTheDebugHost() throws Exception {
        byte[] answer = NetProtobuf.Response.newBuilder().setData(GlobalConfigBeanPb.Resp.newBuilder()
                .setTimeoutMs(4000)
                .addPositions(GlobalConfigBeanPb.AdPositionInfo.newBuilder().setPositionId(7).setLoadCount(2))
                .build().toByteString()).build().toByteArray();
        // A plain socket server: the request carries a header whose name is a hidden string (empty here), which
        // com.sun.net.httpserver refuses with 400; this one reads the request and serves the answer.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (Socket socket = server.accept()) {
                BufferedInputStream in = new BufferedInputStream(socket.getInputStream());
                int length = 0;
                for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                    if (line.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(line.substring(15).trim());
                }
                in.readNBytes(length);
                OutputStream out = socket.getOutputStream();
                out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + answer.length + "\r\nConnection: close\r\n\r\n").getBytes());
                out.write(answer);
                out.flush();
            } catch (IOException ignored) {
            }
        }).start();
        try {
            IpConfig.getInstance().setIp("http://" + server.getInetAddress().getHostAddress() + ":"
                    + server.getLocalPort() + "/");
            List<AdConfig2> got = new ArrayList<>();
            VolleyError[] error = new VolleyError[1];
            ProtoNetRequest.newBuilder(app, GlobalConfigBeanPb.Resp.getDefaultInstance())
                    .setResponseTemplate(GlobalConfigBeanPb.Req.newBuilder().setOperationCount(1).build())
                    .setUrl(UrlHelper.getHost())
                    .setMethod(1)
                    .setResponseListener(resp -> got.add(GlobalConfigConverter.parse(resp)))
                    .setErrorListener(e -> error[0] = e)
                    .build()
                    .send();
            for (int i = 0; i < 500 && got.isEmpty() && error[0] == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNull(error[0]);
            assertEquals(4000, got.get(0).timeoutMs);
            assertEquals(7, got.get(0).positions.get(0).positionId);
            assertEquals(2, got.get(0).positions.get(0).loadCount);
        } finally {
            server.close();
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') line.append((char) c);
        }
        return line.toString();
    }

    /** The splash loader answers through the caller's listener with the stand-in's ad; its show reports show and close. */
    @Test
    public void splashLoadsAndShowsThroughTheListener() {
        List<String> events = new ArrayList<>();
        SigmobSplashAdapter loader = new SigmobSplashAdapter(app, new WindAdsInitializer(),
                new PositionConfigBean.PositionConfigItem(), recorder(events), null, "splash-1");
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        loader.showAd(Robolectric.buildActivity(Activity.class).setup().get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "showed", "closed"), events);
    }

    /** A feed ad asked to show with no container to show in reports one failure and no success. */
    @Test
    public void feedShownWithoutAContainerOnlyFails() {
        List<String> events = new ArrayList<>();
        BaiduFeedAdLoader2 loader = new BaiduFeedAdLoader2(app, new WindAdsInitializer(),
                new PositionConfigBean.PositionConfigItem(), recorder(events), null, "feed-1");
        loader.showAd(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals(List.of("failed"), events);
    }

    /** An ad error reported to a plain listener reaches it as a failure, not as a load. */
    @Test
    public void adErrorReachesAPlainListenerAsAFailure() {
        List<String> events = new ArrayList<>();
        BaiduFeedAdLoader2 loader = new BaiduFeedAdLoader2(app, new WindAdsInitializer(),
                new PositionConfigBean.PositionConfigItem(), recorder(events), null, "feed-6");
        loader.notifyAdError(1, "no fill");
        assertEquals(List.of("failed"), events);
    }

    /** A strategy file that the server answers with an error status is reported failed and not saved. */
    @Test
    public void strategyFileAnsweredWithAnErrorIsNotSaved() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            List<String> results = new CopyOnWriteArrayList<>();
            AdStrategyManager.getInstance().sendRequest("missing.pb", "http://" + server.getAddress().getHostString()
                    + ":" + server.getAddress().getPort() + "/missing.pb", new ResultCallback2<String>() {
                @Override public void onSuccess(String path) { results.add("saved"); }
                @Override public void onFail(String error) { results.add("failed"); }
            });
            for (int i = 0; i < 500 && results.isEmpty(); i++) Thread.sleep(10);
            assertEquals(List.of("failed"), results);
            assertNull(AdStrategyManager2.getInstance().getReadableStrategyFile("missing.pb"));
        } finally {
            server.stop(0);
        }
    }

    /** Pooled feed ads of one price and load time stay apart in their pool; a fresh one passes the expiry filter. */
    @Test
    public void pooledAdsOfEqualRankStayApartAndFreshOnesPassTheExpiryFilter() {
        ConcurrentSkipListSet<AdLoaderEntry> pool = new ConcurrentSkipListSet<>();
        AdLoaderEntry first = AdLoaderEntry.create(feed("feed-1"), 1000L);
        AdLoaderEntry second = AdLoaderEntry.create(feed("feed-2"), 1000L);
        pool.add(first);
        pool.add(second);
        assertTrue(pool.remove(first));
        assertTrue(pool.remove(second));

        assertTrue(new AdPoolManager.ExpiryFilter(null).accept(AdLoaderEntry.createNow(feed("feed-3"))));
    }

    /** Entries handed to a pool while one of them still loads: the pool keeps the others and leaves that one out. */
    @Test
    public void poolLeavesOutAnEntryStillLoading() {
        BaiduFeedAdLoader2 loading = feed("feed-4");
        loading.markLoading();
        AdLoaderEntry pending = AdLoaderEntry.createNow(loading);
        AdLoaderEntry done = AdLoaderEntry.createNow(feed("feed-5"));
        AdLoaderCache2 pool = new AdLoaderCache2();
        pool.putLoaders("pos", new HashSet<>(List.of(pending, done)));
        assertEquals(List.of(done), new ArrayList<>(pool.getAllSets().iterator().next()));
    }

    /** An ad page whose class matches a slot's rule is wrapped in the proxy layer, which sees a repeated touch. */
    @Test
    public void adPageMatchingARuleIsWrappedAndARepeatedTouchSeen() {
        ProxyAdLifecycleCallbacks proxy = ProxyAdLifecycleCallbacks.getInstance();
        proxy.putRule("reward", new ArrayList<>(List.of("Activity")));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        assertTrue(decor.getChildAt(0) instanceof ProxyAdFrameLayout);
        for (int i = 0; i < 2; i++) {
            decor.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, 80, 0));
        }
        assertTrue(proxy.isSameTouch());
        assertTrue(proxy.removeRule("reward"));
    }

    private BaiduFeedAdLoader2 feed(String id) {
        return new BaiduFeedAdLoader2(app, new WindAdsInitializer(),
                new PositionConfigBean.PositionConfigItem(), recorder(new ArrayList<>()), null, id);
    }

    private static AdListener recorder(List<String> events) {
        return new AdListener() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdFailed(String msg) { events.add("failed"); }
            @Override public void onAdClicked() { }
            @Override public void onAdClosed() { events.add("closed"); }
            @Override public void onSkippedVideo() { }
            @Override public void onAdShowed() { events.add("showed"); }
        };
    }
}
