/*
 * Holds one page of approval records plus the paging values that came with it, as plain public
 * fields with no constructors or methods, so whatever fills or reads it does so by direct field
 * access. The top object carries page counters and a list of OaExamineBean records. Each record
 * carries a type string and many typed slots, each slot a separate class for one kind of approval
 * form. Each form class has its own copy-user list type and step list type. The only shared state
 * is the field values. No method here checks that they agree.
 */
package com.raltevex.lib_base.http.bean.task;

import java.util.List;

/**
 * 已办 待办 列表
 */
public class OAMain {

    /**
     * Kept as a String and never read by anything in this class, so it is null when nothing sets
     * it, and an empty string is a separate case from null.
     */
    public String countId;
    /**
     * A page counter stored as text, not as a number, so callers must parse it before doing
     * arithmetic: Integer.parseInt("3") gives 3, while Integer.parseInt(null) or a value like
     * "3.0" throws NumberFormatException.
     */
    public String current;
    /**
     * A primitive boolean, so an object that never had it set reads false, and false cannot be
     * told apart from an explicit false.
     */
    public boolean hitCount;
    /**
     * Stored as a String like the other counters, so a limit check such as comparing with the list
     * size needs a parse first, and a null here must be handled before parsing.
     */
    public String maxLimit;
    /**
     * Defaults to false when unset, like every primitive boolean field in this class.
     */
    public boolean optimizeCountSql;
    /**
     * May be null as well as empty, so a loop over it needs a null check first. The element type
     * is plain String, and nothing here gives those strings any structure.
     */
    public List<String> orders;
    /**
     * Page count as text. Nothing in this class computes it from total and size, so it can
     * disagree with them, and code that needs a consistent count must derive it itself.
     */
    public String pages;
    /**
     * The records of this page. Each element is an OaExamineBean whose form data sits in exactly
     * one of many slots, as far as callers can rely on it. The list is null when unset, so check
     * it before calling size() or iterating.
     */
    public List<OaExamineBean> records;
    /**
     * Another primitive flag that reads false when unset.
     */
    public boolean searchCount;
    /**
     * Page size as text. For example, with size "10" and total "45", a caller computing pages must
     * parse both and round up: (45 + 10 - 1) / 10 gives 5. This class does none of that.
     */
    public String size;
    /**
     * Total count as text, parsed the same way as the other counters. A value too large for int
     * makes Integer.parseInt throw, so Long.parseLong is the wider choice if that can happen.
     */
    public String total;

    /**
     * One list entry. The form data for the entry lives in one of the oaExamine_ slots below, each
     * typed to its own form class. These classes share no supertype, so code that reads a common
     * field such as realName must first find the non-null slot, then read it from that concrete
     * type.
     */
    public static class OaExamineBean {
        /**
         * Kept only as a String. No code here ties its value to which oaExamine_ slot holds data,
         * so a reader that picks the slot by this value must keep that mapping itself, and should
         * still null-check the chosen slot.
         */
        public String examineType;
        /**
         * Each slot below defaults to null. For any one record, every slot except the one that
         * holds its form data reads null. A caller must null-check before touching any field of a
         * slot.
         */
        public OaExamine017Bean oaExamine_017;
        public OaExamine023Bean oaExamine_023;
        public OaExamine003Bean oaExamine_003;
        public OaExamine031Bean oaExamine_031;
        public OaExamine026Bean oaExamine_026;
        public OaExamine018Bean oaExamine_018;
        public OaExamine032Bean oaExamine_032;
        /**
         * This slot is typed as OaExamine032Bean, the same class as oaExamine_032. Data placed
         * here therefore has exactly that class's fields, and adding or renaming a field in
         * OaExamine032Bean changes what both slots can hold.
         */
        public OaExamine032Bean oaExamine_034;
        public OaExamine007Bean oaExamine_007;
        public OaExamine005Bean oaExamine_005;
        public OaExamine001Bean oaExamine_001;
        public OaExamine004Bean oaExamine_004;
        public OaExamine010Bean oaExamine_010;
        public OaExamine028Bean oaExamine_028;
        public OaExamine019Bean oaExamine_019;
        public OaExamine014Bean oaExamine_014;
        public OaExamine020Bean oaExamine_020;
        public OaExamine011Bean oaExamine_011;
        public OaExamine006Bean oaExamine_006;
        public OaExamine013Bean oaExamine_013;
        public OaExamine022Bean oaExamine_022;
        public OaExamine012Bean oaExamine_012;
        public OaExamine027Bean oaExamine_027;
        public OaExamine008Bean oaExamine_008;
        public OaExamine029Bean oaExamine_029;
        public OaExamine015Bean oaExamine_015;
        public OaExamine024Bean oaExamine_024;
        public OaExamine009Bean oaExamine_009;
        public OaExamine021Bean oaExamine_021;
        public OaExamine030Bean oaExamine_030;
        public OaExamine025Bean oaExamine_025;
        /**
         * A free String beside examineType. Nothing in this class reads it or relates it to the
         * slots, so any meaning comes from the code that sets it.
         */
        public String upcomingType;

