/*
 * Holds one page of OA examine records as plain public fields with no methods, so whatever fills
 * an instance sets the fields directly and callers read them directly. RecordOABean carries the
 * page counters and a records list. Each OaExamineBean record carries upcomingType, examineType
 * and one oaExamine_NNN slot per form bean. Every form bean shares a core of applicant,
 * department, status, step and copy-user fields and adds its own form fields. Nothing here links
 * examineType to a slot, so readers must null-check the slots they use.
 */
package com.raltevex.lib_base.http.bean.main;

import com.raltevex.lib_base.http.bean.task.OAMain;

import java.util.List;

/**
 * Page envelope: counters and flags about the page, plus the records themselves. All numeric
 * counters are declared as String, so no arithmetic or range checks happen here, and any field
 * left unassigned stays at its Java default (null, or false for the booleans).
 */
public class RecordOABean {

    /**
     * The three boolean flags are primitives, so a missing value reads as false and can't be told
     * apart from an explicit false. Nothing in this class reads them; they only pass through to
     * callers.
     */
    public boolean hitCount;
    /**
     * The record count is kept as text, not a number. A caller doing arithmetic must parse it and
     * handle null, since Integer.parseInt(null) throws NumberFormatException. A non-numeric string
     * fails the same way.
     */
    public String total;
    /**
     * size and current are also strings. A caller that pages forward has to parse current, add one
     * and turn it back into text itself; for example, "3" becomes 4 and then "4". No bounds
     * against pages are enforced here.
     */
    public String size;
    public String current;
    public boolean searchCount;
    public boolean optimizeCountSql;
    /**
     * Kept as an opaque string. Nothing in the class reads it or derives it from the other
     * counters.
     */
    public String countId;
    /**
     * Another textual limit with no parsing or clamping here. Any comparison against size is up to
     * the caller, after both have been parsed.
     */
    public String maxLimit;
    /**
     * Stored as received, never computed from total and size. A caller that recomputes it, for
     * example total "45" with size "10", gets (45 + 10 - 1) / 10 = 5 by ceiling division, and that
     * may not match this field.
     */
    public String pages;
    /**
     * A list of plain strings with no element type beyond String. It may be null when never
     * assigned, so check it before iterating.
     */
    public List<String> orders;
    /**
     * The page's entries, in the order they were supplied. It is null if never assigned and may be
     * empty, so callers should handle both before iterating.
     */
    public List<OaExamineBean> records;

    /**
     * One entry in the page. At most the fields a filler sets are non-null, and nothing here
     * enforces that only one oaExamine slot is filled. Code that renders an entry has to look for
     * the non-null slot, or use examineType to choose one, and null-check the slot either way.
     */
    public static class OaExamineBean {
        /**
         * Free text with no fixed set of values in this class. Compare it as a string, and be
         * aware it may be null.
         */
        public String upcomingType;
        /**
         * A plain string. The class does not map it to any oaExamine_NNN slot, so a caller that
         * switches on it must also null-check the slot it picks, because the two are filled
         * independently.
         */
        public String examineType;
        /**
         * Each oaExamine_NNN slot is typed by its own nested bean. The underscore and three-digit
         * suffix are part of the Java field name, so with no mapping annotations, a name-based
         * mapper binds each slot only to a key spelled exactly the same way.
         */
        public OaExamine032Bean oaExamine_032;
        /**
         * Unlike its neighbours, this slot is typed with the OaExamine032Bean nested in the
         * imported OAMain class, not this file's OaExamine032Bean. The two are unrelated types, so
         * a value of one can't be assigned to the other. Edits to this file's OaExamine032Bean do
         * not change the shape of this slot.
         */
        public OAMain.OaExamineBean.OaExamine032Bean oaExamine_034;
        public OaExamine031Bean oaExamine_031;
        public OaExamine030Bean oaExamine_030;
        public OaExamine029Bean oaExamine_029;
        public OaExamine028Bean oaExamine_028;
        public OaExamine027Bean oaExamine_027;
        public OaExamine026Bean oaExamine_026;
        public OaExamine025Bean oaExamine_025;
        public OaExamine024Bean oaExamine_024;
        public OaExamine023Bean oaExamine_023;
        public OaExamine022Bean oaExamine_022;
        public OaExamine021Bean oaExamine_021;
        public OaExamine020Bean oaExamine_020;
        public OaExamine019Bean oaExamine_019;
        public OaExamine018Bean oaExamine_018;
        public OaExamine017Bean oaExamine_017;
        public OaExamine016Bean oaExamine_016;
        public OaExamine015Bean oaExamine_015;
        public OaExamine014Bean oaExamine_014;
        public OaExamine013Bean oaExamine_013;
        public OaExamine012Bean oaExamine_012;
        public OaExamine011Bean oaExamine_011;
        public OaExamine010Bean oaExamine_010;
        public OaExamine009Bean oaExamine_009;
        public OaExamine008Bean oaExamine_008;
        public OaExamine007Bean oaExamine_007;
        public OaExamine006Bean oaExamine_006;
        public OaExamine005Bean oaExamine_005;
        public OaExamine004Bean oaExamine_004;
        public OaExamine003Bean oaExamine_003;
        public OaExamine002Bean oaExamine_002;
        /**
         * Slots 001 to 020 use form beans that declare their own nested step and copy-user
         * classes. Slots 021 to 032 use the shared step class but keep per-bean copy-user classes.
         * Code that handles both groups must treat the step lists as different types, even though
         * their fields match.
         */
        public OaExamine001Bean oaExamine_001;

