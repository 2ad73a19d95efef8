/*
 * Adds to IView a single callback that receives a TrackListModel.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.TrackListModel;

public interface MyTrackView extends IView{
void success(TrackListModel model);
}
