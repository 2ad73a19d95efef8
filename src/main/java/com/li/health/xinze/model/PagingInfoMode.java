package com.li.health.xinze.model;

/**
 * Paging info sent under the key PagingInfo (PageSize, PageNumber, Total, PageIndex, PageCount),
 * the same fields as SearchBean.PageInfoBean.
 */
public class PagingInfoMode extends SearchBean.PageInfoBean {
}
