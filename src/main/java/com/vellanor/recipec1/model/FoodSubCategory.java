package com.vellanor.recipec1.model;

/**
 * An entry of a food category's list, as the category listener's last argument carries it.
 */
public class FoodSubCategory {
}
