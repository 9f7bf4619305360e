/*
 * Holds one page of receivable records: a total row count and a list of entries. Each entry is a
 * flat set of public fields with no logic beyond a debug string. Amounts appear both as a double
 * (receivablesMoney) and as text (money, contractMoney), so the same figure can read differently
 * depending on which field a caller uses.
 */
package com.raltevex.lib_base.model.receivable;

import java.util.List;

public class ReceivableListModel {
    /**
     * totalRow : 13
     */

    public int totalRow;
    /**
     * Entries of the current page. Nothing here ties totalRow to the size of this list, and the
     * field stays null until something assigns it.
     */
    public List<ReceivableModel> list;

    /**
     * One receivable record. Being static, it can be created without an enclosing
     * ReceivableListModel instance.
     */
    public static class ReceivableModel {
        /**
         * receivablesNum : HKJH20211115001
         * num : 1
         * receivablesMoney : 1.0
         * returnType : 转账
         * ownerUserName : 管理员
         * createUserName : 管理员
         * batchId : 3b7ba755-7eec-47d7-b2e2-6c5e06050457
         * contractId : 5972
         * remark :
         * receivablesId : 16
         * number : HKJH20211115001
         * updateTime : 2021-11-15 21:20:12
         * returnTime : 2021-11-15
         * planNum : 无
         * examineRecordId : 0
         * createUserId : 1
         * createTime : 2021-11-15 21:20:12
         * ownerUserId : 1
         * contractName : 电力售电合同202111-10-6018
         * fieldBatchId :
         * checkStatus : 0
         * money : 1.00
         * contractNum : HT2021103002
         * contractMoney : 500000.00
         * customerId : 1
         * planId : 0
         * remarks :
         */

        public String receivablesNum;
        public int num;
        /**
         * Stored as a double, so a sample amount of 1.0 is shown by toString as "1.0". The text
         * field money keeps whatever string was supplied, such as "1.00".
         */
        public double receivablesMoney;
        public String returnType;
        public String ownerUserName;
        public String createUserName;
        public String batchId;
        public int contractId;
        public String remark;
        public int receivablesId;
        public String number;
        public String updateTime;
        public String returnTime;
        public String planNum;
        public int examineRecordId;
        public int createUserId;
        public String createTime;
        public int ownerUserId;
        public String contractName;
        public String fieldBatchId;
        public int checkStatus;
        public String money;
        public String contractNum;
        public String contractMoney;
        public String customerName;
        public int customerId;
        /**
         * planId is an int while planNum is text; the sample pairs planId 0 with planNum "无".
         */
        public int planId;
        public String remarks;

        /**
         * Lists every field, including customerName, which the sample block above omits.
         */
        @Override
        public String toString() {
            // String fields are wrapped in single quotes and numeric fields are printed bare, so a
            // null string field appears as 'null'.
            return "ReceivableModel{" +
                    "receivablesNum='" + receivablesNum + '\'' +
                    ", num=" + num +
                    ", receivablesMoney=" + receivablesMoney +
                    ", returnType='" + returnType + '\'' +
                    ", ownerUserName='" + ownerUserName + '\'' +
                    ", createUserName='" + createUserName + '\'' +
                    ", batchId='" + batchId + '\'' +
                    ", contractId=" + contractId +
                    ", remark='" + remark + '\'' +
                    ", receivablesId=" + receivablesId +
                    ", number='" + number + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", returnTime='" + returnTime + '\'' +
                    ", planNum='" + planNum + '\'' +
                    ", examineRecordId=" + examineRecordId +
                    ", createUserId=" + createUserId +
                    ", createTime='" + createTime + '\'' +
                    ", ownerUserId=" + ownerUserId +
                    ", contractName='" + contractName + '\'' +
                    ", fieldBatchId='" + fieldBatchId + '\'' +
                    ", checkStatus=" + checkStatus +
                    ", money='" + money + '\'' +
                    ", contractNum='" + contractNum + '\'' +
                    ", contractMoney='" + contractMoney + '\'' +
                    ", customerName='" + customerName + '\'' +
                    ", customerId=" + customerId +
                    ", planId=" + planId +
                    ", remarks='" + remarks + '\'' +
                    '}';
        }
    }
}
