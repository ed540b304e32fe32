/*
 * Callback that receives the index of the item a picker reports as selected.
 */
package e.p.c.m.timepicker;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
