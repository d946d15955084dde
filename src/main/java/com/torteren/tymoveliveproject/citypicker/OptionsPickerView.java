/*
 * Wraps a one-column OptionPicker: setPicker turns each item into a display value with
 * String.valueOf, and the picker's select callback passes only the first selected position on to
 * whichever listener is set at that moment.
 */
package com.torteren.tymoveliveproject.citypicker;

import android.content.Context;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.picker.OptionPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-column picker of options (shown by toString()), on the program's option picker. Confirming
 * reports the chosen index as options1 (options2 and options3 are always 0); with no options it
 * only closes.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    /**
     * Built once in the constructor; each setPicker call replaces its data.
     */
    private final OptionPicker picker;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        // The listener field is read when the callback fires, so a listener can be set or replaced
        // after construction; with none set, confirming does nothing.
        picker = new OptionPicker.Builder(context, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker optionPicker, int[] selectedPosition, OptionDataSet[] selectedOptions) {
                if (listener != null) {
                    listener.onOptionsSelect(selectedPosition[0], 0, 0);
                }
            }
        }).create();
    }

    public void setPicker(ArrayList<T> optionsItems) {
        List<OptionDataSet> options = new ArrayList<>();
        for (final T item : optionsItems) {
            options.add(new OptionDataSet() {
                @Override
                public String getValue() {
                    // String.valueOf shows a null item as "null" rather than failing.
                    return String.valueOf(item);
                }
            });
        }
        picker.setDataWithValues(options);
    }

    public void setTitle(String title) {
        // Writes straight into the picker's top bar title view.
        picker.topBar.titleView.setText(title);
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        picker.show();
    }
}
