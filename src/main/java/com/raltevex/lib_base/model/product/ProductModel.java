/*
 * Holds one page of the product list: a total row count and a list of product items. Only the item
 * type ListBean implements Parcelable, so the outer page object cannot itself be written to a
 * Parcel. Each item writes its 24 fields in declaration order, and its CREATOR reads them back in
 * the same order into a new instance.
 */
package com.raltevex.lib_base.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 接收产品列表的返回数据
 */
public class ProductModel {

    public int totalRow;
    /**
     * Nothing here creates this list, so it stays null until it is assigned.
     */
    public List<ListBean> list;

    /**
     * One product item, with catalogue fields and the extra fields productNum, isSelect and
     * sweight, all of which are parcelled.
     */
    public static class ListBean implements Parcelable{

        public int createUserId;
        public String ownerUserName;
        public String categoryName;
        public String createTime;
        public String createUserName;
        public int ownerUserId;
        public String batchId;
        public String num;
        public String description;
        public String fieldBatchId;
        public String unit;

        public String updateTime;
        public int categoryId;
        public double price;
        public int productId;
        public String name;
        public int status;
        /**
         * A float here, while the contract product line stores its discount as a double.
         */
        public float discount;

        /**
         * These two ints are part of the parcel like every other field. Any value set on the bean
         * after loading is kept when it is written and read back.
         */
        public int productNum;

        public int isSelect;

        public String isShelf;
        public String weight;
        public String sweight;
        public String unitValue;

        /**
         * Builds the item with the no-arg constructor and assigns each field in place. It reads 24
         * values in exactly the order writeToParcel writes them.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                ListBean mListBean = new ListBean();
                mListBean.createUserId = source.readInt();
                mListBean.ownerUserName = source.readString();
                mListBean.categoryName = source.readString();
                mListBean.createTime = source.readString();
                mListBean.createUserName = source.readString();
                mListBean.ownerUserId = source.readInt();
                mListBean.batchId = source.readString();
                mListBean.num = source.readString();
                mListBean.description = source.readString();
                mListBean.fieldBatchId = source.readString();
                mListBean.unit = source.readString();
                mListBean.updateTime = source.readString();
                mListBean.categoryId = source.readInt();
                // The price is read with readDouble and discount with readFloat, matching their
                // writers. Swapping either would shift every value read after it.
                mListBean.price = source.readDouble();
                mListBean.productId = source.readInt();
                mListBean.name = source.readString();
                mListBean.status = source.readInt();
                mListBean.discount = source.readFloat();
                mListBean.productNum = source.readInt();
                mListBean.isSelect = source.readInt();
                mListBean.isShelf = source.readString();
                mListBean.weight = source.readString();
                mListBean.sweight = source.readString();
                mListBean.unitValue = source.readString();
                return mListBean;
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 24 fields in declaration order. A new field needs a matching write here and a
         * read at the same position in CREATOR.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(createUserId);
            dest.writeString(ownerUserName);
            dest.writeString(categoryName);
            dest.writeString(createTime);
            dest.writeString(createUserName);
            dest.writeInt(ownerUserId);
            dest.writeString(batchId);
            dest.writeString(num);
            dest.writeString(description);
            dest.writeString(fieldBatchId);
            dest.writeString(unit);
            dest.writeString(updateTime);
            dest.writeInt(categoryId);
            dest.writeDouble(price);
            dest.writeInt(productId);
            dest.writeString(name);
            dest.writeInt(status);
            dest.writeFloat(discount);
            dest.writeInt(productNum);
            dest.writeInt(isSelect);
            dest.writeString(isShelf);
            dest.writeString(weight);
            dest.writeString(sweight);
            dest.writeString(unitValue);
        }
    }
}