        // Shared by the approval types 021 to 032
        public static class ProDefinitionStepJsonBean {
            /**
             * Identifies the step as text; no numeric ordering is implied by the type, so list
             * order is the only sequence this class preserves.
             */
            public String stepId;
            /**
             * userIds and userNames are each a single string per step, not lists. No separator is
             * fixed here, and nothing keeps the ids and names aligned, so any splitting or pairing
             * happens in the caller.
             */
            public String userIds;
            public String userNames;
        }

        /**
         * Payment-style form bean: core applicant and status fields plus costType, collection,
         * paymentType, paymentReason, fileUrl, paymentPrice and paymentDate. Every value is a
         * String except the two int status fields and the lists, so amounts and dates need parsing
         * before use.
         */
        public static class OaExamine032Bean {

            public String id;
            public String costType;
            public String collection;
            public String paymentType;
            /**
             * The copy-user data as one raw string, separate from taskCopyUserList. Nothing here
             * parses it or keeps it consistent with that list, so the two may disagree.
             */
            public String copyUserJson;
            public String paymentReason;
            public String fileUrl;
            public String remark;
            public String applicantUserId;
            /**
             * Text kept beside applicantUserId under the suffixed name. Both are independent
             * strings and nothing here keeps them in sync, so display code should fall back when
             * either one is null.
             */
            public String applicantUserId_dictText;
            /**
             * A plain string next to departIds. Neither is validated here, and departIds is kept
             * separately from the untyped departIdList.
             */
            public String applicantUserBum;
            public String departIds;
            /**
             * The amount is text, so a value like "12.50" must be parsed, for example with
             * BigDecimal, to avoid binary rounding before any sum. Null or non-numeric text throws
             * when parsed.
             */
            public String paymentPrice;
            public String realName;
            public String createTime;
            public String paymentDate;
            /**
             * Primitive int, so an absent value reads as 0 and can't be told apart from a real 0.
             * The same holds for selectTaskStatus. Any meaning of the numbers belongs to the
             * caller.
             */
            public int taskStatus;
            /**
             * Raw List<?>: the element type is unknown at compile time. Callers must check each
             * element's runtime type before casting, or a wrong cast throws ClassCastException.
             */
            public List<?> departIdList;
            /**
             * Kept alongside taskStatus with the same int default of 0. No relation between the
             * two is enforced here.
             */
            public int selectTaskStatus;
            /**
             * Present on forms 021 to 032 and on 016; forms 001 to 015 and 017 to 020 have no such
             * field. Code showing a number across all forms has to branch by type.
             */
            public String examineNo;
            /**
             * Refers to the shared ProDefinitionStepJsonBean declared once in OaExamineBean, not a
             * class nested here. Changing that class changes the step lists of every form from 021
             * to 032 at once.
             */
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            /**
             * The parsed copy-user entries. They are typed by this bean's own nested class, so a
             * list from one form bean can't be assigned to another form's field without copying
             * each element.
             */
            public List<TaskCopyUserListBean> taskCopyUserList;