        /**
         * The step type shared by the form classes that declare no step class of their own. In
         * OaExamine029Bean, for instance, the simple name ProDefinitionStepJsonBean resolves to
         * this class through the enclosing scope. Editing these three fields therefore changes
         * every such form at once.
         */
        public static class ProDefinitionStepJsonBean {
            public String stepId;
            /**
             * The ids and names are two separate strings. Nothing pairs them or splits them, so
             * code that lines up an id with its name must do its own splitting and must cope with
             * the two having different item counts.
             */
            public String userIds;
            public String userNames;
        }

        /**
         * A form type whose step list uses the shared OaExamineBean.ProDefinitionStepJsonBean,
         * because it declares no step class itself. Its copy-user type is its own nested class,
         * which carries the extra createUserId, createUserName, remark and sequence fields that
         * the shorter copy-user classes lack.
         */
        public static class OaExamine029Bean {
            public String applicantUserBum;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String bank;
            public String bankAccount;
            public String collection;
            public String content;
            public String copyUserJson;
            public String createTime;
            /**
             * The element type is a wildcard, so reading an element gives an Object that must be
             * cast before use. departIds beside it is a separate String, and nothing keeps the two
             * in step.
             */
            public List<?> departIdList;
            public String departIds;
            public String examineNo;
            public String id;
            public String paymentDate;
            /**
             * An amount stored as text. Parse it with new BigDecimal(paymentPrice) to keep decimal
             * digits exact, for example "12.50" stays 12.50, where a double can round. A null here
             * makes the BigDecimal constructor throw NullPointerException.
             */
            public String paymentPrice;
            public String paymentType;
            /**
             * Resolves to OaExamineBean.ProDefinitionStepJsonBean, not to a nested class of this
             * form. Steps built for this list can therefore be shared with the other forms that
             * use the outer class, but not with forms that declare their own step class.
             */
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public String remark;
            public String saleUserId;
            /**
             * A primitive int, so an unset value reads 0. A real status of 0 cannot be told apart
             * from a missing one.
             */
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            /**
             * Also an int defaulting to 0. Like selectTaskStatus, it is a separate field, and
             * nothing here keeps the two consistent.
             */
            public int taskStatus;

            /**
             * The richer copy-user shape, which adds createUserId, createUserName, remark and
             * sequence. Because it is a separate nested class, an instance cannot go into another
             * form's taskCopyUserList, even where the field names match. Copying means building a
             * new object field by field.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String createUserId;
                public String createUserName;
                public String definitionId;


                public String examineId;
                public String id;
                public String realname;
                public String remark;
                /**
                 * Held as a String, so sorting copy users by it with compareTo is lexical: "10"
                 * sorts before "9". Parse it to a number first if numeric order matters. Parsing
                 * throws on null or on non-numeric text.
                 */
                public String sequence;
                public String taskId;


                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * Uses the shared outer step class and its own rich copy-user class. Unlike several forms,
         * it also keeps createBy, updateBy, updateTime and delFlag as plain strings on the form
         * itself.
         */
        public static class OaExamine023Bean {
            public String applicantUserBum;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String copyUserJson;
            public String createBy;
            public String createTime;
            public String delFlag;
            public List<?> departIdList;
            public String departIds;
            public String examineNo;
            public String id;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public String remark;
            public int selectTaskStatus;
            /**
             * A single String despite the name. Nothing in this class parses it into an object, so
             * any structure inside it must be decoded by the caller.
             */
            public String subjectMatterDto;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;
            public String updateBy;
            public String updateTime;

