/*
 * Builds a dialog anchored to the bottom of the screen with two non-cyclic LoopView wheels: hours
 * 00–23 and minutes 00–59. Builder collects settings in Options. create inflates the layout, fills
 * the wheels, wires the buttons, sizes the window and stores the wheels in Options for the submit
 * handler. Submit dismisses the dialog and passes {hour, minute} to the listener; cancel only
 * dismisses.
 */
package e.p.c.m.timepicker;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torletia.parent.R;
import com.torletia.parent.widget.timedialog.LoopView;

import java.util.Arrays;
import java.util.List;

public class TimePickerDialog extends Dialog {
    public TimePickerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Settings shared by Builder and the dialog it creates. fullScreen and cancelable both default
     * to true, and the wheel fields stay null until create runs.
     */
    public static final class Options {

        private boolean fullScreen = true;
        private boolean cancelable = true;
        private OnTimeSelectedListener listener;

        private LoopView hourView;
        private LoopView minuteView;

        public Options() {
        }


    }

    private void applyOptions(Options options) {
    }

    public static class Builder {
        private final Context context;
        private final Options options;

        public Builder(Context context) {
            this.context = context;
            this.options = new Options();
        }


        public Builder setOnTimeSelectedListener(OnTimeSelectedListener listener) {
            options.listener = listener;
            return this;
        }

        public TimePickerDialog create() {
            // fullScreen picks the theme: Theme_Light_NoTitle_Dialog when true, otherwise the
            // NoShadow variant.
            TimePickerDialog dialog = new TimePickerDialog(context, options.fullScreen ? R.style.Theme_Light_NoTitle_Dialog : R.style.Theme_Light_NoTitle_NoShadow_Dialog);
            View contentView = LayoutInflater.from(context).inflate(R.layout.layout_picker_time_new, null);
            LoopView hourView = (LoopView) contentView.findViewById(R.id.loop_hour);
            hourView.setCyclic(false);
            // Entry i holds hour i, so setCurrentItem(0) opens on 00; the minute wheel opens on 30
            // the same way.
            List<String> hourList = numberRange(0, 24);
            hourView.setArrayList(hourList);
            hourView.setCurrentItem(0);
            LoopView minuteView = (LoopView) contentView.findViewById(R.id.loop_min);
            minuteView.setCyclic(false);
            List<String> minList = numberRange(0, 60);
            minuteView.setArrayList(minList);
            minuteView.setCurrentItem(30);

            contentView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The listener must be set through setOnTimeSelectedListener before the user
                    // submits. It is called after dismiss, with the wheel values at that moment.
                    options.listener.onTimeSelected(readSelectedTime());
                }
            });

            contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            Window window = dialog.getWindow();

            View decorView = window.getDecorView();
            // Zero decor padding, full width, wrapped height and bottom gravity make the content a
            // sheet along the bottom edge; setAttributes applies the edited params.
            decorView.setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);

            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.Animation_Bottom_Rising);

            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(options.cancelable);
            dialog.setCancelable(options.cancelable);

            // Stored so that readSelectedTime, which runs only on a later submit click, reads the
            // wheels inflated above.
            options.hourView = hourView;
            options.minuteView = minuteView;

            dialog.applyOptions(options);
            return dialog;
        }

        private int[] readSelectedTime() {
            // Text such as "07" parses to 7; Integer.parseInt accepts the leading zero.
            int currHour = Integer.parseInt(options.hourView.getCurrentItemValue());
            int currMin = Integer.parseInt(options.minuteView.getCurrentItemValue());

            Log.e("TimePickerDialog", "currHour = " + currHour);
            Log.e("TimePickerDialog", "currMin = " + currMin);
            return new int[]{currHour, currMin};
        }
    }

    private static List<String> numberRange(int start, int count) {
        // Start 0 and count 3 give ["00", "01", "02"]. Only values below 10 get a leading zero,
        // and Arrays.asList returns a fixed-size list backed by the array.
        String[] nums = new String[count];
        for (int i = start; i < start + count; i++) {
            nums[i - start] = (i < 10 ? "0" : "") + i;
        }
        return Arrays.asList(nums);
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(int[] times);
    }

}
