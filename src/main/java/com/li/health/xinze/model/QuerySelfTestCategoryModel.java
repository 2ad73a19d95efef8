/*
 * Holds the category list answered by the server. Each CategoryListModel pairs a category id, the
 * kind a self-test query sends as CategoryId, with the name shown on its tab.
 */
package com.li.health.xinze.model;

import java.util.List;

/**
 * The self-test categories, one tab each.
 */
public class QuerySelfTestCategoryModel {

    private List<CategoryListModel> CategoryList;

    public List<CategoryListModel> getCategoryList() {
        return CategoryList;
    }

    public static class CategoryListModel {

        private int CategoryId;
        private String CategoryName;

        public int getCategoryId() {
            return CategoryId;
        }

        public String getCategoryName() {
            return CategoryName;
        }
    }
}