            /**
             * The 15-field copy-user shape used by forms 021 to 032, adding createUserName,
             * createUserId, remark and sequence to the shorter shape in forms 001 to 020. Each
             * form declares its own copy, so the copies are distinct types.
             */
            public static class TaskCopyUserListBean {

                public String id;
                public String taskId;
                public String userId;
                /**
                 * Lower-case realname, unlike realName on the form beans. Name-based mapping is
                 * case sensitive, so the two spellings bind to different keys; keep each spelling
                 * exactly as it is.
                 */
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String createUserName;
                public String createUserId;
                public String updateTime;
                public String remark;
                public String updateBy;
                public String createBy;
                /**
                 * Held as a string, so sorting on it is lexical: "10" sorts before "9" unless the
                 * caller parses it to a number first.
                 */
                public String sequence;
            }
        }

        /**
         * Has the same field set as OaExamine026Bean, in a different order, but the two are
         * separate types. Shared handling code has to be written twice or go through a common
         * converter.
         */
        public static class OaExamine031Bean {

            public String id;
            public String remark;
            public String applicantUserId;
            public String realName;
            public String applicantUserId_dictText;
            public String applicantUserBum;
            public String departIds;
            public String paymentPrice;
            public String paymentType;
            public String createTime;
            public String paymentDate;
            public int taskStatus;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<?> departIdList;
            public String examineNo;
            public int selectTaskStatus;
            public String copyUserJson;
            /**
             * The copy-user list is declared last here while copyUserJson sits just above it;
             * declaration order has no effect on the values.
             */
            public List<TaskCopyUserListBean> taskCopyUserList;

            public static class TaskCopyUserListBean {

                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String createUserName;
                public String createUserId;
                public String updateTime;
                public String remark;
                public String updateBy;
                public String createBy;
                public String sequence;
            }
        }

        /**
         * Payment form with bank details (bank, bankAccount), content and collection on top of the
         * payment core. All of these are unvalidated strings.
         */
        public static class OaExamine030Bean {
            public String id;
            public String bank;
            public String bankAccount;
            public String content;
            public String collection;
            public String paymentType;
            public String copyUserJson;
            public String remark;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String applicantUserBum;
            public String departIds;
            public String paymentPrice;
            public String realName;
            public String createTime;
            public String paymentDate;
            public int taskStatus;
            public List<?> departIdList;
            public int selectTaskStatus;
            public String examineNo;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            /**
             * Its element class repeats the 15-field copy-user shape but is nested here, so it is
             * not interchangeable with the other forms' copy-user classes.
             */
            public List<TaskCopyUserListBean> taskCopyUserList;

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String createUserName;
                public String createUserId;
                public String updateTime;
                public String remark;
                public String updateBy;
                public String createBy;
                public String sequence;
            }
        }

        /**
         * Same fields as OaExamine030Bean plus saleUserId. A converter from 030 to 029 would leave
         * saleUserId null.
         */
        public static class OaExamine029Bean {

