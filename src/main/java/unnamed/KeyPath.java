/*
 * Holds a list of name segments. For a name met at some depth while walking the animation's
 * element tree, it tells whether the name matches, how far the depth advances, whether the path
 * ends there and whether children must be visited. addKey and resolve leave the receiver unchanged
 * and return copies, so one path can be shared while the walk branches.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 动画元素的名称路径。"*" 匹配一层任意名称，"**" 匹配任意多层；解析后带上定位到的元素
 */
public class KeyPath {

    private static final String CONTAINER = "__container";
    private static final String WILDCARD = "*";
    private static final String GLOBSTAR = "**";

    private final List<String> keys;

    @Nullable
    private KeyPathElement resolvedElement;

    public KeyPath(String... keys) {
        this.keys = new ArrayList<>(Arrays.asList(keys));
    }

    private KeyPath(KeyPath keyPath) {
        keys = new ArrayList<>(keyPath.keys);
        resolvedElement = keyPath.resolvedElement;
    }

    /**
     * 在路径末尾追加一层名称，返回新路径
     */
    public KeyPath addKey(String key) {
        KeyPath newKeyPath = new KeyPath(this);
        newKeyPath.keys.add(key);
        return newKeyPath;
    }

    /**
     * 返回解析到 element 的新路径
     */
    public KeyPath resolve(KeyPathElement element) {
        KeyPath keyPath = new KeyPath(this);
        keyPath.resolvedElement = element;
        return keyPath;
    }

    /**
     * 名称 key 是否匹配第 depth 层
     */
    public boolean matches(String key, int depth) {
        // The container name matches at every depth, even past the path's end.
        if (CONTAINER.equals(key)) {
            return true;
        }
        if (depth >= keys.size()) {
            return false;
        }
        String keyAtDepth = keys.get(depth);
        return keyAtDepth.equals(key) || keyAtDepth.equals(GLOBSTAR) || keyAtDepth.equals(WILDCARD);
    }

    /**
     * 匹配 key 之后，子元素所在的层要前进几层
     */
    public int incrementDepthBy(String key, int depth) {
        // The container name never advances the depth, so containers do not use up a level of the
        // path.
        if (CONTAINER.equals(key)) {
            return 0;
        }
        // With keys ["a","**","c"] at depth 1, key "c" equals the name after the globstar and
        // gives 2, so the walk skips past both. Key "x" gives 0, so the globstar keeps absorbing
        // levels. A non-globstar level always gives 1.
        if (!keys.get(depth).equals(GLOBSTAR)) {
            return 1;
        }
        if (depth == keys.size() - 1) {
            return 0;
        }
        if (keys.get(depth + 1).equals(key)) {
            return 2;
        }
        return 0;
    }

    /**
     * 名称 key 在第 depth 层是否走完整条路径
     */
    public boolean fullyResolvesTo(String key, int depth) {
        if (depth >= keys.size()) {
            return false;
        }
        // For ["a","b"], key "b" at depth 1 resolves as the last level. For ["a","**"], key "a" at
        // depth 0 resolves too, because only a trailing globstar follows.
        boolean isLastDepth = depth == keys.size() - 1;
        String keyAtDepth = keys.get(depth);
        if (!keyAtDepth.equals(GLOBSTAR)) {
            boolean matches = keyAtDepth.equals(key) || keyAtDepth.equals(WILDCARD);
            return (isLastDepth || (depth == keys.size() - 2 && endsWithGlobstar())) && matches;
        }
        // On a globstar, a key equal to the next name completes the path when that name is last,
        // or last before a trailing globstar, e.g. ["**","c"] with "c" at depth 0.
        boolean nextKeyMatches = !isLastDepth && keys.get(depth + 1).equals(key);
        if (nextKeyMatches) {
            return depth == keys.size() - 2 || (depth == keys.size() - 3 && endsWithGlobstar());
        }
        if (isLastDepth) {
            return true;
        }
        if (depth + 1 < keys.size() - 1) {
            return false;
        }
        return keys.get(depth + 1).equals(key);
    }

    /**
     * 是否还要继续到子元素里匹配
     */
    public boolean propagateToChildren(String key, int depth) {
        if (CONTAINER.equals(key)) {
            return true;
        }
        // Children are searched while levels remain after this one, or while the walk sits on a
        // globstar.
        return depth < keys.size() - 1 || keys.get(depth).equals(GLOBSTAR);
    }

    private boolean endsWithGlobstar() {
        return keys.get(keys.size() - 1).equals(GLOBSTAR);
    }
}