            /**
             * Same field set as the other rich copy-user classes, but its own type. It only fits
             * this form's taskCopyUserList.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String createUserId;
                public String createUserName;
                public String definitionId;
                public String examineId;
                public String id;
                public String realname;
                public String remark;
                public String sequence;
                public String taskId;
                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * The first of the forms that declare their own step class and a shorter copy-user class.
         * The shorter class has no createUserId, createUserName, remark or sequence.
         */
        public static class OaExamine020Bean {
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String copyUserJson;
            public String createTime;
            public List<?> departIdList;
            public String departIds;
            public String examineTitle;
            public String id;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;

            /**
             * Declaring this name here shadows OaExamineBean.ProDefinitionStepJsonBean inside
             * OaExamine020Bean. The proDefinitionStepJson list above therefore holds this class,
             * and the fields must be copied across to move steps to or from a form that uses the
             * outer class.
             */
            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            /**
             * The short copy-user shape. There is no sequence field, so the list order is the only
             * order the caller has.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String definitionId;
                public String examineId;
                public String id;
                public String realname;
                public String taskId;
                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * Same layout as OaExamine020Bean, with one extra text field for the adjustment reason. It
         * keeps its own step and copy-user classes, which are distinct types from every other
         * form's.
         */
        public static class OaExamine019Bean {
            public String adjustmentReason;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String copyUserJson;
            public String createTime;
            public List<?> departIdList;
            public String departIds;
            public String examineTitle;
            public String id;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;

            /**
             * Shadows the outer step class within this form, as in the other forms that declare
             * one.
             */
            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            /**
             * The short copy-user shape, private to this form's list type.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String definitionId;
                public String examineId;
                public String id;
                public String realname;
                public String taskId;
                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * Same common fields as the forms around it, plus a hotel text field. It declares its own
         * step and copy-user classes, so its lists accept only those types.
         */
        public static class OaExamine018Bean {
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String copyUserJson;
            public String createTime;
            public List<?> departIdList;
            public String departIds;
            public String examineTitle;
            public String hotel;
            public String id;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;

            /**
             * Local step class that shadows the shared one here.
             */
            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            /**
             * Short copy-user shape, distinct in type from the others.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String definitionId;
                public String examineId;
                public String id;
                public String realname;
                public String taskId;
                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * Adds useDate and zizhiName, both kept as plain text. No date parsing happens here, so
         * callers must parse useDate themselves and cope with null.
         */
        public static class OaExamine003Bean {
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String copyUserJson;
            public String createTime;
            public List<?> departIdList;
            public String departIds;
            public String examineTitle;
            public String id;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;
            public String useDate;
            public String zizhiName;

            /**
             * Shadows the outer step class within OaExamine003Bean.
             */
            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            /**
             * Short copy-user shape for this form only.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String definitionId;
                public String examineId;
                public String id;
                public String realname;
                public String taskId;
                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * Holds applicantUserId without an applicantUserId_dictText companion, unlike most forms.
         * Code that shows the display text for any form must handle its absence here. costPrice is
         * text and needs parsing before arithmetic.
         */
        public static class OaExamine017Bean {
            public String applicantUserId;
            public String copyUserJson;
            public String costPrice;
            public String costTime;
            public String createTime;
            public String customerName;
            public List<?> departIdList;
            public String departIds;
            public String examineTitle;
            public String id;
            public String invoiceType;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;

