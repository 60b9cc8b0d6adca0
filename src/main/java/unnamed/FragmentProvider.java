/*
 * Single-method source of a Fragment, so callers need not know which class builds it.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * 获取Fragment提供者接口
 * 用于提供Fragment实例
 */
public interface FragmentProvider {
    Fragment getFragment();
}
