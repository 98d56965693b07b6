// Stand-in for Material's DateSelector (Google Maven only): h() tells whether a full selection is made.
package com.google.android.material.datepicker;

public interface DateSelector {
    boolean h();
}
