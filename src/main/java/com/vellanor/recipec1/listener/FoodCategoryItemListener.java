/*
 * Callback for a tapped food category, giving its name, image resource, list position and
 * sub-category list.
 */
package com.vellanor.recipec1.listener;

import com.vellanor.recipec1.model.FoodSubCategory;

import java.util.ArrayList;

public interface FoodCategoryItemListener
{
    void onItemClicked(String name,int imageResourceId,int position,ArrayList<FoodSubCategory> listFoodSubCategory);

}
