/*
 * Stand-in for com.github.aakira:expandable-layout's listener, which no registry serves here.
 * Own code written from the app's callers: told when the layout opens and when it closes.
 */
package com.github.aakira.expandablelayout;

public interface ExpandableLayoutListener {
    void onOpen();

    void onClose();
}
