/*
 * Groups a token with a user profile, a department list, roles and a nested tree of permission
 * flags. AppAuthorityModel holds two top-level flags plus an ErpAuthorityModel with five finer
 * flags. All of them are primitive booleans, so an absent flag reads as false. multi_depart is a
 * primitive int that defaults to 0.
 */
package com.raltevex.lib_base.http.bean.login;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 将@Keep注解添加到需要保持其名称的 java 类和类成员。
 * 这可以防止在使用 ProGuard 时出现类和类成员名称更改。
 */
@Keep
public class LoginBean {

    /**
     * Null until assigned, so reading erpAuthority through it needs a null check at both levels.
     */
    public AppAuthorityModel appAuthority;
    public String token;
    public int multi_depart;
    public UserInfoModel userInfo;
    public List<DepartsModel> departs;
    public List<UserRolesModel> userRoles;

    public static class AppAuthorityModel {

        public ErpAuthorityModel erpAuthority;
        public boolean crmAuthority;
        public boolean oaAuthority;

        public static class ErpAuthorityModel {

            public boolean purchase;
            public boolean inventory;
            public boolean sales;
            public boolean redeem;
            public boolean offer;


        }
    }

    /**
     * Most profile fields are strings, while activitiSync, userIdentity, delFlag and status are
     * ints that default to 0 when unset.
     */
    public static class UserInfoModel {

        public String post;
        public String clientId;
        public int activitiSync;
        public String orgCode;
        public String telephone;
        public String id;
        public String postName;
        public String relTenantIds;
        public String openId;
        public String createBy;
        public int userIdentity;
        public String birthday;
        public String departIds;
        public String createTime;
        public String username;
        public String sex;
        public String orgCodeTxt;
        public String avatar;
        public String phone;
        public String realname;
        public int delFlag;
        public String workNo;
        public String updateTime;
        public String email;
        public int status;
        public String updateBy;


    }

    /**
     * delFlag is a String here, while UserInfoModel keeps its delFlag as an int, so the two cannot
     * be compared directly.
     */
    public static class DepartsModel {

        public int departOrder;
        public String description;
        public String memo;
        public String orgCategory;
        public String mobile;
        public String address;
        public String parentId;
        public String id;
        public String orgType;
        public String createTime;
        public String fax;
        public int status;
        public String createBy;
        public String updateTime;
        public String updateBy;
        /**
         * Typed Object, as is departNameEn, so each value keeps whatever runtime type it was given
         * and callers must check it before casting.
         */
        public Object departNameAbbr;
        public Object departNameEn;
        public String delFlag;
        public String orgCode;
        public String departName;

    }

    /**
     * Links a user to a role by id, with a role name and an int systemType.
     */
    public static class UserRolesModel {

        public String id;
        public String roleId;
        public int systemType;
        public String roleName;
        public String userId;

    }
}
