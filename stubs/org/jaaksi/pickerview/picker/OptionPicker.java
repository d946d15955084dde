/*
 * Stand-in for the jaaksi pickerview library (not served): picks one option in each of its columns.
 */
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker extends BasePicker {
    public interface OnOptionSelectListener {
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }

    public static class Builder {
        private final Context context;
        private final int hierarchy;
        private final OnOptionSelectListener listener;

        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            this.context = context;
            this.hierarchy = hierarchy;
            this.listener = listener;
        }

        public OptionPicker create() {
            return new OptionPicker(context, hierarchy, listener);
        }
    }

    private final OnOptionSelectListener listener;
    private final List<OptionDataSet> options = new ArrayList<>();

    private OptionPicker(Context context, int hierarchy, OnOptionSelectListener listener) {
        super(context, hierarchy);
        this.listener = listener;
    }

    /** The options of the first column. */
    public void setDataWithValues(List<? extends OptionDataSet> values) {
        options.clear();
        options.addAll(values);
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = options.get(i).getValue();
        // Only the first column is filled. With a hierarchy above one, the other columns stay
        // empty, whereas the library fills them from each option's sub-options.
        pickerViews.get(0).setLabels(labels);
    }

    @Override
    protected void onConfirm() {
        if (options.isEmpty()) return;
        int index = pickerViews.get(0).getValue();
        listener.onOptionSelect(this, new int[]{index}, new OptionDataSet[]{options.get(index)});
    }
}
