/*
 * Flat record of eleven public, mutable String fields with no methods; each one stays null until
 * it is assigned.
 */
package com.raltevex.lib_base.http.bean.platform.office;

public class UserInfoModel {


    public String postName;
    public String departName;
    public String roleName;
    public String inductionTime;
    public String departIds;
    public String phone;
    public String post;
    public String username;
    public String email;
    public String realname;
    public String sex;
}
