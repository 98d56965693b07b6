// Stand-in for Material's DateSelector (Google Maven only): isSelectionComplete() tells whether a full selection is made.
package com.google.android.material.datepicker;

public interface DateSelector {
    boolean isSelectionComplete();
}
