/*
 * Holds one record as public, mutable fields with no methods or validation, plus two nested static
 * types that its lists hold. Unassigned String and List fields stay null, the two boolean flags
 * default to false and selectTaskStatus to 0, so readers must check for null before use.
 */
package com.raltevex.lib_base.http.bean.platform.office;

import java.util.List;

public class PositiveDetailsModel {


    public String id;
    public String createTime;
    public String examineTitle;
    public String examineType;
    public String probationSummary;
    public String taskStatus;
    public String entryTime;
    public String formalTime;
    public String applicantUserBum;
    public String applicantUserBum_dictText;
    public String applicantUserId;
    public String applicantUserId_dictText;
    public String departIds;
    public String realName;
    public String fileUrl;
    public boolean isApplyUser;
    public boolean isNewApply;
    public int selectTaskStatus;
    public String copyUserJson;
    /**
     * The wildcard element type means elements can only be read as Object.
     */
    public List<?> departIdList;
    public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
    public List<TaskCopyUserListBean> taskCopyUserList;


    /**
     * This nested static class can be created without an enclosing PositiveDetailsModel instance,
     * and it is a different type from the same-named classes nested in other files.
     */
    public static class ProDefinitionStepJsonBean {

        public String stepId;
        public String userIds;
        public String userNames;
    }


    public static class TaskCopyUserListBean {

        public String id;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String realname;
        public String userId;
        public String taskId;
        public String definitionId;
        public String examineId;
    }
}
