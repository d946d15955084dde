/*
 * Connects a PersonalDataFragment to its layout by storing the view with id recyc_liwu_view,
 * checked as a RecyclerView, into the fragment's field. unbind nulls that field again, and a
 * second unbind throws because target is already cleared.
 */
package com.torteren.tymoveliveproject.fragment.homeTwo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

public class PersonalDataFragment_ViewBinding implements Unbinder {
  private PersonalDataFragment target;

  public PersonalDataFragment_ViewBinding(PersonalDataFragment target, View source) {
    this.target = target;

    target.recyc_liwu_view = Utils.findRequiredViewAsType(source, R.id.recyc_liwu_view, "field 'recyc_liwu_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonalDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyc_liwu_view = null;
  }
}
