package com.vellanor.recipec1.listener;

public interface FoodSubCategoryTypeListener
{
    /**
     * Called with the type names, their image resources, the title of the list they belong to and
     * the tapped position.
     */
    void onCategoryTypeClickListener(String arrTypes[],int arrTypesImage[],String strTitle,int position);
}
