package com.li.health.xinze.model;

/**
 * The answer of M/Data/QueryCollect, which queryCollection reads as QueryCollectionInfoModel; this
 * is that shape under the name queryFollowList uses.
 */
public class QueryFollowInfoModel extends QueryCollectionInfoModel {
}
