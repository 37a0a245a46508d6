/*
 * Callback that receives the MoreApp entry the user tapped.
 */
package com.vellanor.recipec1.listener;

import com.vellanor.recipec1.model.MoreApp;

public interface MoreAppItemClickListener
{
    void onMoreAppItemClicked(MoreApp moreApp);
}
