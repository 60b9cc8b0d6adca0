/*
 * Robolectric tests for the shared helpers; the runner gives the tests Android classes such as
 * TextView and an application context on the JVM. Each test drives helpers directly with small
 * known inputs. The update-check test starts a loopback HTTP server that echoes the raw query as
 * the response body, so the assertion sees exactly what was sent.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shared helpers that the jobs rest on: lists, values, files, libraries, text style, config parsing and the update check's request. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void listsKeepWhatTheyAreGiven() {
        DoubleArrayList values = new DoubleArrayList(1);
        values.addValue(1.5);
        values.addValue(2.5);
        assertArrayEquals(new double[]{1.5, 2.5}, values.toArray(), 0.0);

        ImmutableArrayList<String> names = new ImmutableArrayList<>(new String[]{"step"});
        // The searched string is built at run time and is a different object from the stored one,
        // so contains has to compare by equals rather than identity.
        assertTrue(names.contains(new StringBuilder("st").append("ep").toString()));

        ObserverRegistry registry = new ObserverRegistry();
        Observer observer = (o, arg) -> { };
        registry.addObserver(observer);
        registry.deleteObserver(observer);
        assertEquals(List.of(), registry.getObservers());
    }

    @Test
    public void seriesOfDifferentAdTypesOrderOneWay() {
        EcpmData.SeriesEcpm feed = new EcpmData.SeriesEcpm();
        feed.adType = 1;
        EcpmData.SeriesEcpm video = new EcpmData.SeriesEcpm();
        video.adType = 2;
        // Only signs are compared: swapping the arguments must flip the sign, which is the
        // antisymmetry that sorting by this comparison needs.
        assertEquals(-Integer.signum(video.compareTo(feed)), Integer.signum(feed.compareTo(video)));

        AdSlotState slot = new AdSlotState();
        slot.positionConfig = new PositionConfigBean.PositionConfigItem();
        slot.positionConfig.setEcpmPrice(5);
        AdSlotState samePrice = new AdSlotState();
        samePrice.positionConfig = slot.positionConfig;
        // Both slots share one config priced 5, so the descending comparator must call them equal.
        assertEquals(0, new PositionAdLoader.EcpmDescComparator().compare(slot, samePrice));
    }

    @Test
    public void copiesAndEqualHoldersAgree() {
        ReaderSettings settings = new ReaderSettings();
        settings.setFontSize(18);
        assertEquals(18, settings.copy().getFontSize());

        ValueHolder3.ValueData page = new ValueHolder3.ValueData();
        page.value = "home";
        ValueHolder3.ValueData samePage = new ValueHolder3.ValueData();
        samePage.value = "home";
        // Two separate ValueData with the same value must give holders that a HashSet folds into
        // one, so ofPageInfo's results have to agree in equals and hashCode.
        assertEquals(1, new HashSet<>(List.of(ValueHolder3.ofPageInfo(page), ValueHolder3.ofPageInfo(samePage))).size());
    }

    @Test
    public void firstCloseFailureIsRethrownAndTheSecondStillCloses() {
        boolean[] secondClosed = {false};
        IOException failure = new IOException("disk");
        try {
            // The first closer throws a checked IOException; closeBoth must rethrow it wrapped in
            // a RuntimeException with that same exception as its cause, and must still run the
            // second closer.
            RunnableUtils.closeBoth(() -> { throw failure; }, () -> secondClosed[0] = true).run();
            fail();
        } catch (RuntimeException e) {
            assertSame(failure, e.getCause());
        }
        assertTrue(secondClosed[0]);
    }

    @Test
    public void bareLibraryNameIsMappedToItsFile() {
        // A bare name is expected to go through System.mapLibraryName, so the platform decides the
        // file name; a name already ending in .so comes back unchanged.
        assertEquals(System.mapLibraryName("libsteps"), new SystemLibraryLoader().findLibrary("libsteps"));
        assertEquals("libsteps.so", new SystemLibraryLoader().findLibrary("libsteps.so"));
    }

    @Test
    public void strikeThroughKeepsTheOtherPaintFlags() {
        TextView text = new TextView(ApplicationProvider.getApplicationContext());
        // Underline is set first so the check can see that setStrikeThrough adds its flag to the
        // existing ones instead of replacing them.
        text.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        TextStyleUtils.setStrikeThrough(text);
        assertEquals(Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG,
                text.getPaintFlags() & (Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG));
    }

    @Test
    public void filteredSizeFiltersSubfoldersAndExternalWritesSucceed() {
        File dir = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "sized");
        new File(dir, "sub").mkdirs();
        FileUtils4.writeFileText(new File(dir, "sub/a.log").getPath(), "12345");
        FileUtils4.writeFileText(new File(dir, "sub/b.txt").getPath(), "123");
        // The filter sees only names: a.log with 5 bytes is left out and b.txt with 3 bytes is
        // counted, so the total for dir must be 3.
        assertEquals(3, FileUtils3.getSizeFiltered(dir, (d, name) -> !name.endsWith(".log")));

        assertTrue(FileUtils4.overwriteExternalFile(ApplicationProvider.getApplicationContext(), "steps.txt", "100"));
    }

    @Test
    public void linkConfigWithoutParamsIsRead() {
        // Both constructors get an empty map and false; the test passes as long as neither throws.
        new KeyValueConfig(new HashMap<>(), false);
        new ShareParams(new HashMap<>(), false);
    }

    @Test
    public void updateCheckSendsItsParamsEncoded() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getRawQuery().getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Map<String, String> params = new HashMap<>();
            params.put("channel", "a b&c=d");
            CheckEntity entity = new CheckEntity().setUrl("http://" + server.getAddress().getHostString() + ":"
                    + server.getAddress().getPort() + "/check").setParams(params);
            // Worked example: 'a b&c=d' becomes a+b%26c%3Dd, with the space as a plus and & and =
            // percent-escaped, so the value cannot split into extra parameters.
            assertEquals("channel=a+b%26c%3Dd", new HttpUrlFetcher().fetchResponse(entity));
        } finally {
            server.stop(0);
        }
    }
}
