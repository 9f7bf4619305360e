/*
 * Holds the full detail of one product: its ids, name, unit, category, quantity, price, owner and
 * creator, times, description, status, shelf flag and weight. The quantity, price and categoryId
 * are strings here, while ProductModel.ListBean keeps price as a double and categoryId as an int.
 */
package com.raltevex.lib_base.model.product;

/**
 * 产品的详细信息
 */
public class ProductDetailModel {

    public String batchId;
    public int productId;
    public String name;
    public String unit;
    public String categoryId;
    public String categoryName;
    public String unitValue;
    public String num;
    public String price;
    public int ownerUserId;
    public String createTime;
    public String updateTime;
    public String description;
    public int status;
    public String isShelf;
    public int createUserId;
    public String weight;

    public String ownerUserName;
    public String createUserName;
}
