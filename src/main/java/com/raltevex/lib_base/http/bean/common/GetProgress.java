/*
 * Describes one task's progress: applicant, definition name and copied users, plus a three-level
 * tree in which each step holds a list of operator actions. Here taskStepList is typed and
 * definitionSteps is an untyped Object, the reverse of QueryProgress.
 */
package com.raltevex.lib_base.http.bean.common;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 将@Keep注解添加到需要保持其名称的 java 类和类成员。
 * 这可以防止在使用 ProGuard 时出现类和类成员名称更改。
 */
@Keep
public class GetProgress {

    public List<TaskStepListModel> taskStepList;
    public String definitionName;
    public boolean isApplyUser;
    public Object definitionSteps;
    public String userName;
    public String userId;
    public String taskId;
    public List<CopyUser> copyUsers;
    public List<CopyUserTwoDo> copyUserTwoDtoList;

    public static class TaskStepListModel {

        public String stepDescription;
        /**
         * Boxed Integer, so stepType and stepStatus may be null, and unboxing them directly can
         * throw.
         */
        public Integer stepType;
        public String stepId;
        public Integer stepStatus;
        public String taskStepUserNames;
        public String operatorTime;
        public String stepCode;
        public String operatorUserId;
        public String remarks;
        public String taskId;
        public String stepName;
        public String taskStepUserIds;
        public String examineId;
        public List<StepOperatorListModel> stepOperatorList;

        public static class StepOperatorListModel {

            /**
             * Primitive int, so an unset status reads as 0.
             */
            public int status;
            public String transId;
            public String remarks;
            public String operatorUserNames;
            public String updateTime;
            public String transName;
            public String operatorUserId;

        }
    }
}
