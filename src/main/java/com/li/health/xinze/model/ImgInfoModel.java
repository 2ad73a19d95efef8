package com.li.health.xinze.model;

/**
 * One entry of InfoModel.ImgList, with the same keys as the image entry of an info list item.
 */
public class ImgInfoModel extends QueryInfoListModel.InfoListModel.ImgListModel {
}
