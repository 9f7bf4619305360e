/*
 * Holds one user entry with contact fields, a letter and a pinyin string, and two boolean flags.
 * The class itself is Parcelable: writeToParcel flattens it, and either CREATOR or readFromParcel
 * rebuilds it by reading values in the order they were written.
 */
package com.raltevex.lib_base.http.bean.main;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * 将@Keep注解添加到需要保持其名称的 java 类和类成员。
 * 这可以防止在使用 ProGuard 时出现类和类成员名称更改。
 */
@Keep
public class UserListBean implements Parcelable {

    public String phone;
    public String postName;
    public String realname;
    public String id;
    public String username;
    public String letter;
    /**
     * Both flags default to false until assigned.
     */
    public boolean isFirstAppear;
    public String pinyin;
    public boolean isSelected;


    /**
     * Prints id first and then every other field, with string values in single quotes.
     */
    @Override
    public String toString() {
        return "UserListBean{" +
                "id='" + id + '\'' +
                ", phone='" + phone + '\'' +
                ", postName='" + postName + '\'' +
                ", realname='" + realname + '\'' +
                ", username='" + username + '\'' +
                ", letter='" + letter + '\'' +
                ", isFirstAppear=" + isFirstAppear +
                ", pinyin='" + pinyin + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes six strings, a byte, a string and a byte. id goes first even though phone is declared
     * first, and the readers follow this write order, not the field order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.phone);
        dest.writeString(this.postName);
        dest.writeString(this.realname);
        dest.writeString(this.username);
        dest.writeString(this.letter);
        // Booleans go out as bytes, with true written as 1 and false as 0.
        dest.writeByte(this.isFirstAppear ? (byte) 1 : (byte) 0);
        dest.writeString(this.pinyin);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance. It must stay in step with writeToParcel and the Parcel
     * constructor, because skipping or reordering one read shifts each later field onto the wrong
     * value.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.phone = source.readString();
        this.postName = source.readString();
        this.realname = source.readString();
        this.username = source.readString();
        this.letter = source.readString();
        // Any nonzero byte reads as true, so a written 1 restores true and a written 0 restores
        // false.
        this.isFirstAppear = source.readByte() != 0;
        this.pinyin = source.readString();
        this.isSelected = source.readByte() != 0;
    }

    public UserListBean() {
    }

    /**
     * Called by CREATOR, and repeats readFromParcel's order line for line.
     */
    protected UserListBean(Parcel in) {
        this.id = in.readString();
        this.phone = in.readString();
        this.postName = in.readString();
        this.realname = in.readString();
        this.username = in.readString();
        this.letter = in.readString();
        this.isFirstAppear = in.readByte() != 0;
        this.pinyin = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android finds this static field by name when unparceling; newArray returns an array of the
     * requested size whose entries start as null.
     */
    public static final Creator<UserListBean> CREATOR = new Creator<UserListBean>() {
        @Override
        public UserListBean createFromParcel(Parcel source) {
            return new UserListBean(source);
        }

        @Override
        public UserListBean[] newArray(int size) {
            return new UserListBean[size];
        }
    };
}