            /**
             * Local step class, shadowing OaExamineBean.ProDefinitionStepJsonBean.
             */
            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            /**
             * Short copy-user shape, its own type.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String definitionId;
                public String examineId;
                public String id;
                public String realname;
                public String taskId;
                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        public static class OaExamine016Bean {
            public String applicantUserBum;
            public String applicantUserBum_dictText;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String bank;
            public String bankAccount;
            public String collection;
            public String copyUserJson;
            public String costPrice;
            public String costTime;
            public String createTime;
            public String customerName;
            public List<?> departIdList;
            public String departIds;
            public String examineNo;
            public String examineTitle;
            public String id;
            public String originalBankAccount;
            public String paymentDate;
            public double paymentPrice;
            public String paymentType;
            public String paymentType_dictText;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public String remark;
            public String saleUserId;
            public String saleUserId_dictText;
            public String salespersonBillNumber;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;

            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String definitionId;
                public String examineId;
                public String id;
                public String realname;
                public String taskId;
                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * Carries costType and invoiceType, each with a _dictText partner field. Each pair is two
         * independent strings, and nothing here keeps one in line with the other. Like
         * OaExamine017Bean, it has no applicantUserId_dictText.
         */
        public static class OaExamine015Bean {
            public String applicantUserBum;
            public String applicantUserId;
            public String copyUserJson;
            public String costPrice;
            public String costType;
            public String costType_dictText;
            public String createTime;
            public List<?> departIdList;
            public String departIds;
            public String examineTitle;
            public String id;
            public String invoiceType;
            public String invoiceType_dictText;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;

            /**
             * Local step class that shadows the shared one.
             */
            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            /**
             * Short copy-user shape for this form.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String definitionId;
                public String examineId;
                public String id;
                public String realname;
                public String taskId;
                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * Holds a returnPrice amount as text plus returnType and invoiceType with their _dictText
         * partners. delFlag is a String here, so it cannot be tested as a boolean without
         * comparing its text.
         */
        public static class OaExamine014Bean {
            public String applicantUserId;
            public String copyUserJson;
            public String createTime;
            public String delFlag;
            public List<?> departIdList;
            public String departIds;
            public String examineTitle;
            public String id;
            public String invoiceType;
            public String invoiceType_dictText;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public String returnPrice;
            public String returnType;
            public String returnType_dictText;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;

            /**
             * Shadows the outer step class inside this form.
             */
            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            /**
             * Short copy-user shape, its own type.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String definitionId;
                public String examineId;
                public String id;
                public String realname;
                public String taskId;
                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * Holds entryTime, quitTime and quitType as plain strings. Any comparison of the two times
         * with compareTo is lexical, so it is only meaningful if both strings share one fixed
         * layout.
         */
        public static class OaExamine013Bean {
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String copyUserJson;
            public String createTime;
            public List<?> departIdList;
            public String departIds;
            public String entryTime;
            public String examineTitle;
            public String id;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String quitTime;
            public String quitType;
            public String realName;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;

            /**
             * Local step class, shadowing the shared one here.
             */
            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            /**
             * Short copy-user shape for this form.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String definitionId;
                public String examineId;
                public String id;
                public String realname;
                public String taskId;
                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * Carries entryTime and formalTime as text beside the common fields. Nothing here orders
         * or checks them against each other.
         */
        public static class OaExamine012Bean {
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String copyUserJson;
            public String createTime;
            public List<?> departIdList;
            public String departIds;
            public String entryTime;
            public String examineTitle;
            public String formalTime;
            public String id;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;

            /**
             * Shadows OaExamineBean.ProDefinitionStepJsonBean within this form.
             */
            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            /**
             * Short copy-user shape, its own type.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String definitionId;
                public String examineId;
                public String id;
                public String realname;
                public String taskId;
                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * recruitPeoples is a count kept as text, so Integer.parseInt is needed before doing
         * arithmetic with it. That call throws on null or on non-numeric values.
         */
        public static class OaExamine011Bean {
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String copyUserJson;
            public String createTime;
            public List<?> departIdList;
            public String departIds;
            public String examineTitle;
            public String id;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public String recruitPeoples;
            public String recruitPost;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;

            /**
             * Local step class that shadows the shared one.
             */
            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            /**
             * Short copy-user shape for this form.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String definitionId;
                public String examineId;
                public String id;
                public String realname;
                public String taskId;
                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * travelHours is text and must be parsed before adding or comparing. For example, new
         * BigDecimal("1.5") keeps the half hour exactly. travelType pairs with travelType_dictText
         * as two independent strings.
         */
        public static class OaExamine010Bean {
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String copyUserJson;
            public String createTime;
            public List<?> departIdList;
            public String departIds;
            public String examineTitle;
            public String id;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;
            public String travelHours;
            public String travelType;
            public String travelType_dictText;

