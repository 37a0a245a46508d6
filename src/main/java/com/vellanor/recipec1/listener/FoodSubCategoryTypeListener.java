package com.vellanor.recipec1.listener;

public interface FoodSubCategoryTypeListener
{
    /**
     * Called with the type names, their image resources and an image URL for the tapped entry.
     */
    void onCategoryTypeClickListener(String arrTypes[],int arrTypesImage[],String imageUrl,int position);
}
