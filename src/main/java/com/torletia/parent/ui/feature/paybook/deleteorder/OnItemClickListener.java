/*
 * Callback for reporting a tap on an item's view, or a delete request, by item position.
 */
package com.torletia.parent.ui.feature.paybook.deleteorder;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position);

    void onDeleteClick(int position);

}
