/*
 * A click callback for one dropdown row. When invoked, it requires a non-null View and passes the
 * row's FilterOption to the adapter's onItemSelected, then returns Unit.
 */
package com.teltezo.aircraft.common.views.popup;

import android.view.View;

import unnamed.Callback6;
import unnamed.FilterOption;
import kotlin.Unit;

public final class DropdownItemClickListener implements Callback6 {

  public final DropdownMenuAdapter adapter;

  public final FilterOption filterOption;

  public DropdownItemClickListener(DropdownMenuAdapter adapter, FilterOption filterOption) {
    this.adapter = adapter;
    this.filterOption = filterOption;
  }

  @Override
  public final Object invoke(Object p1) {
    View view = (View) p1;
    // Throws NullPointerException if the clicked view is null.
    view.getClass();

    adapter.onItemSelected.invoke(filterOption);
    return Unit.INSTANCE;
  }
}
