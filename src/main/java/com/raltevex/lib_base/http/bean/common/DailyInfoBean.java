/*
 * Holds one daily entry: paired today and tomorrow text fields, creator and department details,
 * and two nested lists for superior users and attached files. Its ids use boxed Integer, so a
 * missing value stays null, and unboxing it into an int throws NullPointerException.
 */
package com.raltevex.lib_base.http.bean.common;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 将@Keep注解添加到需要保持其名称的 java 类和类成员。
 * 这可以防止在使用 ProGuard 时出现类和类成员名称更改。
 */
@Keep
public class DailyInfoBean {

    public String updateTime;
    public String shipsentToday;
    public String createUserName;
    public String travelTomorrow;
    public String deptName;
    public String createTime;
    public Integer createUserId;
    public String superiorUserId;
    public String streamTomorrow;
    public String dealToday;
    public String customersTomorrow;
    public String collectionTomorrow;
    public Integer dailyId;
    public String dailyNumber;
    public String batchId;
    public String customersToday;
    public String travelToday;
    public Integer deptId;
    /**
     * superiorUserId above is a single string, while this list holds typed entries that each carry
     * an Integer userId.
     */
    public List<SuperiorUserListModel> superiorUserList;
    public List<FileListModel> fileList;

    public static class SuperiorUserListModel {

        public Integer userId;
        public String realname;
    }

    /**
     * Each file entry carries its own batchId next to the parent's batchId, and keeps size as a
     * nullable Integer.
     */
    public static class FileListModel {

        public String name;
        public Integer createUserId;
        public Integer size;
        public String batchId;
        public String filePath;
    }

}