            /**
             * Shadows the outer step class in this form.
             */
            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            /**
             * Short copy-user shape, its own type.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String definitionId;
                public String examineId;
                public String id;
                public String realname;
                public String taskId;
                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * workHours and workReason are both plain strings. Summing workHours across records needs
         * a parse of each one and a rule for null entries.
         */
        public static class OaExamine009Bean {
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String copyUserJson;
            public String createTime;
            public List<?> departIdList;
            public String departIds;
            public String examineTitle;
            public String id;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;
            public String workHours;
            public String workReason;

            /**
             * Local step class, shadowing the shared one.
             */
            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            /**
             * Short copy-user shape for this form.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String definitionId;
                public String examineId;
                public String id;
                public String realname;
                public String taskId;
                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * leaveHours is text, and leaveType comes with a separate leaveType_dictText. Totals over
         * many records need a parse of each leaveHours, and a skip or default for nulls.
         */
        public static class OaExamine008Bean {
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String copyUserJson;
            public String createTime;
            public List<?> departIdList;
            public String departIds;
            public String examineTitle;
            public String id;
            public String leaveHours;
            public String leaveType;
            public String leaveType_dictText;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;

            /**
             * Shadows OaExamineBean.ProDefinitionStepJsonBean here.
             */
            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            /**
             * Short copy-user shape, its own type.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String definitionId;
                public String examineId;
                public String id;
                public String realname;
                public String taskId;
                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * peopleNumber and peopleNames are separate strings. Nothing checks that the count matches
         * the names listed. examineOfficeId pairs with its own _dictText field.
         */
        public static class OaExamine007Bean {
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String copyUserJson;
            public String createTime;
            public List<?> departIdList;
            public String departIds;
            public String examineOfficeId;
            public String examineOfficeId_dictText;
            public String examineTitle;
            public String id;
            public String peopleNames;
            public String peopleNumber;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;

            /**
             * Local step class that shadows the shared one.
             */
            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            /**
             * Short copy-user shape for this form.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String definitionId;
                public String examineId;
                public String id;
                public String realname;
                public String taskId;
                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * Adds useCarReason as text to the common field set. It keeps its own step and copy-user
         * classes.
         */
        public static class OaExamine006Bean {
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String copyUserJson;
            public String createTime;
            public List<?> departIdList;
            public String departIds;
            public String examineTitle;
            public String id;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;
            public String useCarReason;

            /**
             * Shadows the outer step class within this form.
             */
            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            /**
             * Short copy-user shape, its own type.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String definitionId;
                public String examineId;
                public String id;
                public String realname;
                public String taskId;
                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * Adds a purpose text field. Its field set matches OaExamine004Bean, but the two are
         * unrelated types, so one cannot be assigned to the other.
         */
        public static class OaExamine005Bean {
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String copyUserJson;
            public String createTime;
            public List<?> departIdList;
            public String departIds;
            public String examineTitle;
            public String id;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String purpose;
            public String realName;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;

            /**
             * Local step class, shadowing the shared one.
             */
            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            /**
             * Short copy-user shape for this form.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String definitionId;
                public String examineId;
                public String id;
                public String realname;
                public String taskId;
                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * Field for field the same as OaExamine005Bean, yet a separate class. A method written for
         * one will not accept the other without an overload or a copy.
         */
        public static class OaExamine004Bean {
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String copyUserJson;
            public String createTime;
            public List<?> departIdList;
            public String departIds;
            public String examineTitle;
            public String id;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String purpose;
            public String realName;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;

            /**
             * Shadows OaExamineBean.ProDefinitionStepJsonBean in this form.
             */
            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            /**
             * Short copy-user shape, its own type.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String definitionId;
                public String examineId;
                public String id;
                public String realname;
                public String taskId;
                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        public static class OaExamine002Bean {
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String applyDate;
            public String copyUserJson;
            public String createTime;
            public List<?> departIdList;
            public String departIds;
            public String examineTitle;
            public String id;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String purpose;
            public String realName;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;
            public String title;

            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String definitionId;
                public String examineId;
                public String id;
                public String realname;
                public String taskId;
                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * Adds useSealTime plus useSubjectId with its _dictText partner, all as text. It keeps its
         * own step and copy-user classes.
         */
        public static class OaExamine001Bean {
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String copyUserJson;
            public String createTime;
            public List<?> departIdList;
            public String departIds;
            public String examineTitle;
            public String id;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;
            public String useSealTime;
            public String useSubjectId;
            public String useSubjectId_dictText;

