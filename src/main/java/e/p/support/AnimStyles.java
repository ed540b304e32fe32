package e.p.support;

import app.kit.base.StyleIds;

/**
 * Window animation style ids, all taken from StyleIds rather than defined here.
 */
public interface AnimStyles {
    int scaleAnim = StyleIds.ScaleAnimStyle; // 缩放动画
    int iosAnim = StyleIds.IOSAnimStyle; // IOS动画样式

    int topAnim = StyleIds.TopAnimStyle; // 顶部动画
    int bottomAnim = StyleIds.BottomAnimStyle; // 底部动画
    int leftAnim = StyleIds.LeftAnimStyle; // 左边动画
    int rightAnim = StyleIds.RightAnimStyle; // 右边动画

}
