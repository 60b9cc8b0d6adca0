package unnamed;

import org.json.JSONObject;

/**
 * 数据对象类
 */
public class JsonDataProvider implements JsonBuilders.JsonPayload {
	public final AppInfo app;
	public final JSONObject extras;

	/**
	 * 构造方法
	 *
	 * @param app    APP 的信息
	 * @param extras 前置的额外信息
	 */
	public JsonDataProvider(AppInfo app, JSONObject extras) {
		this.app = app;
		this.extras = extras;
	}

	@Override
	public Object getData() {
		JSONObject result = new JSONObject();
		Checks2.merge(extras, result);

		// 确保 app Id 始终可以更新到 JSON 中，即忽略前置的额外内容
		try {
			result.put("appId", app.config.appId);
		} catch (Throwable ignore) {
		}

		return result;
	}
}
