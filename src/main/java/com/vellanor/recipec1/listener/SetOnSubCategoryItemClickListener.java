/*
 * Callback for a tapped sub-category position, with its type name and image arrays.
 */
package com.vellanor.recipec1.listener;

public interface SetOnSubCategoryItemClickListener
{
    void onSubCategoryItemClickListener(int position,String arrType[],int arrTypeImage[]);
}
