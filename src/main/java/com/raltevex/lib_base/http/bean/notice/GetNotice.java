/*
 * Response body for the notice list; each record is Parcelable so it can travel to a detail screen
 * in an Intent. The Parcel constructor and writeToParcel are a pair that must read and write the
 * same thirteen fields in the same order, and CREATOR lets the platform rebuild records through
 * that constructor.
 */
package com.raltevex.lib_base.http.bean.notice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 公告/消息列表（oa_boot/app/api/upcoming/sysAnnouncementList）
 */
public class GetNotice {

    public List<RecordsBean> records;

    /**
     * 一条公告或待办消息。作为 "noticemodel" 放进 Intent 传给详情页，所以是 Parcelable。
     * 待办消息按 pageType 打开对应审批详情，并传入 busId 和 taskStatus。
     */
    public static class RecordsBean implements Parcelable {

        public String anntId;
        public String titile;
        public String msgContent;
        public String sender;
        public String departName;
        public String sendTime;
        public String priority;
        public String priority_dictText;
        public String noticeType_dictText;
        public String fileUrl;
        public String pageType;
        public String busId;
        /**
         * This is the only non-string field, read and written last with readInt and writeInt; any
         * added field must go into both methods at the same position.
         */
        public int taskStatus;

        public RecordsBean() {
        }

        /**
         * readString gives back null for a string written as null, so absent fields come out of
         * the parcel as null.
         */
        protected RecordsBean(Parcel in) {
            this.anntId = in.readString();
            this.titile = in.readString();
            this.msgContent = in.readString();
            this.sender = in.readString();
            this.departName = in.readString();
            this.sendTime = in.readString();
            this.priority = in.readString();
            this.priority_dictText = in.readString();
            this.noticeType_dictText = in.readString();
            this.fileUrl = in.readString();
            this.pageType = in.readString();
            this.busId = in.readString();
            this.taskStatus = in.readInt();
        }

        @Override
        public int describeContents() {
            // 0 means the record carries no file descriptors.
            return 0;
        }

        /**
         * 顺序必须与 RecordsBean(Parcel) 的读取顺序一致。
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.anntId);
            dest.writeString(this.titile);
            dest.writeString(this.msgContent);
            dest.writeString(this.sender);
            dest.writeString(this.departName);
            dest.writeString(this.sendTime);
            dest.writeString(this.priority);
            dest.writeString(this.priority_dictText);
            dest.writeString(this.noticeType_dictText);
            dest.writeString(this.fileUrl);
            dest.writeString(this.pageType);
            dest.writeString(this.busId);
            dest.writeInt(this.taskStatus);
        }

        /**
         * Must be public, static and named CREATOR for the platform to unparcel records, for
         * example in getParcelableExtra.
         */
        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel source) {
                return new RecordsBean(source);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };
    }
}
