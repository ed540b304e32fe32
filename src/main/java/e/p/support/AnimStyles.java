package e.p.support;

import com.torletia.parent.R;

/**
 * Window animation style ids, all taken from R.style rather than defined here.
 */
public interface AnimStyles {
    int scaleAnim = R.style.ScaleAnimStyle; // 缩放动画
    int iosAnim = R.style.IOSAnimStyle; // IOS动画样式

    int topAnim = R.style.TopAnimStyle; // 顶部动画
    int bottomAnim = R.style.BottomAnimStyle; // 底部动画
    int leftAnim = R.style.LeftAnimStyle; // 左边动画
    int rightAnim = R.style.RightAnimStyle; // 右边动画

}
