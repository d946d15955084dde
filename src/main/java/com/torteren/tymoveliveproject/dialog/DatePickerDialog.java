/*
 * Builds a dialog of three NumberPicker wheels in code, with the buttons above the wheels. A
 * single listener, limits, recomputes the month and day ranges from the current year and month on
 * each year or month change. create() also runs it once by hand, so the day range is correct
 * before the starting day is set. The day wheel has no listener because changing the day does not
 * change any range.
 */
package com.torteren.tymoveliveproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * A year / month / day picker dialog. The Builder's select values are one less than the year,
 * month and day the wheels start on (setSelectMonth(0) starts on January); the max values cap the
 * date that can be picked. OnDateSelectedListener gets [year, month, day] with the month from 1.
 */
public class DatePickerDialog extends Dialog {

    public interface OnDateSelectedListener {
        void onDateSelected(int[] dates);

        void onCancel();
    }

    private DatePickerDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private OnDateSelectedListener listener;
        /**
         * -1 means unset: the year then starts on lastYear, and the month and day start on 1.
         */
        private int selectYear = -1, selectMonth = -1, selectDay = -1;
        /**
         * Values of -1 or 0 mean no cap: maxYear falls back to the current year, maxMonth to 12
         * and maxDay to the length of the month.
         */
        private int maxYear = -1, maxMonth = -1, maxDay = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSelectYear(int selectYear) {
            this.selectYear = selectYear;
            return this;
        }

        public Builder setSelectMonth(int selectMonth) {
            this.selectMonth = selectMonth;
            return this;
        }

        public Builder setSelectDay(int selectDay) {
            this.selectDay = selectDay;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder setMaxMonth(int maxMonth) {
            this.maxMonth = maxMonth;
            return this;
        }

        public Builder setMaxDay(int maxDay) {
            this.maxDay = maxDay;
            return this;
        }

        public DatePickerDialog create() {
            final DatePickerDialog dialog = new DatePickerDialog(context);
            Calendar now = Calendar.getInstance();
            // Example: with maxYear left at -1 in 2024, the wheel runs from 1900 to 2024.
            final int lastYear = maxYear > 0 ? maxYear : now.get(Calendar.YEAR);
            final NumberPicker year = new NumberPicker(context);
            final NumberPicker month = new NumberPicker(context);
            final NumberPicker day = new NumberPicker(context);
            year.setMinValue(1900);
            year.setMaxValue(lastYear);
            // Example: setSelectYear(1994) starts the wheel on 1995. A value above lastYear is
            // clamped down to lastYear.
            year.setValue(clamp(selectYear >= 0 ? selectYear + 1 : lastYear, 1900, lastYear));
            month.setMinValue(1);
            day.setMinValue(1);
            NumberPicker.OnValueChangeListener limits = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // Caps apply only in the last allowed year; every earlier year gets all 12
                    // months.
                    boolean lastYearPicked = year.getValue() == lastYear;
                    month.setMaxValue(lastYearPicked && maxMonth > 0 ? maxMonth : 12);
                    Calendar c = Calendar.getInstance();
                    // Calendar months start at 0, hence the -1. Setting the day to 1 keeps the
                    // date from rolling into the next month before the month's length is read.
                    // Example: February 2024 gives 29.
                    c.set(year.getValue(), month.getValue() - 1, 1);
                    int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                    // maxDay applies only in the last year and in its last allowed month. Example:
                    // with maxYear 2024, maxMonth 6 and maxDay 31, June allows min(31, 30) = 30
                    // days.
                    day.setMaxValue(lastYearPicked && month.getValue() == month.getMaxValue() && maxDay > 0
                            ? Math.min(maxDay, days) : days);
                }
            };
            // The full range is set first so that any starting month from 1 to 12 is accepted
            // before limits narrows it.
            month.setMaxValue(12);
            month.setValue(clamp(selectMonth >= 0 ? selectMonth + 1 : 1, 1, 12));
            // Called directly because the listeners are not attached yet; it ignores its
            // arguments.
            limits.onValueChange(month, 0, 0);
            // The day is set after limits so it is clamped to the real month length. Example: a
            // start of day 30 in February becomes 28 or 29.
            day.setValue(clamp(selectDay >= 0 ? selectDay + 1 : 1, 1, day.getMaxValue()));
            // The listeners are attached only after the starting values are set, so those setValue
            // calls do not trigger limits a second time.
            year.setOnValueChangedListener(limits);
            month.setOnValueChangedListener(limits);

            LinearLayout wheels = new LinearLayout(context);
            wheels.setGravity(Gravity.CENTER);
            wheels.addView(year);
            wheels.addView(month);
            wheels.addView(day);
            TextView cancel = button("取消");
            TextView ok = button("确定");
            // Both buttons dismiss the dialog before calling the listener, and a missing listener
            // is allowed.
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) listener.onCancel();
            });
            ok.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    // The values are read from the wheels, so the month runs from 1 to 12, unlike
                    // the zero-based select values.
                    listener.onDateSelected(new int[]{year.getValue(), month.getValue(), day.getValue()});
                }
            });
            LinearLayout buttons = new LinearLayout(context);
            // A width of 0 with weight 1 gives each button half of the row.
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
            buttons.addView(ok, new LinearLayout.LayoutParams(0, -2, 1));
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(buttons);
            root.addView(wheels);
            dialog.setContentView(root);
            return dialog;
        }

        private TextView button(String text) {
            TextView t = new TextView(context);
            t.setText(text);
            t.setGravity(Gravity.CENTER);
            // Padding is given in raw pixels, not dp.
            t.setPadding(0, 30, 0, 30);
            return t;
        }

        private static int clamp(int v, int min, int max) {
            return Math.max(min, Math.min(max, v));
        }
    }
}
