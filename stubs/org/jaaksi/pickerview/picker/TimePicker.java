/*
 * Stand-in for the jaaksi pickerview library (not served): picks a date; type is a sum of
 * TYPE_YEAR, TYPE_MONTH and TYPE_DAY, one column each.
 */
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.widget.PickerView;

import java.util.Calendar;
import java.util.Date;

public class TimePicker extends BasePicker {
    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_DAY = 4;

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private long start = 0;
        private long end = System.currentTimeMillis();
        private long selected = -1;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
        }

        public Builder setRangDate(long startDate, long endDate) {
            start = startDate;
            end = endDate;
            return this;
        }

        public Builder setSelectedDate(long date) {
            selected = date;
            return this;
        }

        public TimePicker create() {
            return new TimePicker(this);
        }
    }

    private final int type;
    private final OnTimeSelectListener listener;
    private final Calendar min = Calendar.getInstance();
    private final Calendar max = Calendar.getInstance();
    private final Calendar current = Calendar.getInstance();
    private PickerView year, month, day;

    private TimePicker(Builder b) {
        // Only the year, month and day bits make columns. The library's TimePicker also offers
        // hour and minute columns, which this stub never shows because the other bits are masked
        // out.
        super(b.context, Integer.bitCount(b.type & (TYPE_YEAR | TYPE_MONTH | TYPE_DAY)));
        type = b.type;
        listener = b.listener;
        min.setTimeInMillis(b.start);
        max.setTimeInMillis(b.end);
        current.setTimeInMillis(Math.min(Math.max(b.selected < 0 ? b.end : b.selected, b.start), b.end));
        int i = 0;
        if ((type & TYPE_YEAR) != 0) year = pickerViews.get(i++);
        if ((type & TYPE_MONTH) != 0) month = pickerViews.get(i++);
        if ((type & TYPE_DAY) != 0) day = pickerViews.get(i);
        if (year != null) year.setOnValueChangedListener((p, o, n) -> pick(Calendar.YEAR, min.get(Calendar.YEAR) + n));
        if (month != null) month.setOnValueChangedListener((p, o, n) -> pick(Calendar.MONTH, first(Calendar.MONTH) + n));
        if (day != null) day.setOnValueChangedListener((p, o, n) -> pick(Calendar.DAY_OF_MONTH, first(Calendar.DAY_OF_MONTH) + n));
        refresh();
    }

    private boolean sameYear(Calendar c) {
        return current.get(Calendar.YEAR) == c.get(Calendar.YEAR);
    }

    private boolean sameMonth(Calendar c) {
        return sameYear(c) && current.get(Calendar.MONTH) == c.get(Calendar.MONTH);
    }

    /** The first value the given field may take under the current year and month. */
    private int first(int field) {
        if (field == Calendar.MONTH) return sameYear(min) ? min.get(Calendar.MONTH) : 0;
        return sameMonth(min) ? min.get(Calendar.DAY_OF_MONTH) : 1;
    }

    private int last(int field) {
        if (field == Calendar.MONTH) return sameYear(max) ? max.get(Calendar.MONTH) : 11;
        return sameMonth(max) ? max.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void pick(int field, int value) {
        int dayOfMonth = current.get(Calendar.DAY_OF_MONTH);
        if (field != Calendar.DAY_OF_MONTH) current.set(Calendar.DAY_OF_MONTH, 1);
        current.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            current.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (current.before(min)) current.setTimeInMillis(min.getTimeInMillis());
        if (current.after(max)) current.setTimeInMillis(max.getTimeInMillis());
        refresh();
    }

    private void refresh() {
        if (year != null) fill(year, min.get(Calendar.YEAR), max.get(Calendar.YEAR), current.get(Calendar.YEAR), 0);
        if (month != null) fill(month, first(Calendar.MONTH), last(Calendar.MONTH), current.get(Calendar.MONTH), 1);
        if (day != null) fill(day, first(Calendar.DAY_OF_MONTH), last(Calendar.DAY_OF_MONTH), current.get(Calendar.DAY_OF_MONTH), 0);
    }

    private static void fill(PickerView column, int from, int to, int value, int shown) {
        String[] labels = new String[to - from + 1];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(from + i + shown);
        column.setLabels(labels);
        column.setValue(Math.min(Math.max(value, from), to) - from);
    }

    @Override
    protected void onConfirm() {
        listener.onTimeSelect(this, current.getTime());
    }
}