            /**
             * Local step class that shadows the shared one.
             */
            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            /**
             * Short copy-user shape for this form.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String definitionId;
                public String examineId;
                public String id;
                public String realname;
                public String taskId;
                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * Uses the shared outer step class and the rich copy-user class. refundPrice is an amount
         * kept as text. originalBankAccount and bankAccount are separate strings, and nothing here
         * compares them.
         */
        public static class OaExamine028Bean {
            public String applicantUserBum;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String bank;
            public String bankAccount;
            public String collection;
            public String copyUserJson;
            public String createTime;
            public String customerName;
            public List<?> departIdList;
            public String departIds;
            public String examineNo;
            public String id;
            public String originalBankAccount;
            public String paymentDate;
            public String paymentType;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public String refundPrice;
            public String remark;
            public String saleUserId;
            public String salespersonBillNumber;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;

            /**
             * Rich copy-user shape, with sequence as text. Sort it numerically only after parsing.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String createUserId;
                public String createUserName;
                public String definitionId;


                public String examineId;
                public String id;
                public String realname;
                public String remark;
                public String sequence;
                public String taskId;


                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * Uses the shared step class. outStockDate and outStockType are plain text, and fileUrl is
         * a bare String with no parsing or checking here.
         */
        public static class OaExamine022Bean {
            public String applicantUserBum;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String content;
            public String copyUserJson;
            public String createTime;
            public List<?> departIdList;
            public String departIds;
            public String examineNo;
            public String fileUrl;
            public String id;
            public String outStockDate;
            public String outStockType;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public String remark;
            public int selectTaskStatus;
            public String subjectMatterDto;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;

            /**
             * Rich copy-user shape, distinct in type from every other form's.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String createUserId;
                public String createUserName;
                public String definitionId;


                public String examineId;
                public String id;
                public String realname;
                public String remark;
                public String sequence;
                public String taskId;


                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * Uses the shared step class and carries the bank, payment and salesperson fields as text.
         * paymentPrice needs parsing, as in OaExamine029Bean.
         */
        public static class OaExamine027Bean {
            public String applicantUserBum;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String bank;
            public String bankAccount;
            public String collection;
            public String copyUserJson;
            public String createTime;
            public String customerName;
            public List<?> departIdList;
            public String departIds;
            public String examineNo;
            public String id;
            public String originalBankAccount;
            public String paymentDate;
            public String paymentPrice;
            public String paymentType;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public String remark;
            public String saleUserId;
            public String salespersonBillNumber;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;

            /**
             * Rich copy-user shape for this form only.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String createUserId;
                public String createUserName;
                public String definitionId;


                public String examineId;
                public String id;
                public String realname;
                public String remark;
                public String sequence;
                public String taskId;


                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * A smaller payment-style form on the shared step class. paymentDate, paymentPrice and
         * paymentType are all strings.
         */
        public static class OaExamine026Bean {
            public String applicantUserBum;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String copyUserJson;
            public String createTime;
            public List<?> departIdList;
            public String departIds;
            public String examineNo;
            public String id;
            public String paymentDate;
            public String paymentPrice;
            public String paymentType;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public String remark;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;

            /**
             * Rich copy-user shape, its own type.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String createUserId;
                public String createUserName;
                public String definitionId;


                public String examineId;
                public String id;
                public String realname;
                public String remark;
                public String sequence;
                public String taskId;


                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * Uses the shared step class. Alongside the usual fields it keeps createBy, updateBy,
         * updateTime and delFlag as strings, plus a subjectMatterDto string that is not parsed
         * here.
         */
        public static class OaExamine025Bean {
            public String applicantUserBum;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String content;
            public String copyUserJson;
            public String createBy;
            public String createTime;
            public String delFlag;
            public List<?> departIdList;
            public String departIds;
            public String examineNo;
            public String fileUrl;
            public String id;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public String remark;
            public int selectTaskStatus;
            public String subjectMatterDto;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;
            public String updateBy;
            public String updateTime;

