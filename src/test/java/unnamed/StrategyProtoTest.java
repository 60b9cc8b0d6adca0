/*
 * Checks the strategy protobuf messages two ways: a strategy written to a temp file and parsed
 * back must equal its source group, and an encoded file response mapped by AdStrategyFileParser
 * must bring each field out through the expected ContentIndex getter. Both tests build their group
 * with table(), which is the source of every asserted number.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Test;

/** Strategy messages generated from src/main/proto go through their bytes and back as the strategy code reads them. */
public class StrategyProtoTest {

    /**
     * Builds an equal group on every call; generated messages compare by field values, so a fresh
     * copy can serve as the expected value.
     */
    private static AdAutoStrategyFileProto.AdAutoStrategyGroup table() {
        return AdAutoStrategyFileProto.AdAutoStrategyGroup.newBuilder()
                .setAbscissa(2).setBidPriceHigh(300).setBidPriceLow(100).addAdPlatforms("csj")
                .addAutoStrategyDetails(AdAutoStrategyFileProto.AdAutoStrategyItem.newBuilder()
                        .setEcpmGapHigh(50).setEcpmGapLow(10).setOrdinate(3).setProbability(0.5))
                .build();
    }

    @Test
    public void strategyFileRoundTripsThroughItsBytes() throws Exception {
        File file = File.createTempFile("strategy", ".pb");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            AdAutoStrategyProto.AdAutoStrategy.newBuilder().addAdAutoStrategyTables(table()).build().writeTo(out);
        }
        // AdStrategyManager2.parseStrategyFile reads the file this way
        AdAutoStrategyProto.AdAutoStrategy read;
        try (InputStream in = new FileInputStream(file)) {
            // parseFrom reads the stream to its end, which matches the single undelimited message
            // that writeTo put in the file.
            read = AdAutoStrategyProto.AdAutoStrategy.parseFrom(in);
        }
        assertEquals(table(), read.getAdAutoStrategyTables(0));
    }

    @Test
    public void strategyFileResponseParsesIntoContentIndex() throws Exception {
        byte[] bytes = AdAutoStrategyFileProto.AdAutoStrategyFileResponse.newBuilder()
                .addFlash(AdAutoStrategyFileProto.AdAutoStrategyConfig.newBuilder()
                        .setAutoStrategyId("s1").setAdPositionType(7).addAdAutoStrategyTables(table()))
                .addAddr(AdAutoStrategyFileProto.AutoStrategyAddress.newBuilder()
                        .setAutoStrategyId("s2").setAdPositionType(8).setUrl("file:///s2.pb"))
                .build().toByteArray();

        // The bytes are parsed once more so the parser gets a message that went through the wire
        // format.
        ContentIndex index = AdStrategyFileParser.fromResponse(
                AdAutoStrategyFileProto.AdAutoStrategyFileResponse.parseFrom(bytes));

        ContentIndex.Section flash = index.getGroups().get(0);
        assertEquals("s1", flash.getTitle());
        assertEquals(7, flash.getLevel());
        ContentIndex.LabelGrid grid = flash.getGrids().get(0);
        // The group's fields come out under other names: abscissa 2 as depth, bidPriceHigh 300 as
        // rows, bidPriceLow 100 as columns, and ordinate 3 as the metric's limit.
        assertEquals(2, grid.getDepth());
        assertEquals(300, grid.getRows());
        assertEquals(100, grid.getColumns());
        assertEquals("csj", grid.getLabels().get(0));
        assertEquals(3, grid.getMetrics().get(0).getLimit());
        assertEquals(0.5, grid.getMetrics().get(0).getRatio(), 0.0);
        // Address entries land in getItems, apart from the flash configs in getGroups, and carry
        // their URL as the summary.
        ContentIndex.Section addr = index.getItems().get(0);
        assertEquals("s2", addr.getTitle());
        assertEquals("file:///s2.pb", addr.getSummary());
    }
}
