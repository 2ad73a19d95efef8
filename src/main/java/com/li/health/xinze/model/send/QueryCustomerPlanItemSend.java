package com.li.health.xinze.model.send;

/**
 * 查询用户的计划项: the same keys as PagedQueryModel (CustomerToken, PageIndex, PageSize).
 */
public class QueryCustomerPlanItemSend extends PagedQueryModel {
}
