package com.vincent.baseapp.util.view;

/**
 * Wheel adapter interface.
 */
public interface WheelAdapter {
    /**
     * 获取子选项的数量
     *
     * @return the items count
     */
    int getItemsCount();

    /**
     * Gets the item text for the given index.
     *
     * @param index the item index
     * @return the item within the given index
     */
    String getItem(int index);

    /**
     * Gets maximum item length. It is used to determine the width of wheel.
     *
     * @return the maximum length of item
     */
    int getMaximumLength();
}
