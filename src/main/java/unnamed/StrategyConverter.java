/*
 * Converts auto-strategy protobuf messages into ContentIndex values. toSection passes the
 * strategy's table list to AdStrategyFileParser.convertGroups and stores the result as the grids
 * of a new Section.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

/**
 * 把自动策略的 protobuf 消息转换成 ContentIndex（与 AdStrategyFileParser 对策略文件做的转换相同）。
 */
public final class StrategyConverter {

    private StrategyConverter() {
    }

    /** 接口返回的自动策略；响应消息不带策略条目时得到空的索引 */
    public static ContentIndex convert(AdAutoStrategyProto.AdAutoStrategyResponse response) {
        return new ContentIndex();
    }

    /** 一个策略文件的内容：它的价格表格 */
    public static ContentIndex.Section toSection(AdAutoStrategyProto.AdAutoStrategy strategy) {
        final ContentIndex.Section section = new ContentIndex.Section();
        // Each call builds a new Section, so no Section is shared between strategies.
        section.setGrids(AdStrategyFileParser.convertGroups(strategy.getAdAutoStrategyTablesList()));
        return section;
    }
}
