/*
 * Checks four library pieces in isolation under Robolectric: the HSV colour adjuster, the Base64
 * codec against the JDK's encoders, the wheel's snap to a row, and the ratio layout's measuring.
 * Each test builds its piece directly and reads its result, with no server or screen involved.
 */
package com.torletia.parent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torletia.common.widget.layout.RatioFrameLayout;
import com.torletia.parent.widget.timedialog.LoopView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.Base64Codec;
import app.ui.color.HsvColorAdjuster;

/** The rules of the first commit's pieces that no screen reaches: each is a library piece. */
@RunWith(RobolectricTestRunner.class)
public class StandalonePiecesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void colourAdjusterLightensByHsvAndDropsAlpha() {
        // A green at half alpha with saturation 0.8 and value 0.5, so a lighter and a darker
        // result can both be measured and a change of alpha can be seen.
        int colour = Color.HSVToColor(0x80, new float[]{120f, 0.8f, 0.5f});
        float[] hsv = new float[3];

        // Lightening must move saturation from 0.8 to 0.5 and value from 0.5 to 0.8, and make the
        // colour opaque.
        int lighter = new HsvColorAdjuster().lighten(colour);
        Color.colorToHSV(lighter, hsv);
        assertEquals(0.5f, hsv[1], 0.01f);
        assertEquals(0.8f, hsv[2], 0.01f);
        assertEquals(0xff, Color.alpha(lighter));

        // Darkening keeps the hue within a degree and takes value from 0.5 to 0.4.
        Color.colorToHSV(new HsvColorAdjuster().darken(colour), hsv);
        assertEquals(120f, hsv[0], 1f);
        assertEquals(0.4f, hsv[2], 0.01f);
    }

    @Test
    public void base64CodecAgreesWithTheStandardAndSkipsForeignCharacters() {
        byte[] data = new byte[58];
        new Random(7).nextBytes(data);
        // Covers every length from 0 to 58 bytes, so the empty input and all three remainders
        // modulo 3, and hence every padding case, are checked.
        for (int n = 0; n <= data.length; n++) {
            byte[] part = java.util.Arrays.copyOf(data, n);
            String plain = Base64.getEncoder().encodeToString(part);
            assertEquals(plain, new String(Base64Codec.encode(part), StandardCharsets.US_ASCII));
            assertArrayEquals(part, Base64Codec.decode(plain.getBytes(StandardCharsets.US_ASCII)));
        }
        // Chunked: a CRLF after each 76 characters and after the last line.
        String lines = Base64.getMimeEncoder().encodeToString(data) + "\r\n";
        // 58 bytes make 80 characters: a 76-character line and a 4-character line, each followed
        // by CRLF. The JDK's MIME encoder leaves off the final CRLF, which is why one is appended
        // above.
        assertEquals(lines, new String(Base64Codec.encodeInternal(data, true), StandardCharsets.US_ASCII));
        // The space, the CRLF and the '-' are all dropped, which leaves TWFu, and TWFu decodes to
        // Man.
        assertArrayEquals("Man".getBytes(StandardCharsets.US_ASCII), Base64Codec.decode("T W\r\nF-u".getBytes(StandardCharsets.US_ASCII)));
    }

    @Test
    public void timePickerSnapsToTheNearestRow() throws InterruptedException {
        LoopView wheel = new LoopView(context, null);
        wheel.setCyclic(false);
        List<String> hours = new ArrayList<>();
        for (int h = 0; h < 24; h++) hours.add(String.valueOf(h));
        wheel.setArrayList(hours);
        wheel.itemHeight = 20; // a row is 20 * 2 = 40 px

        // With 40 px rows, 95 is 15 px past 80, under half a row, so it goes back to 80. 110 is 30
        // px past 80, over half a row, so it moves on to 120. -25 is 25 px below 0, over half a
        // row, so it goes to -40.
        assertEquals(80, snapFrom(wheel, 95));   // 15 px into a row: back to its top
        assertEquals(120, snapFrom(wheel, 110)); // 30 px, past half a row: on to the next
        assertEquals(-40, snapFrom(wheel, -25));
    }

    private static int snapFrom(LoopView wheel, int offset) throws InterruptedException {
        wheel.scrollOffset = offset;
        wheel.startSnap();
        // Polls every 10 ms, at most 200 times, until the offset sits on a row boundary; the extra
        // 50 ms lets any later step land before the offset is read.
        for (int i = 0; i < 200 && wheel.scrollOffset % 40 != 0; i++) Thread.sleep(10);
        Thread.sleep(50);
        return wheel.scrollOffset;
    }

    @Test
    public void ratioLayoutSizesItsFreeSideFromTheRatio() {
        RatioFrameLayout layout = new RatioFrameLayout(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.sizeRatio, "16:9").build());
        layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The width is exact and the height is free, so the height is 320 × 9 / 16 = 180.
        layout.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(180, layout.getMeasuredHeight());

        // Both sides fixed, the height too small for the width: the width gives way.
        layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A height of 450 fixes the width at 450 × 16 / 9 = 800, which is less than the 1080
        // offered.
        layout.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(450, MeasureSpec.EXACTLY));
        assertEquals(800, layout.getMeasuredWidth());
        assertEquals(450, layout.getMeasuredHeight());
    }
}
