/*
 * Decides whether a JSON response body passes for a given route by combining a configured channel
 * list, read from AppConfig2 through ServiceLocator, with per-route checks on fields of the body.
 * When none of these rules accepts the body, the decision goes to the wrapped JsonFilter.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Checks a response against route and channel rules, then falls back to the wrapped filter.
 */
public class ChainedResponseFilter implements JsonFilter {
    /**
     * Consulted only when no rule below returns true; if it is null, test returns false.
     */
    private final JsonFilter next;

    public ChainedResponseFilter(JsonFilter delegate) {
        this.next = delegate;
    }

    @Override
    public boolean test(String routeId, JSONObject body) {
        // Read on each call; a null or empty list leaves inList false.
        List<String> cc = ServiceLocator.get(AppConfig2.class)
                .getChannels();

        // 一级过滤: 数值为 0 且标记为 false
        boolean cond1 = body.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0
                && !body.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 路由是否在配置的列表中
        boolean inList = cc != null && cc.size() > 0 && cc.contains(routeId);

        // 二级过滤: 在列表中且状态码不是 200
        boolean cond2 = inList
                && body.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) != 200;

        // 路由匹配
        boolean isFirstRoute = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(routeId);
        boolean isSecondRoute = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(routeId);
        boolean isThirdRoute = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(routeId);

        // A route that matches none of the three decoded names passes only by being in the channel
        // list, and returns true without consulting next.
        if (!isSecondRoute && !isThirdRoute && !isFirstRoute) {
            if (inList) {
                return true;
            }
        } else if (isSecondRoute && cond1 ||
            isThirdRoute && cond2 ||
            isFirstRoute && inList) {
            return true;
        }

        // Reached when no rule accepted the body, including a listed route that is unmatched by
        // cond1 or cond2.
        return next != null && next.test(routeId, body);
    }
}
