/*
 * Linear lookups of display names by id in lists cached on BaseConstants: departments and their
 * children in mBumList, and contacts in mCrmContactsList. Each lookup returns "" when nothing
 * matches, so the lists must be filled before use.
 */
package com.raltevex.lib_base.utils;

import com.raltevex.lib_base.base.BaseConstants;

public class OaQueryUtils {

    /**
     * 根据部门Id查询部门名称
     * @param bumID
     * @return
     */
    public static String queryBumForID(String bumID){
        String bumName="";
        for (int i = 0; i < BaseConstants.mBumList.size(); i++) {
            // Each department id is the receiver of equals, so a null bumID simply never matches.
            if (BaseConstants.mBumList.get(i).id.equals(bumID)){
                bumName=BaseConstants.mBumList.get(i).departName;
                break;
            }
        }
        return bumName;
    }

    /**
     * 根据子部门Id查询子部门名称
     * @param subBumID
     * @return
     */
    public static String querySubBumForID(String subBumID){
        String subBumName="";
        for (int i = 0; i < BaseConstants.mBumList.size(); i++) {
            for (int j = 0; j < BaseConstants.mBumList.get(i).children.size(); j++) {
                if (BaseConstants.mBumList.get(i).children.get(j).id.equals(subBumID)){
                    subBumName=BaseConstants.mBumList.get(i).children.get(j).departName;
                    // This break leaves only the inner loop and the outer scan continues, so when
                    // an id repeats, the match in the last department wins.
                    break;
                }
            }
        }
        return subBumName;
    }

    /**
     * 根据用户Id查询用户名称
     * @param userID
     * @return
     */
    public static String queryUserNameForID(String userID){
        String userName="";
        for (int i = 0; i < BaseConstants.mCrmContactsList.size(); i++) {
            // Here userID is the receiver, so a null userID throws, while entries with a null
            // fieldId are just skipped.
            if (userID.equals(BaseConstants.mCrmContactsList.get(i).fieldId)){
                userName=BaseConstants.mCrmContactsList.get(i).fieldName;
                break;
            }
        }
        return userName;
    }
}