            /**
             * Rich copy-user shape for this form.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String createUserId;
                public String createUserName;
                public String definitionId;


                public String examineId;
                public String id;
                public String realname;
                public String remark;
                public String sequence;
                public String taskId;


                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * Adds oldPayer and newPayer as two separate strings. Nothing here checks that they differ
         * or that either is set.
         */
        public static class OaExamine024Bean {
            public String applicantUserBum;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String content;
            public String copyUserJson;
            public String createBy;
            public String createTime;
            public String customerName;
            public String delFlag;
            public List<?> departIdList;
            public String departIds;
            public String examineNo;
            public String fileUrl;
            public String id;
            public String newPayer;
            public String oldPayer;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public String remark;
            public int selectTaskStatus;
            public String subjectMatterDto;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;
            public String updateBy;
            public String updateTime;

            /**
             * Rich copy-user shape, its own type.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String createUserId;
                public String createUserName;
                public String definitionId;


                public String examineId;
                public String id;
                public String realname;
                public String remark;
                public String sequence;
                public String taskId;


                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * Uses the shared step class. Through the oaExamine_034 slot it also serves as the type of
         * a second slot, so any change here reaches both slots.
         */
        public static class OaExamine032Bean {
            public String applicantUserBum;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String collection;
            public String copyUserJson;
            public String costType;
            public String createTime;
            public List<?> departIdList;
            public String departIds;
            public String examineNo;
            public String fileUrl;
            public String id;
            public String paymentDate;
            public String paymentPrice;
            public String paymentReason;
            public String paymentType;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public String remark;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;

            /**
             * Rich copy-user shape, used by both slots typed as OaExamine032Bean.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String createUserId;
                public String createUserName;
                public String definitionId;


                public String examineId;
                public String id;
                public String realname;
                public String remark;
                public String sequence;
                public String taskId;


                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * Shares the field set of OaExamine026Bean, but is a separate class, so values cannot move
         * between them without a field-by-field copy.
         */
        public static class OaExamine031Bean {
            public String applicantUserBum;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String copyUserJson;
            public String createTime;
            public List<?> departIdList;
            public String departIds;
            public String examineNo;
            public String id;
            public String paymentDate;
            public String paymentPrice;
            public String paymentType;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public String remark;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;

            /**
             * Rich copy-user shape for this form.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String createUserId;
                public String createUserName;
                public String definitionId;


                public String examineId;
                public String id;
                public String realname;
                public String remark;
                public String sequence;
                public String taskId;


                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * Payment-style form on the shared step class with bank fields and a content string. The
         * amount is text and needs parsing.
         */
        public static class OaExamine030Bean {
            public String applicantUserBum;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String bank;
            public String bankAccount;
            public String collection;
            public String content;
            public String copyUserJson;
            public String createTime;
            public List<?> departIdList;
            public String departIds;
            public String examineNo;
            public String id;
            public String paymentDate;
            public String paymentPrice;
            public String paymentType;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public String remark;
            public int selectTaskStatus;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;

            /**
             * Rich copy-user shape, its own type.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String createUserId;
                public String createUserName;
                public String definitionId;


                public String examineId;
                public String id;
                public String realname;
                public String remark;
                public String sequence;
                public String taskId;


                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }

        /**
         * Uses the shared step class. salesCreditAmount is an amount stored as text, and
         * subjectMatterDto is an unparsed string, as in the other forms that carry it.
         */
        public static class OaExamine021Bean {
            public String applicantUserBum;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String content;
            public String copyUserJson;
            public String createTime;
            public String customerName;
            public List<?> departIdList;
            public String departIds;
            public String examineNo;
            public String fileUrl;
            public String id;
            public String outStockDate;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public String realName;
            public String remark;
            public String salesCreditAmount;
            public int selectTaskStatus;
            public String subjectMatterDto;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public int taskStatus;

            /**
             * Rich copy-user shape, the last form's own type. Its sequence field sorts lexically
             * unless parsed first.
             */
            public static class TaskCopyUserListBean {
                public String copyType;
                public String createBy;
                public String createTime;
                public String createUserId;
                public String createUserName;
                public String definitionId;


                public String examineId;
                public String id;
                public String realname;
                public String remark;
                public String sequence;
                public String taskId;


                public String updateBy;
                public String updateTime;
                public String userId;
            }
        }
    }
}
