/*
 * Holds one department-style node with organisation details and a children list that starts a
 * tree. The root and its descendants use different classes: children holds ChildrenModel entries,
 * and each ChildrenModel holds further ChildrenModel entries, so the tree can reach any depth.
 * Code that walks it handles the root type once and then recurses over ChildrenModel.
 */
package com.raltevex.lib_base.http.bean.main;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 将@Keep注解添加到需要保持其名称的 java 类和类成员。
 * 这可以防止在使用 ProGuard 时出现类和类成员名称更改。
 */
@Keep
public class BumListBean {

    public String address;
    public String createBy;
    public String createTime;
    public String delFlag;
    public String departName;
    public String departNameAbbr;
    public String departNameEn;
    public String updateBy;
    public String updateTime;
    public int departOrder;
    public String description;
    public String fax;
    public String memo;
    public String id;
    public String mobile;
    public String orgType;
    public String parentId;
    public String orgCode;
    /**
     * Typed Object, and isLeaf below is a boxed Boolean that may be null, so unboxing a null
     * isLeaf throws.
     */
    public Object status;
    public String title;
    public String key;
    public String value;
    public String orgCategory;
    public Boolean isLeaf;
    public List<ChildrenModel> children;

    public static class ChildrenModel {

        public int departOrder;
        public String description;
        public String memo;
        public String orgCategory;
        /**
         * Starts as an empty string, unlike every other reference field in this class, which
         * starts as null.
         */
        public String id = "";
        public String mobile;
        public String address;
        public String parentId;
        public String fax;
        public Object status;
        public String createBy;
        public String updateTime;
        public String updateBy;
        public String departNameAbbr;
        public String departNameEn;
        public String delFlag;
        public String orgCode;
        public String departName;
        public Boolean isLeaf;
        public String orgType;
        public String title;
        public String createTime;
        public String key;
        public String value;
        public List<ChildrenModel> children;

        /**
         * Prints only the title, so two nodes with the same title print alike.
         */
        @Override
        public String toString() {
            return "ChildrenModel{" +
                    "title='" + title + '\'' +
                    '}';
        }
    }
}
