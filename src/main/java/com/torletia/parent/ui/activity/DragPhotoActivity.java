/*
 * Adds two animations to ImageShowActivity's pager vpImage. On entry the pager is laid over the
 * thumbnail's bounds and animated to full size. A downward drag moves it with the finger while the
 * root background fades; releasing past a quarter of the root height closes the screen, and a
 * shorter drag slides it back. downX, downY and dragging carry the state of one gesture across its
 * touch events.
 */
package com.torletia.parent.ui.activity;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.torletia.parent.R;
import com.torletia.parent.ui.feature.showphoto.ImageShowActivity;

/**
 * Image viewer that opens out of the tapped thumbnail and is closed by dragging the image down.
 * ReadShareAdapterNew passes the thumbnail's screen position and size ("left", "top", "width",
 * "height"), the addresses ("urls") and the start index ("position").
 */
public class DragPhotoActivity extends ImageShowActivity {

    /**
     * The part of the screen height an image has to be dragged down before release closes the
     * screen; a shorter drag snaps back.
     */
    private static final float CLOSE_FRACTION = 0.25f;
    /**
     * Milliseconds used for both the opening zoom and the slide back.
     */
    private static final long ANIM_DURATION = 300;

    private View flRoot;
    private float downX;
    private float downY;
    private boolean dragging;

    @Override
    public void initView() {
        pageTouchListener = this::onPageTouch;
        super.initView();
        flRoot = findViewById(R.id.fl_root);
        // Waits for the first layout, when the pager's size is known, then grows from the
        // thumbnail to full screen.
        vpImage.post(new Runnable() {
            @Override
            public void run() {
                toThumbnail(vpImage);
                vpImage.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f)
                        .setDuration(ANIM_DURATION).start();
            }
        });
    }

    /**
     * Places the view over the thumbnail it came from: same centre and size.
     */
    private void toThumbnail(View view) {
        int width = getIntent().getIntExtra("width", 0);
        int height = getIntent().getIntExtra("height", 0);
        // With missing extras or an unmeasured view the pager is left as it is, so the opening
        // animation runs from 1 to 1 and the image simply appears at full size.
        if (width == 0 || height == 0 || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = getIntent().getIntExtra("left", 0);
        int top = getIntent().getIntExtra("top", 0);
        // Scaling about the centre means only the centres have to be lined up by translation.
        view.setPivotX(view.getWidth() / 2f);
        view.setPivotY(view.getHeight() / 2f);
        // For example, a 270×180 thumbnail over a 1080×1920 pager gives a scale of 0.25 by
        // 0.09375.
        view.setScaleX((float) width / view.getWidth());
        view.setScaleY((float) height / view.getHeight());
        // This moves the pager's centre onto the thumbnail's centre: with left 100 and width 270,
        // and the pager at x 0 with width 1080, the shift is 235 − 540 = −305.
        view.setTranslationX(left + width / 2f - (location[0] + view.getWidth() / 2f));
        view.setTranslationY(top + height / 2f - (location[1] + view.getHeight() / 2f));
    }

    /**
     * Downward drags move the pager with the finger and fade the black background. Taps and
     * sideways swipes are left to the image and the pager.
     */
    private boolean onPageTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used because the pager itself moves during the drag.
                float dy = event.getRawY() - downY;
                float dx = Math.abs(event.getRawX() - downX);
                // A drag starts only when the finger moves down, past the touch slop and more down
                // than sideways; once it has started, any downward offset keeps it going.
                if (dy > 0 && (dragging || (dy > ViewConfiguration.get(v.getContext()).getScaledTouchSlop() && dy > dx))) {
                    dragging = true;
                    vpImage.setTranslationY(dy);
                    // mutate() keeps the alpha change from reaching drawables shared with other
                    // views. For example, a drag of half the root height gives alpha 127, and at
                    // the full height or more it is 0.
                    flRoot.getBackground().mutate().setAlpha((int) (255 * Math.max(0f, 1f - dy / flRoot.getHeight())));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // With a 1920-pixel root, the threshold is 480 pixels.
                    if (vpImage.getTranslationY() > flRoot.getHeight() * CLOSE_FRACTION) {
                        finish();
                    } else {
                        vpImage.animate().translationY(0f).setDuration(ANIM_DURATION).start();
                        flRoot.getBackground().mutate().setAlpha(255);
                    }
                    // Consuming the release keeps it from also acting on the pager or image.
                    return true;
                }
                break;
        }
        // Events not consumed here, including every down, reach the pager and image as usual.
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Closes with a fade out and no enter animation for the screen underneath.
        overridePendingTransition(0, android.R.anim.fade_out);
    }
}
