package com.li.health.xinze.model.send;

/**
 * 查询计划列表: the same keys as PagedQueryModel (CustomerToken, PageIndex, PageSize).
 */
public class QueryPlanListSend extends PagedQueryModel {
}
