package com.raltevex.lib_base.model;

import java.util.List;

/**
 * Paged contact list. totalRow is a boxed Integer, so it is null when unset, unlike the int ids
 * below.
 */
public class AddressBookModel {
    public Integer totalRow;
    public List<ListBean> list;

    /**
     * One contact. The ids are of mixed types: contactsId and createUserId are int, while
     * customerId is a String.
     */
    public static class ListBean {
        //客户名称
        public String customerName;
        //联系地址
        public String address;
        //批次号
        public String batchId;
        //联系人Id
        public int contactsId;
        //创建时间
        public String createTime;
        //创建人id
        public int createUserId;
        //创建人名字
        public String createUserName;
        //客户Id
        public String customerId;
        //是否是决策人
        public String decisionMaker;
        //邮箱
        public String email;
        //字段批次Id
        public String fieldBatchId;
        //是否决策人
        public String isDecision;
        //首字母
        public String letter;
        //电话
        public String mobile;
        //名字
        public String name;
        //下次联系
        public String nextTime;
        //负责人Id
        public int ownerUserId;
        //负责人名称
        public String ownerUserName;
        //拼音
        public String pinyin;
        //职位
        public String post;
        //备注
        public String remark;
        //性别
        public String sex;
        //固定电话
        public String telephone;
        //更新时间
        public String updateTime;
        //加个标记空的
        public boolean isFirstAppear;

    }
}
