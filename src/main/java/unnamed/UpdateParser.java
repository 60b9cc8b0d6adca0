/*
 * Turns the update-check response text into an UpdateInfo; any failure surfaces as an exception.
 */
package unnamed;

/**
 * 把更新检查接口的响应解析为 UpdateInfo
 */
public interface UpdateParser {
    UpdateInfo parse(String response) throws Exception;
}
