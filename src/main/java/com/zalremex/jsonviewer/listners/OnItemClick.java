/*
 * Callback that passes the clicked item's position to its listener.
 */
package com.zalremex.jsonviewer.listners;

public interface OnItemClick {
    void OnItemClick(int position);
}
