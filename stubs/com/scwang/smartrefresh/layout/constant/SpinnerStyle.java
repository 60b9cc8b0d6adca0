// Stand-in for SmartRefreshLayout v1's SpinnerStyle (com.scwang.smartrefresh.layout), which no registry here serves.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}