            public String id;
            public String bank;
            public String bankAccount;
            public String content;
            public String collection;
            public String paymentType;
            public String copyUserJson;
            public String remark;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String applicantUserBum;
            public String departIds;
            public String paymentPrice;
            public String realName;
            public String createTime;
            public String paymentDate;
            public int taskStatus;
            public List<?> departIdList;
            /**
             * A bare id string with no companion _dictText field in this bean, unlike the one in
             * OaExamine016Bean. Any name for it has to be looked up elsewhere.
             */
            public String saleUserId;
            public int selectTaskStatus;
            public String examineNo;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String createUserName;
                public String createUserId;
                public String updateTime;
                public String remark;
                public String updateBy;
                public String createBy;
                public String sequence;
            }
        }

        /**
         * Refund-style form: customerName, salespersonBillNumber, bank details and
         * originalBankAccount. It carries refundPrice where its neighbours have paymentPrice, so
         * code reading an amount generically must check which field this type has.
         */
        public static class OaExamine028Bean {

            public String id;
            public String bank;
            public String customerName;
            public String salespersonBillNumber;
            public String bankAccount;
            public String collection;
            public String paymentType;
            public String copyUserJson;
            public String remark;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String applicantUserBum;
            public String departIds;
            /**
             * The only amount field in this bean; there is no paymentPrice here. It is text like
             * the other amounts, and a null or non-numeric value throws when parsed.
             */
            public String refundPrice;
            public String realName;
            public String createTime;
            public String paymentDate;
            public int taskStatus;
            /**
             * Kept next to bankAccount as a separate string. Nothing compares the two or requires
             * them to differ.
             */
            public String originalBankAccount;
            public List<?> departIdList;
            public String saleUserId;
            public int selectTaskStatus;
            public String examineNo;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String createUserName;
                public String createUserId;
                public String updateTime;
                public String remark;
                public String updateBy;
                public String createBy;
                public String sequence;
            }
        }

        /**
         * Same shape as OaExamine028Bean, except it has paymentPrice in place of refundPrice. Do
         * not merge handling of the two without mapping that one field.
         */
        public static class OaExamine027Bean {

            public String id;
            public String bank;
            public String customerName;
            public String salespersonBillNumber;
            public String bankAccount;
            public String collection;
            public String paymentType;
            public String copyUserJson;
            public String remark;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String applicantUserBum;
            public String departIds;
            public String paymentPrice;
            public String realName;
            public String createTime;
            public String paymentDate;
            /**
             * As in every form bean, the status is a primitive int, so 0 covers both an explicit 0
             * and no value at all.
             */
            public int taskStatus;
            public String originalBankAccount;
            public List<?> departIdList;
            public String saleUserId;
            public int selectTaskStatus;
            public String examineNo;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String createUserName;
                public String createUserId;
                public String updateTime;
                public String remark;
                public String updateBy;
                public String createBy;
                public String sequence;
            }
        }

        /**
         * The smallest payment-shaped bean: the payment core (remark, paymentPrice, paymentType,
         * paymentDate) with no bank or customer fields.
         */
        public static class OaExamine026Bean {

            public String id;
            public String copyUserJson;
            public String remark;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String applicantUserBum;
            public String departIds;
            public String paymentPrice;
            public String realName;
            public String createTime;
            public String paymentDate;
            public int taskStatus;
            public String paymentType;
            public List<?> departIdList;
            public int selectTaskStatus;
            public String examineNo;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String createUserName;
                public String createUserId;
                public String updateTime;
                public String remark;
                public String updateBy;
                public String createBy;
                public String sequence;
            }
        }

        /**
         * Adds the record fields delFlag, createBy, updateBy and updateTime to the core, along
         * with subjectMatterDto, content and fileUrl. Forms 023 to 025 share this pattern.
         */
        public static class OaExamine025Bean {

            public String id;
            /**
             * Despite the Dto suffix, this is a String, not an object, so any structure inside it
             * must be parsed by the reader. Nothing here does that parsing.
             */
            public String subjectMatterDto;
            public String content;
            public String copyUserJson;
            public String remark;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String applicantUserBum;
            public String departIds;
            public String fileUrl;
            public String createTime;
            /**
             * A string flag, not a boolean. Compare it as text, and treat null as its own case,
             * since nothing here gives it a default.
             */
            public String delFlag;
            public int taskStatus;
            public String createBy;
            public List<?> departIdList;
            public String realName;
            public int selectTaskStatus;
            public String examineNo;
            public String updateBy;
            public String updateTime;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String createUserName;
                public String createUserId;
                public String updateTime;
                public String remark;
                public String updateBy;
                public String createBy;
                public String sequence;
            }
        }

        /**
         * Like OaExamine025Bean plus customerName, oldPayer and newPayer. The two payer fields are
         * independent strings, and nothing checks that they differ.
         */
        public static class OaExamine024Bean {

            public String id;
            public String subjectMatterDto;
            public String customerName;
            public String oldPayer;
            public String content;
            public String copyUserJson;
            public String remark;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String applicantUserBum;
            public String departIds;
            public String fileUrl;
            public String createTime;
            public String delFlag;
            public int taskStatus;
            public String createBy;
            public List<?> departIdList;
            public String realName;
            public int selectTaskStatus;
            public String examineNo;
            public String updateBy;
            public String updateTime;
            public String newPayer;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String createUserName;
                public String createUserId;
                public String updateTime;
                public String remark;
                public String updateBy;
                public String createBy;
                public String sequence;
            }
        }

        /**
         * The leanest of the 023 to 025 group: subjectMatterDto and the record fields, with no
         * content or fileUrl.
         */
        public static class OaExamine023Bean {

            public String id;
            public String subjectMatterDto;
            public String copyUserJson;
            public String remark;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String applicantUserBum;
            public String departIds;
            public String createTime;
            public String delFlag;
            public int taskStatus;
            public String createBy;
            public List<?> departIdList;
            public String realName;
            public int selectTaskStatus;
            public String examineNo;
            public String updateBy;
            public String updateTime;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;

            public static class TaskCopyUserListBean {

                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String createUserName;
                public String createUserId;
                public String updateTime;
                public String remark;
                public String updateBy;
                public String createBy;
                public String sequence;
            }
        }

        /**
         * Stock-out form with outStockType, outStockDate, content and fileUrl. The date is text,
         * so any date logic parses it first, and no format is fixed here.
         */
        public static class OaExamine022Bean {

            public String id;
            public String outStockType;
            public String subjectMatterDto;
            public String copyUserJson;
            public String remark;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String applicantUserBum;
            public String departIds;
            public String fileUrl;
            public String createTime;
            public String outStockDate;
            public int taskStatus;
            public String content;
            public List<?> departIdList;
            public String realName;
            public int selectTaskStatus;
            public String examineNo;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String createUserName;
                public String createUserId;
                public String updateTime;
                public String remark;
                public String updateBy;
                public String createBy;
                public String sequence;
            }
        }

        /**
         * Credit-style form with customerName, salesCreditAmount and outStockDate, next to
         * subjectMatterDto, content and fileUrl.
         */
        public static class OaExamine021Bean {

            public String id;
            public String customerName;
            public String subjectMatterDto;
            public String content;
            /**
             * An amount kept as text like the other prices. It must be parsed before comparison;
             * otherwise "900" sorts above "1000" lexically.
             */
            public String salesCreditAmount;
            public String copyUserJson;
            public String remark;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String applicantUserBum;
            public String departIds;
            public String fileUrl;
            public String createTime;
            public String outStockDate;
            public int taskStatus;
            public List<?> departIdList;
            public String realName;
            public int selectTaskStatus;
            public String examineNo;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String createUserName;
                public String createUserId;
                public String updateTime;
                public String remark;
                public String updateBy;
                public String createBy;
                public String sequence;
            }
        }

        /**
         * First of the beans from 001 to 020, which declare their own nested
         * ProDefinitionStepJsonBean and an 11-field TaskCopyUserListBean. Apart from its own
         * nested classes, this one holds only the shared core fields.
         */
        public static class OaExamine020Bean {

            public String id;
            public String copyUserJson;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String departIds;
            public String realName;
            public String createTime;
            public int taskStatus;
            public List<?> departIdList;
            /**
             * Present on forms 001 to 020 but not on 021 to 032, which have examineNo instead.
             * Code that shows a heading must choose the field by form type.
             */
            public String examineTitle;
            public int selectTaskStatus;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;

            /**
             * This nested class shadows the outer shared ProDefinitionStepJsonBean inside this
             * bean. Its fields match the outer one, yet the types differ, so lists can't be passed
             * between this form and forms 021 to 032 without copying.
             */
            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            /**
             * The shorter copy-user shape: it has no createUserName, createUserId, remark or
             * sequence, so code written for the 021 to 032 shape can't read those fields here.
             */
            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String updateTime;
                public String updateBy;
                public String createBy;
            }
        }

        /**
         * Core fields plus adjustmentReason.
         */
        public static class OaExamine019Bean {

            public String id;
            public String copyUserJson;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String departIds;
            public String adjustmentReason;
            public String realName;
            public String createTime;
            public String examineTitle;
            public int taskStatus;
            public List<?> departIdList;
            public int selectTaskStatus;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;

            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String updateTime;
                public String updateBy;
                public String createBy;
            }
        }

        /**
         * Core fields plus hotel, which is a plain string with no structure.
         */
        public static class OaExamine018Bean {

            public String id;
            public String copyUserJson;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String departIds;
            public String hotel;
            public String realName;
            public String createTime;
            public String examineTitle;
            public int taskStatus;
            public List<?> departIdList;
            public int selectTaskStatus;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;

            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String updateTime;
                public String updateBy;
                public String createBy;
            }
        }

        /**
         * Cost form with customerName, costPrice, invoiceType and costTime. It has no
         * applicantUserId_dictText, so an applicant name here must come from realName or another
         * lookup.
         */
        public static class OaExamine017Bean {

            public String id;
            public String customerName;
            public String copyUserJson;
            public String applicantUserId;
            public String departIds;
            public String costPrice;
            public String invoiceType;
            public String realName;
            public String createTime;
            public String examineTitle;
            public String costTime;
            public int taskStatus;
            public List<?> departIdList;
            public int selectTaskStatus;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;

            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String updateTime;
                public String updateBy;
                public String createBy;
            }
        }

        /**
         * The widest of the 001 to 020 group. It has both examineNo and examineTitle, bank and
         * customer fields, and _dictText companions for applicantUserBum, saleUserId and
         * paymentType. Code that branches on examineNo versus examineTitle must handle this bean,
         * which has both.
         */
        public static class OaExamine016Bean {

            public String id;
            public String customerName;
            public String salespersonBillNumber;
            public String bank;
            public String bankAccount;
            public String originalBankAccount;
            public String collection;
            public String copyUserJson;
            public String remark;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String applicantUserBum;
            public String applicantUserBum_dictText;
            public String saleUserId;
            public String saleUserId_dictText;
            public String departIds;
            /**
             * The only paymentPrice declared as a primitive double. It defaults to 0.0 when unset
             * instead of null, and it can't carry exact decimal cents, so 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            public double paymentPrice;
            public String paymentType;
            /**
             * costPrice and costTime stay strings even though paymentPrice in this bean is a
             * double, so amounts in one bean need two different reading paths.
             */
            public String costPrice;
            public String costTime;
            public String realName;
            public String createTime;
            public String paymentDate;
            public String examineNo;
            public String examineTitle;
            public int taskStatus;
            public List<?> departIdList;
            public int selectTaskStatus;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;
            /**
             * Declared after the lists, but that order has no effect. Like every _dictText field
             * here, it is an independent string paired with paymentType by name only.
             */
            public String paymentType_dictText;

            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String updateTime;
                public String updateBy;
                public String createBy;
            }
        }

        /**
         * Cost form with costType and invoiceType, each followed by a _dictText companion string.
         * There is no applicantUserId_dictText in this bean.
         */
        public static class OaExamine015Bean {

            public String id;
            public String costType;
            public String copyUserJson;
            public String applicantUserId;
            public String applicantUserBum;
            public String departIds;
            public String costPrice;
            public String realName;
            public String createTime;
            public String examineTitle;
            public String invoiceType;
            public int taskStatus;
            public List<?> departIdList;
            public int selectTaskStatus;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public String costType_dictText;
            public String invoiceType_dictText;

            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String updateTime;
                public String updateBy;
                public String createBy;
            }
        }

        /**
         * Return form with returnType, invoiceType and returnPrice, plus _dictText companions for
         * both types. It has no applicantUserId_dictText.
         */
        public static class OaExamine014Bean {

            public String id;
            public String returnType;
            public String copyUserJson;
            public String applicantUserId;
            public String departIds;
            public String invoiceType;
            public String realName;
            public String createTime;
            /**
             * A string flag as in forms 023 to 025. This is the only bean from 001 to 020 that
             * carries it.
             */
            public String delFlag;
            public String examineTitle;
            public String returnPrice;
            public int taskStatus;
            public List<?> departIdList;
            public int selectTaskStatus;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public String returnType_dictText;
            public String invoiceType_dictText;

            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String updateTime;
                public String updateBy;
                public String createBy;
            }
        }

        /**
         * Leave-of-job form with quitType, quitTime and entryTime. The times are text, so
         * comparing them needs parsing, and no format is enforced here.
         */
        public static class OaExamine013Bean {

            public String id;
            public String quitType;
            public String copyUserJson;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String departIds;
            public String quitTime;
            public String entryTime;
            public String realName;
            public String createTime;
            public String examineTitle;
            public int taskStatus;
            public List<?> departIdList;
            public int selectTaskStatus;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;

            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String updateTime;
                public String updateBy;
                public String createBy;
            }
        }

        /**
         * formalTime and entryTime are separate strings, and nothing here checks their order.
         */
        public static class OaExamine012Bean {

            public String id;
            public String copyUserJson;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String departIds;
            public String realName;
            public String createTime;
            public String formalTime;
            public String entryTime;
            public String examineTitle;
            public int taskStatus;
            public List<?> departIdList;
            public int selectTaskStatus;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;

            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String updateTime;
                public String updateBy;
                public String createBy;
            }
        }

        /**
         * recruitPeoples is text, not a count, so "3" must be parsed before arithmetic.
         * recruitPost sits beside it as a plain string.
         */
        public static class OaExamine011Bean {

            public String id;
            public String recruitPeoples;
            public String recruitPost;
            public String copyUserJson;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String departIds;
            public String realName;
            public String createTime;
            public String examineTitle;
            public int taskStatus;
            public List<?> departIdList;
            public int selectTaskStatus;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;

            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String updateTime;
                public String updateBy;
                public String createBy;
            }
        }

        /**
         * Travel form with travelType, a travelType_dictText companion and travelHours, all
         * strings.
         */
        public static class OaExamine010Bean {

            public String id;
            public String travelType;
            public String copyUserJson;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String departIds;
            /**
             * Hours kept as text, so a value like "1.5" must be parsed as a decimal, not an int,
             * or parsing throws NumberFormatException.
             */
            public String travelHours;
            public String realName;
            public String createTime;
            public String examineTitle;
            public int taskStatus;
            public List<?> departIdList;
            public int selectTaskStatus;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public String travelType_dictText;

            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String updateTime;
                public String updateBy;
                public String createBy;
            }
        }

        /**
         * Core fields plus workHours and workReason, declared after the lists; their position
         * makes no difference.
         */
        public static class OaExamine009Bean {

            public String id;
            public String copyUserJson;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String departIds;
            public String realName;
            public String createTime;
            public int taskStatus;
            public List<?> departIdList;
            public int selectTaskStatus;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public String examineTitle;
            public String workHours;
            public String workReason;

            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String updateTime;
                public String updateBy;
                public String createBy;
            }
        }

        /**
         * Leave form: leaveType with a leaveType_dictText companion, and leaveHours as text.
         */
        public static class OaExamine008Bean {

            public String id;
            public String copyUserJson;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String departIds;
            public String leaveHours;
            public String realName;
            public String createTime;
            public String examineTitle;
            public int taskStatus;
            public String leaveType;
            public List<?> departIdList;
            public int selectTaskStatus;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public String leaveType_dictText;

            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String updateTime;
                public String updateBy;
                public String createBy;
            }
        }

        /**
         * examineOfficeId has its own _dictText companion. peopleNames and peopleNumber are
         * independent strings, and nothing checks that the count matches the names.
         */
        public static class OaExamine007Bean {

            public String id;
            public String examineOfficeId;
            public String copyUserJson;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String departIds;
            public String realName;
            public String createTime;
            public String examineTitle;
            public int taskStatus;
            public String peopleNames;
            public String peopleNumber;
            public List<?> departIdList;
            public int selectTaskStatus;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public String examineOfficeId_dictText;

            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String updateTime;
                public String updateBy;
                public String createBy;
            }
        }

        /**
         * Core fields plus useCarReason.
         */
        public static class OaExamine006Bean {

            public String id;
            public String copyUserJson;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String useCarReason;
            public String departIds;
            public String realName;
            public String createTime;
            public String examineTitle;
            public int taskStatus;
            public List<?> departIdList;
            public int selectTaskStatus;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;

            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String updateTime;
                public String updateBy;
                public String createBy;
            }
        }

        /**
         * Same field set as OaExamine004Bean, with purpose as its only form field, yet the two
         * remain distinct types with separately nested step and copy-user classes.
         */
        public static class OaExamine005Bean {

            public String id;
            public String purpose;
            public String copyUserJson;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String departIds;
            public String realName;
            public String createTime;
            public String examineTitle;
            public int taskStatus;
            public List<?> departIdList;
            public int selectTaskStatus;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;

            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String updateTime;
                public String updateBy;
                public String createBy;
            }
        }

        /**
         * purpose is its only form-specific field. Any handler shared with OaExamine005Bean needs
         * a copy step or two overloads.
         */
        public static class OaExamine004Bean {

            public String id;
            public String purpose;
            public String copyUserJson;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String departIds;
            public String realName;
            public String createTime;
            public String examineTitle;
            public int taskStatus;
            public List<?> departIdList;
            public int selectTaskStatus;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;

            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String updateTime;
                public String updateBy;
                public String createBy;
            }
        }

        /**
         * Core fields plus zizhiName and useDate, both plain strings.
         */
        public static class OaExamine003Bean {

            public String id;
            public String copyUserJson;
            public String zizhiName;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String useDate;
            public String departIds;
            public String realName;
            public String createTime;
            public String examineTitle;
            public int taskStatus;
            public List<?> departIdList;
            public int selectTaskStatus;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;

            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String updateTime;
                public String updateBy;
                public String createBy;
            }
        }

        /**
         * Has both title and examineTitle as independent strings, along with purpose and
         * applyDate. Display code must pick one explicitly, since nothing keeps them equal.
         */
        public static class OaExamine002Bean {

            public String id;
            public String copyUserJson;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String purpose;
            public String departIds;
            public String applyDate;
            public String realName;
            public String createTime;
            public String examineTitle;
            public int taskStatus;
            public String title;
            public List<?> departIdList;
            public int selectTaskStatus;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;

            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String updateTime;
                public String updateBy;
                public String createBy;
            }
        }

        /**
         * Seal-use form: useSubjectId with its useSubjectId_dictText companion, and useSealTime as
         * text.
         */
        public static class OaExamine001Bean {

            public String id;
            public String useSubjectId;
            public String useSealTime;
            public String copyUserJson;
            public String applicantUserId;
            public String applicantUserId_dictText;
            public String departIds;
            public String realName;
            public String createTime;
            public String examineTitle;
            public int taskStatus;
            public List<?> departIdList;
            public int selectTaskStatus;
            public List<ProDefinitionStepJsonBean> proDefinitionStepJson;
            public List<TaskCopyUserListBean> taskCopyUserList;
            public String useSubjectId_dictText;

            public static class ProDefinitionStepJsonBean {
                public String stepId;
                public String userIds;
                public String userNames;
            }

            /**
             * The last copy of the 11-field copy-user shape. Like every nested copy, it is
             * distinct from the others, so shared code must copy fields by name.
             */
            public static class TaskCopyUserListBean {
                public String id;
                public String taskId;
                public String userId;
                public String realname;
                public String copyType;
                public String examineId;
                public String definitionId;
                public String createTime;
                public String updateTime;
                public String updateBy;
                public String createBy;
            }
        }
    }
}
