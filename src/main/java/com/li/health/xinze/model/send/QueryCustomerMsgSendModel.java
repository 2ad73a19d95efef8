package com.li.health.xinze.model.send;

/**
 * 查询用户消息: the same keys as PagedQueryModel (CustomerToken, PageIndex, PageSize).
 */
public class QueryCustomerMsgSendModel extends PagedQueryModel {
}
