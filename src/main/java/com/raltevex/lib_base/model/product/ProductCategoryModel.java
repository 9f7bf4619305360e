/*
 * Holds one product category with its id, parent id, name, label and level, plus its direct
 * children. ChildrenBean has no children field of its own, so this structure is at most two levels
 * deep.
 */
package com.raltevex.lib_base.model.product;

import java.util.ArrayList;
import java.util.List;

/**
 * 接收产品类别属性
 */
public class ProductCategoryModel {

    public int categoryId;
    public int pid;
    public String name;
    public String label;
    public int level;
    /**
     * Starts as an empty list, so code can iterate it even when the JSON omits the key.
     */
    public List<ChildrenBean> children = new ArrayList<>();

    public static class ChildrenBean {

        public int categoryId;
        public int pid;
        public String name;
        public String label;
        public int level;
    }
}
