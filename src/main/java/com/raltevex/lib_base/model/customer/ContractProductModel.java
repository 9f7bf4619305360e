/*
 * Holds a contract's product lines with the total price and discount rate. It can cross Android
 * component boundaries as a Parcelable. The outer object writes two strings and then a typed list.
 * Each ListBean writes its own ten fields through its writeToParcel, and the CREATOR of each class
 * rebuilds the object by reading in the same order.
 */
package com.raltevex.lib_base.model.customer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ContractProductModel implements Parcelable {

    public String totalPrice;
    public String discountRate;
    /**
     * Starts as an empty list for objects built with the no-arg constructor. The Parcel
     * constructor replaces it with the list it reads.
     */
    public List<ListBean> list = new ArrayList<ListBean>();

    public ContractProductModel() {
    }

    /**
     * Reads totalPrice, discountRate and then the list, in exactly the order writeToParcel writes
     * them. If one side changes without the other, every later read shifts and gets the wrong
     * value.
     */
    public ContractProductModel(Parcel in) {
        totalPrice = in.readString();
        discountRate = in.readString();
        list = in.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * Android looks up this static CREATOR by name when it unparcels the object. It delegates to
     * the Parcel constructor.
     */
    public static final Creator<ContractProductModel> CREATOR = new Creator<ContractProductModel>() {
        @Override
        public ContractProductModel createFromParcel(Parcel in) {
            return new ContractProductModel(in);
        }

        @Override
        public ContractProductModel[] newArray(int size) {
            return new ContractProductModel[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalPrice);
        dest.writeString(discountRate);
        // writeTypedList writes the list size and then each ListBean through its own
        // writeToParcel. createTypedArrayList on the reading side expects this exact layout.
        dest.writeTypedList(list);
    }

    /**
     * One product line of the contract. It is parcelled field by field in declaration order.
     */
    public static class ListBean implements Parcelable{

        public String unit;
        public String categoryName;
        public String batchId;
        public String price;
        public double subtotal;
        public int productId;
        public int num;
        public String salesPrice;
        public double discount;
        public String productName;

        public ListBean() {
        }

        /**
         * The ten reads must match writeToParcel in both order and type. For example, subtotal
         * comes fifth through readDouble because it was written fifth through writeDouble.
         */
        public ListBean(Parcel in) {
            unit = in.readString();
            categoryName = in.readString();
            batchId = in.readString();
            price = in.readString();
            // subtotal and discount are doubles, while price and salesPrice are strings, so each
            // side must use the matching read or write method.
            subtotal = in.readDouble();
            productId = in.readInt();
            num = in.readInt();
            salesPrice = in.readString();
            discount = in.readDouble();
            productName = in.readString();
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes ten values. Any new field must be added here and in the Parcel constructor at the
         * same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(unit);
            dest.writeString(categoryName);
            dest.writeString(batchId);
            dest.writeString(price);
            dest.writeDouble(subtotal);
            dest.writeInt(productId);
            dest.writeInt(num);
            dest.writeString(salesPrice);
            dest.writeDouble(discount);
            dest.writeString(productName);
        }
    }
}
